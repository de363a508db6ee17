package com.melsanor.vueframe.hotspot;

import com.melsanor.core.PAN_CtlPoint;

import java.awt.Color;

/*
 * A region of the file, in world coordinates, with its highlight colour.
 */
public class HotSpot {

    private final Color highlightColor;
    private final PAN_CtlPoint[] boundingPoints;

    public HotSpot(String name, String userKey, Color highlightColor, PAN_CtlPoint[] boundingPoints) {
        this.highlightColor = highlightColor;
        this.boundingPoints = boundingPoints;
    }

    /**
     * Returns the array itself, so a caller that changes its points moves this hotspot.
     */
    public PAN_CtlPoint[] getBoundingPoints() {
        return boundingPoints;
    }

    public Color getHighlightColor() {
        return highlightColor;
    }
}
