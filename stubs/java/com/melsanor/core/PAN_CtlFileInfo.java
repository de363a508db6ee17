/* Stand-in for the viewer engine, which is not rebuilt here. */
package com.melsanor.core;

public class PAN_CtlFileInfo {
    public static class Insertion {
        public PAN_CtlPoint scale = new PAN_CtlPoint(), offset = new PAN_CtlPoint(), dpi;
        public int units;
    }

    private final int type;
    private final Insertion insertion = new Insertion();

    public PAN_CtlFileInfo(int type) { this.type = type; }

    public int getType() { return type; }

    public Insertion getInsertion() { return insertion; }
}
