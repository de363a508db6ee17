/*
 * Wraps a viewer bean with the hotspot manager laid over it and keeps viewer state in public
 * fields: hotspot visibility, load percentage, search string and opened print dialogs. Its methods
 * turn that state into calls on the bean and the manager.
 */
package com.bc.amviewxbeans;

import com.melsanor.vuebean.VueBean;
import com.melsanor.vueframe.hotspot.HotSpotManager;

import java.awt.Cursor;
import java.awt.Dialog;
import java.util.Vector;

public class JVueWrapper {

   public VueBean m_VueBean = null;
   public HotSpotManager m_HotSpotManager = null;
   public boolean m_fHotspotsVisible = false;
   public long m_lPercentLoaded = 0;
   public String m_strSearchString = null;  // set by the owner
   public Vector<Dialog> m_vDialogs = new Vector<>();


   public JVueWrapper( VueBean vueBean ) {
      m_VueBean = vueBean;
      m_HotSpotManager = new HotSpotManager( vueBean );
   }

   public void ShowInfoMsg( String strMsg ) {
      System.out.println( strMsg );
   }

   public void ToggleShowHotspotsImpl() {
      // The flag flips before the call, so the manager gets the new state; starting from false,
      // the first toggle shows the hotspots.
      m_fHotspotsVisible = !m_fHotspotsVisible;
      m_HotSpotManager.showHotSpots( m_fHotspotsVisible );
   }

   public void HighlightSearchStringAll() {
      m_HotSpotManager.highlight( m_strSearchString );
   }

   public void ShowPrintOptionsDialog() {
      Dialog dlg = m_VueBean.createPrintOptionsDialog();
      dlg.setVisible( true );
      m_vDialogs.add( dlg );
   }

   public void CloseOldDialogs() {
      for ( Dialog dlg : m_vDialogs ) {
         dlg.dispose();
      }
      // Clearing after disposal keeps a later call from disposing the same dialogs again.
      m_vDialogs.clear();
   }

   // 872: the mouse entered a hotspot, 873: it left it
   public void OnHotspotEvent( int nEvent ) {
      m_VueBean.setCursor( Cursor.getPredefinedCursor( 872 == nEvent ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR ) );
   }
}
