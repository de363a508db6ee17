package com.melsanor.vueframe.hotspot;

import com.melsanor.core.PAN_CtlFileInfo;
import com.melsanor.core.PAN_CtlPoint;
import com.melsanor.core.PAN_CtlPolygon;
import com.melsanor.util.Messages;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

/*
 * Polygon hotspot which is defined in the metadata.
 * Needs at least three points; the outline of the polygon is drawn when highlighted.
 */
public class OutlinedHotspot extends AbstractHotspot {

    static final String DEFINITION_POLYGON = "DEFINITION_POLYGON";

    static final String DEFINITION_USER_KEY = "DEFINITION_USER_KEY";

    static final int MIN_POINTS = 3;

    /**
     * Parsing happens during construction. If the file is unsupported or not shown, the hotspot
     * stays unloaded and a later load() retries.
     */
    public OutlinedHotspot(com.melsanor.vueframe.hotspot.HotSpotManager hotspotManager, String name, Hashtable metaData) {
        super(hotspotManager, name, metaData);
        load();
    }

    /**
     * DEFINITION_USER_KEY is optional for polygon hotspots.
     *
     * @return the user key, or an empty string if none is defined
     */
    public String getUserKey() {
        String userKey = getMetaData(DEFINITION_USER_KEY);
        if (userKey == null) {
            userKey = "";   // optional.
        }
        return userKey;
    }

    public String getDefinition() {
        return getMetaData(DEFINITION_POLYGON);
    }

    private boolean isUnsupportedFileType() {
        int fileType = getBean().getFileType();

        // These file type codes get no polygon hotspots.
        if (fileType == 5 ||
                fileType == 4 ||
                fileType == 6) {
            return true;
        } else {
            return false;
        }
    }

    boolean isSupported() {
        if (getBean().is3dPage() || isUnsupportedFileType()) {
            return false;  // no support.
        } else {
            return true;
        }
    }

    String getDefinitionType() {
        return "DEFINITION_TYPE_POLYGON";
    }

    /**
     * Return the one and only HotSpot bounded by this polygon region if the test point is
     * within the area of the polygon.
     */
    public HotSpot getHotSpot(Point p, Map context) {
        if (!isSupported()) {
            return null;
        }

        // Stored points are in world (file) coordinates, so the client point is converted first.
        // Only the first entry is tested.
        if (getEntryCount() > 0) {
            // just one polygon can be defined, so grab the region of the first.
            // client (view) to world (file) coordinate.
            PAN_CtlPoint ptWorld = new PAN_CtlPoint(p);
            getBean().clientToWorld(ptWorld);

            // check for containment
            HotSpot hs = getEntry(0).getHotSpot(0);
            PAN_CtlPoint boundingPoints[] = hs.getBoundingPoints();
            PAN_CtlPolygon polygon = new PAN_CtlPolygon(boundingPoints, boundingPoints.length);
            if (polygon.contains(ptWorld)) {
                return hs;
            }
        }
        return null;
    }
    
    /**
     * Applies the file's insertion scale, offset and resolution to the points.
     */
    private void applyInsertion(PAN_CtlPoint pts[]) {
        PAN_CtlFileInfo fileInfo = getBean().getFileInfo();

        // Only file info of type 2 gets the insertion transform; otherwise points are left as
        // parsed.
        if (fileInfo == null || fileInfo.getType() != 2) { 
            return;
        }
        // apply insertion attributes of vue file.
        PAN_CtlPoint imgScale = fileInfo.getInsertion().scale;
        PAN_CtlPoint imgOffset = fileInfo.getInsertion().offset;

        for (int ii = 0; ii < pts.length; ii++) {
            // note PAN_CtlPoint are used as a container for x,y values only.
            PAN_CtlPoint point = pts[ii];

            // apply the tranformation.
            if (imgScale.x != 0 && imgScale.y != 0) {
                // Scale first, then translate: (10,20) with scale (2,2) and offset (5,5) becomes
                // (25,45).
                point.scale(imgScale).translate(imgOffset);
            }
            // scale by the document resolution when the insertion units are 0.
            if (fileInfo.getInsertion().units == 0) {
                PAN_CtlPoint docPPI = fileInfo.getInsertion().dpi;
                if (docPPI != null && docPPI.x > 0 && docPPI.y > 0) {
                    // The resolution scaling comes after the insertion transform and needs both
                    // dpi components to be positive.
                    point.scale(docPPI.x, docPPI.y);
                }
            }
        }
    }

    void load() {
        // Once marked invalid, a hotspot is never parsed again.
        if (!isValid() || isLoaded()) {  // already parsed, or no need to.
            return;
        }

        // any reason not to load this?
        if (!isSupported()) {
            return;
        }

        String definition = getDefinition();

        if (definition == null) {
            Messages.error("Invalid hotspot data: " + DEFINITION_POLYGON + " not found.");
            setValid(false);
            return;
        }
        
        // This returns without setting loaded, so the parse is retried on a later call once the
        // hotspot is shown.
        if(!isShown())
            return;

        PAN_CtlFileInfo fileInfo = getBean().getFileInfo();

        if (fileInfo == null) {
            return;
        }

        try {
            
            // Cleared first, so every early return and the NumberFormatException path leave the
            // hotspot invalid. Only full success sets it back.
            setValid(false);
            // points are separated by '#'
            StringTokenizer tokenizer = new StringTokenizer(definition.trim(), "#");

            // StringTokenizer skips empty tokens, so "(1,2)##(3,4)" counts as 2 points.
            int count = tokenizer.countTokens();
            if (count < MIN_POINTS) {   // at least 3 points for a non-degenerate polygon
                Messages.error("Invalid polygon hotspot data: Need at least three valid points in polygon definition.");
                return;
            }
            // For 4 points the array holds 5. The last slot gets a separate copy of the first, so
            // applyInsertion transforms it exactly once.
            PAN_CtlPoint pts[] = new PAN_CtlPoint[count + 1];    // add one for the duplicate point @ end for closed polygon.

            for (int ii = 0; ii < pts.length - 1; ii++) {
                String point = tokenizer.nextToken();
                point = point.trim();
                // "(1.5, 2)" yields " 1.5" and " 2 ", which are trimmed before parsing.
                String coords[] = point.replace('(', ' ').replace(')', ' ').split(",");

                if (!point.startsWith("(") || !point.endsWith(")") || coords.length != 2) {
                    Messages.error("Invalid polygon hotspot data: Wrong format, point should be provided as (x,y).");
                    return;
                }
                pts[ii] = new PAN_CtlPoint(Double.parseDouble(coords[0].trim()), Double.parseDouble(coords[1].trim()));
            }

            // ensuring closed loop.
            pts[pts.length - 1] = new PAN_CtlPoint(pts[0]);

            // apply the vector image transform to points.
            applyInsertion(pts);
            
            String userKey = getUserKey();

            HotSpot hs = new HotSpot(getName(), userKey, getHighlightColor(), pts);
            addEntry(new Entry(this, userKey, hs));
            setValid(true);
            // Valid and loaded become true together, and only here.
            setLoaded(true);

        } catch (NumberFormatException nfe) {
            Messages.error("Invalid polygon hotspot data: Wrong number format.");
        }
    }

    /**
     * Once loaded, draws the outline of the polygon region of the hotspot found for the given word.
     *
     * @param g
     * @param firstWord
     * @param highlightColor
     * @param includeHidden
     */
    void paint(Graphics g, String firstWord, Color highlightColor, boolean includeHidden) {
        if (!isValid() || !isLoaded() || getEntryCount() == 0 || !isSupported()) {
            return;
        }

        Entry entry = getEntry(firstWord);
        if (entry == null) {
            return;
        }
        
        HotSpot hs = entry.getHotSpot(0);
        if (hs == null) {
            return;
        }
        Color clr = highlightColor;

        // pick up default color defined for the hot spot.
        if (clr == null) {
            clr = hs.getHighlightColor();
        }
        if (clr == null) {
            return;
        }

        g.setColor(clr);

        PAN_CtlPoint ptsWorld[] = hs.getBoundingPoints();
        int ptsClient_x[] = new int[ptsWorld.length];
        int ptsClient_y[] = new int[ptsWorld.length];

        PAN_CtlPoint ptClient = new PAN_CtlPoint();

        for (int ii = 0; ptsWorld != null && ii < ptsWorld.length; ii++) {
            ptClient.setPoint(ptsWorld[ii]);
            // Converts in place, which is why one ptClient is reused for every point.
            getBean().worldToClient(ptClient);
            ptsClient_x[ii] = (int) Math.round(ptClient.x);
            ptsClient_y[ii] = (int) Math.round(ptClient.y);
        }

        if (clr == null) {
            return;
        }

        // draw the border.
        g.setColor(new Color(clr.getRGB() | 0xff000000));  // border with no alpha value
        // The closing duplicate point is included in the count.
        g.drawPolygon(ptsClient_x, ptsClient_y, ptsWorld.length);

        // Leaves the graphics color as the original color, alpha included.
        g.setColor(clr);
    }
}
