/* Stand-in for the viewer engine, which is not rebuilt here. */
package com.melsanor.core;

public class PAN_CtlPoint {
    public double x, y;

    public PAN_CtlPoint() {}

    public PAN_CtlPoint(double x, double y) { this.x = x; this.y = y; }

    public PAN_CtlPoint(java.awt.Point p) { this(p.x, p.y); }

    public PAN_CtlPoint(PAN_CtlPoint p) { this(p.x, p.y); }

    public void setPoint(PAN_CtlPoint p) { x = p.x; y = p.y; }

    public PAN_CtlPoint scale(double sx, double sy) { x *= sx; y *= sy; return this; }

    public PAN_CtlPoint scale(PAN_CtlPoint s) { return scale(s.x, s.y); }

    public PAN_CtlPoint translate(PAN_CtlPoint d) { x += d.x; y += d.y; return this; }
}
