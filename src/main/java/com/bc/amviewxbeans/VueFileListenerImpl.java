/*
 * Receives file events from a viewer bean, logs each one through the wrapper, passes it to a
 * native owner through NotifyOwner, and then dispatches on the event code to wrapper actions such
 * as refreshing hotspots, highlighting search hits, closing dialogs and printing. The constructor
 * loads the native library, which binds the native methods. SetWrapper and SetOwner must be called
 * before events arrive, because onFileEvent calls into the wrapper.
 */
package com.bc.amviewxbeans;

import com.melsanor.vuebean.event.VueEvent;
import com.melsanor.vuebean.event.VueFileListener;

public class VueFileListenerImpl implements VueFileListener {

   /**
    * Static, so each new instance overwrites the path that all instances see.
    */
   static String m_strDLLPath = null;
   /**
    * Handle passed back to native code with every notification; stays zero until SetOwner is
    * called.
    */
   private long m_lOwner = 0;

	public int m_nViewerID = 0;
	public JVueWrapper m_jVueWrapper = null;
	public int m_nCounter = 0;


    public VueFileListenerImpl( String strPath ) {
       m_strDLLPath = strPath;
// System.load requires an absolute path to the library file.
System.load( m_strDLLPath ); //load native library
    }

    public void SetOwner( long lOwner ) {
       m_lOwner = lOwner;
    }

    public void SetWrapper( JVueWrapper jVueWrapper ) {
       m_jVueWrapper = jVueWrapper;
    }

    public void SetViewerID( int nID ) {
       m_nViewerID = nID;
    }

   /**
    * Implemented in the loaded native library and bound by the load in the constructor.
    */
   public native void NotifyOwner( long owner, VueEvent event ) ;

   public native void DebugMsg( String message ) ;



   public void onFileEvent( VueEvent paramVueEvent ) { 

      int nEvent = paramVueEvent.getEvent();

      // Uses the wrapper without a null check, so SetWrapper must already have been called.
      m_jVueWrapper.ShowInfoMsg( "onFileEvent " + paramVueEvent.getEventName() + " " + paramVueEvent.getEvent() + " " +
         paramVueEvent.getType() );

      Object param = paramVueEvent.getParameter();


      if ( param != null ) {
        m_jVueWrapper.ShowInfoMsg( "Parm - " + param.toString() + "Class " + param.getClass().getName() ); 
      }

      // events 18 and 12 are passed to the owner separately
      if ( 18 != nEvent &&
          12 != nEvent ) {

         NotifyOwner( m_lOwner, paramVueEvent ); //Notify owner
      }

      // Event 12 is forwarded here once, the same as the general case above; event 18 is forwarded
      // inside the switch, and only when a wrapper is set.
      if ( 12 == nEvent ) {
         NotifyOwner( m_lOwner, paramVueEvent ); //Notify owner
      }


      switch ( nEvent ) {

        case 6:
        case 19:

           m_jVueWrapper.ShowInfoMsg( "Set page number " + m_jVueWrapper.m_VueBean.getPage() );

           // Toggle twice to refresh the visible hotspots on the new page
           if ( m_jVueWrapper.m_fHotspotsVisible ) {
              m_jVueWrapper.ToggleShowHotspotsImpl();
              m_jVueWrapper.ToggleShowHotspotsImpl();
          }

        break;


        case 9:{

        Object objParam = paramVueEvent.getParameter();

        if ( objParam != null ) {

          String strParam = objParam.toString();

           // Only the exact text "100" marks completion; any other progress value leaves
           // m_lPercentLoaded unchanged.
           if ( strParam.equals( "100")) {
             m_jVueWrapper.m_lPercentLoaded = 100;

           m_jVueWrapper.ShowInfoMsg( "File Loaded 100%"  );

            // Call togglehotspots to show hotspots after load
              if ( m_jVueWrapper.m_fHotspotsVisible ) {
                m_jVueWrapper.ToggleShowHotspotsImpl();
                m_jVueWrapper.ToggleShowHotspotsImpl();
              }
           }
        }
        break;

      }
      case 14:

          m_jVueWrapper.HighlightSearchStringAll();

         break;

     case 16: // clean up old dialogs

       m_jVueWrapper.CloseOldDialogs();
 
       break;

      case 17: //Highlight on all searches

          m_jVueWrapper.HighlightSearchStringAll();

        break;

      case 18:
         if ( m_jVueWrapper != null ) {

            // The owner is notified before the search highlights are reapplied.
            NotifyOwner( m_lOwner, paramVueEvent );

           m_jVueWrapper.HighlightSearchStringAll();
        }
      break;

     // Do ToggleShowHotspotsImpl to show Hotspots
      case 779: {
         if ( m_jVueWrapper != null ) {
            m_jVueWrapper.ShowInfoMsg( "onFileEvent 779 - ToggleShowHotspotsImpl" );
            // A single toggle flips hotspot visibility, unlike the paired toggles for events 6, 19
            // and 9, which leave it unchanged.
            m_jVueWrapper.ToggleShowHotspotsImpl();
         }
         }
       break;

      case 802:
           m_jVueWrapper.ShowPrintOptionsDialog();

          break;

      case 872:
      case 873:
         if ( m_jVueWrapper != null ) {
            // Passes the raw code so the wrapper can tell 872 from 873.
            m_jVueWrapper.OnHotspotEvent( nEvent ); //handle in wrapper
         }
        break;

      default:

         break;

    }
  }

}
