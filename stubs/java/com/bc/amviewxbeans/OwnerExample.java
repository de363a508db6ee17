/*
 * Stand-in for the native owner control, which is not here: joins the bean, the wrapper and the
 * listener as the owner does, with two polygon hotspots, and fires the events of an opened file.
 */
package com.bc.amviewxbeans;

import com.melsanor.core.PAN_CtlFileInfo;
import com.melsanor.vuebean.VueBean;
import com.melsanor.vuebean.event.VueEvent;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Hashtable;

public class OwnerExample {

   public static void main( String[] args ) {
      VueBean vueBean = new VueBean();
      JVueWrapper jVueWrapper = new JVueWrapper( vueBean );
      VueFileListenerImpl listener = new VueFileListenerImpl( new File( "target/libowner.so" ).getAbsolutePath() );
      listener.SetOwner( 1 );
      listener.SetWrapper( jVueWrapper );
      listener.SetViewerID( 1 );
      vueBean.addVueFileListener( listener );
      jVueWrapper.m_HotSpotManager.addHotSpot( "triangle", Polygon( "(40,40)#(200,40)#(120,200)", "A1" ) );
      jVueWrapper.m_HotSpotManager.addHotSpot( "square", Polygon( "(240,60)#(360,60)#(360,180)#(240,180)", "B2" ) );

      Frame frame = new Frame( "OwnerExample" );
      frame.add( vueBean );
      frame.setSize( 400, 260 );
      frame.addWindowListener( new WindowAdapter() {
         public void windowClosing( WindowEvent e ) {
            System.exit( 0 );
         }
      } );
      frame.setVisible( true );

      vueBean.fileInfo = new PAN_CtlFileInfo( 1 );
      vueBean.fireFileEvent( new VueEvent( 9, "Loading", 0, "100" ) );
      jVueWrapper.m_strSearchString = "A1";
      vueBean.fireFileEvent( new VueEvent( 779, "ShowHotspots", 0, null ) );
      vueBean.fireFileEvent( new VueEvent( 14, "Search", 0, null ) );
   }

   static Hashtable Polygon( String strPolygon, String strUserKey ) {
      Hashtable metaData = new Hashtable();
      metaData.put( "DEFINITION_POLYGON", strPolygon );
      metaData.put( "DEFINITION_USER_KEY", strUserKey );
      return metaData;
   }
}
