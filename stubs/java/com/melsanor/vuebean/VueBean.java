/* Stand-in for the viewer engine's bean, which is not rebuilt here: it holds what the owner sets and hands on file events. */
package com.melsanor.vuebean;

import com.melsanor.core.PAN_CtlFileInfo;
import com.melsanor.core.PAN_CtlPoint;
import com.melsanor.vuebean.event.VueEvent;
import com.melsanor.vuebean.event.VueFileListener;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.util.Vector;

public class VueBean extends Panel {
    public int page = 1, fileType;
    public boolean page3d;
    public PAN_CtlFileInfo fileInfo;    // null until a file is open
    public double zoom = 1;
    private final Vector<VueFileListener> listeners = new Vector<>();

    public VueBean() { super(new BorderLayout()); }

    public int getPage() { return page; }

    public int getFileType() { return fileType; }

    public boolean is3dPage() { return page3d; }

    public PAN_CtlFileInfo getFileInfo() { return fileInfo; }

    public void setPage(int page) {
        this.page = page;
        fireFileEvent(new VueEvent(6, "PageChanged", 0, page));
    }

    public void clientToWorld(PAN_CtlPoint p) { p.scale(1 / zoom, 1 / zoom); }

    public void worldToClient(PAN_CtlPoint p) { p.scale(zoom, zoom); }

    public void addVueFileListener(VueFileListener listener) { listeners.add(listener); }

    public void fireFileEvent(VueEvent event) {
        for (VueFileListener listener : listeners) {
            listener.onFileEvent(event);
        }
    }

    public Dialog createPrintOptionsDialog() { return new Dialog((Frame) null, "Print Options"); }
}
