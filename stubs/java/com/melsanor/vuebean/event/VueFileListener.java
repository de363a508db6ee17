/* Stand-in for the viewer engine, which is not rebuilt here. */
package com.melsanor.vuebean.event;

public interface VueFileListener {
    void onFileEvent(VueEvent event);
}
