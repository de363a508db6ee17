/*
 * Tests the listener that connects bean file events to the wrapper. Each test gets a fresh bean,
 * wrapper and manager with one triangle hotspot keyed A1 and an open file. Each test fires events
 * by number and checks the cursor, the hit test, the load percentage, the dialogs or the painted
 * outline.
 */
package com.bc.amviewxbeans;

import com.melsanor.core.PAN_CtlFileInfo;
import com.melsanor.vuebean.VueBean;
import com.melsanor.vuebean.event.VueEvent;
import com.melsanor.vueframe.hotspot.HotSpotManager;
import org.junit.Before;
import org.junit.Test;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import static org.junit.Assert.*;

public class VueFileListenerImplTest {

   VueBean m_VueBean = new VueBean();
   JVueWrapper m_jVueWrapper = new JVueWrapper( m_VueBean );
   HotSpotManager m_HotSpotManager = m_jVueWrapper.m_HotSpotManager;

   @Before
   public void setUp() {
      VueFileListenerImpl listener = new VueFileListenerImpl( new File( "target/libowner.so" ).getAbsolutePath() );
      listener.SetWrapper( m_jVueWrapper );
      m_VueBean.addVueFileListener( listener );
      m_HotSpotManager.addHotSpot( "triangle", OwnerExample.Polygon( "(10,10)#(50,10)#(10,50)", "A1" ) );
      m_VueBean.fileInfo = new PAN_CtlFileInfo( 1 );
   }

   void Fire( int nEvent, Object param ) {
      m_VueBean.fireFileEvent( new VueEvent( nEvent, "test", 0, param ) );
   }

   boolean Hit() {
      // (15,15) is inside the triangle (10,10), (50,10), (10,50): both coordinates exceed 10, and
      // 15+15 stays below the hypotenuse x+y=60.
      return m_HotSpotManager.getHotSpot( new Point( 15, 15 ) ) != null;
   }

   int CursorAfterMove( int x, int y ) {
      m_HotSpotManager.dispatchEvent( new MouseEvent( m_HotSpotManager, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false ) );
      return m_VueBean.getCursor().getType();
   }

   @Test
   public void mouseOverShownHotspotGivesHandCursor() {
      Fire( 779, null );
      assertEquals( Cursor.HAND_CURSOR, CursorAfterMove( 15, 15 ) );
      // At (45,45), x+y is 90, past the hypotenuse, so the move leaves the hotspot.
      assertEquals( Cursor.DEFAULT_CURSOR, CursorAfterMove( 45, 45 ) );
   }

   @Test
   public void fullLoadParsesHotspotsAgain() {
      m_VueBean.fileInfo = null;
      Fire( 779, null );
      // With no file info, the show event is expected to load nothing; the load event at 100
      // percent should then parse the hotspot.
      assertFalse( Hit() );
      m_VueBean.fileInfo = new PAN_CtlFileInfo( 1 );
      Fire( 9, "100" );
      assertEquals( 100, m_jVueWrapper.m_lPercentLoaded );
      assertTrue( Hit() );
   }

   @Test
   public void pageChangeTo3dPageDropsHotspots() {
      Fire( 779, null );
      assertTrue( Hit() );
      m_VueBean.page3d = true;
      m_VueBean.setPage( 2 );
      m_VueBean.page3d = false;
      assertTrue( m_jVueWrapper.m_fHotspotsVisible );
      assertFalse( Hit() );
   }

   @Test
   public void printOptionsDialogIsDisposedOnCleanUp() {
      Fire( 802, null );
      Dialog dlg = m_jVueWrapper.m_vDialogs.get( 0 );
      assertTrue( dlg.isShowing() );
      Fire( 16, null );
      // isDisplayable turns false only on disposal, not on hiding.
      assertFalse( dlg.isDisplayable() );
   }

   @Test
   public void searchOutlinesPolygonOfKey() {
      Fire( 779, null );
      m_jVueWrapper.m_strSearchString = "A1";
      Fire( 14, null );
      BufferedImage img = new BufferedImage( 60, 60, BufferedImage.TYPE_INT_ARGB );
      m_HotSpotManager.paint( img.getGraphics() );
      // (30,10) lies on the top edge from (10,10) to (50,10), where the outline is expected in the
      // default red.
      assertEquals( Color.red.getRGB(), img.getRGB( 30, 10 ) );
   }
}
