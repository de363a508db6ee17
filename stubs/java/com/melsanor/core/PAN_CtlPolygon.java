/* Stand-in for the viewer engine, which is not rebuilt here. */
package com.melsanor.core;

import java.awt.geom.Path2D;

public class PAN_CtlPolygon {
    private final Path2D.Double path = new Path2D.Double(Path2D.WIND_EVEN_ODD);

    public PAN_CtlPolygon(PAN_CtlPoint[] points, int count) {
        path.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < count; i++) {
            path.lineTo(points[i].x, points[i].y);
        }
        path.closePath();
    }

    public boolean contains(PAN_CtlPoint p) { return path.contains(p.x, p.y); }
}
