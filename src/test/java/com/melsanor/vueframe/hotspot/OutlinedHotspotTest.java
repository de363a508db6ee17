/*
 * Tests polygon hotspots built directly from metadata with user key K, on one manager whose shown
 * flag is set before each test for an open file of type 1. It checks where insertion scale, offset
 * and dpi place a polygon, that bad definitions and some file types give no entries, and the
 * outline colour.
 */
package com.melsanor.vueframe.hotspot;

import com.melsanor.core.PAN_CtlFileInfo;
import com.melsanor.core.PAN_CtlPoint;
import com.melsanor.vuebean.VueBean;
import org.junit.Before;
import org.junit.Test;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

import static org.junit.Assert.*;

public class OutlinedHotspotTest {

    static final String TRIANGLE = "(0,0)#(10,0)#(0,10)";

    VueBean bean = new VueBean();
    HotSpotManager manager = new HotSpotManager(bean);

    @Before
    public void setUp() {
        bean.fileInfo = new PAN_CtlFileInfo(1);
        manager.showHotSpots(true);
    }

    OutlinedHotspot hotspot(String definition) {
        Hashtable metaData = new Hashtable();
        if (definition != null) {
            metaData.put(OutlinedHotspot.DEFINITION_POLYGON, definition);
        }
        metaData.put(OutlinedHotspot.DEFINITION_USER_KEY, "K");
        return new OutlinedHotspot(manager, "h", metaData);
    }

    @Test
    public void insertionScaleOffsetAndDpiMovePolygon() {
        bean.fileInfo = new PAN_CtlFileInfo(2);
        bean.fileInfo.getInsertion().scale = new PAN_CtlPoint(2, 2);
        bean.fileInfo.getInsertion().offset = new PAN_CtlPoint(100, 0);
        bean.fileInfo.getInsertion().dpi = new PAN_CtlPoint(2, 1);
        // The expected corners match scaling by 2, adding 100 to x, then multiplying x by the dpi
        // of 2: (10,0) goes to (20,0), then (120,0), then (240,0).
        OutlinedHotspot hs = hotspot(TRIANGLE);    // now (200,0) (240,0) (200,20)
        assertNotNull(hs.getHotSpot(new Point(205, 5), null));
        // (105,5) would hit if the dpi step were skipped, and (5,5) would hit if no transform were
        // applied.
        assertNull(hs.getHotSpot(new Point(105, 5), null));
        assertNull(hs.getHotSpot(new Point(5, 5), null));
    }

    @Test
    public void badDefinitionsGiveNoHotspot() {
        for (String bad : new String[]{null, "(0,0)#(10,0)", "(0,0)#10,0#(0,10)", "(0,0)#(x,0)#(0,10)"}) {
            assertEquals(bad, 0, hotspot(bad).getEntryCount());
        }
    }

    @Test
    public void unsupportedFileTypesLoadNone() {
        for (int type : new int[]{4, 5, 6}) {
            bean.fileType = type;
            assertEquals(0, hotspot(TRIANGLE).getEntryCount());
        }
    }

    @Test
    public void outlineTakesGivenColour() {
        BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
        hotspot(TRIANGLE).paint(img.getGraphics(), "K", Color.blue, false);
        // (5,0) is on the top edge, so the colour passed in, not the default red, is expected
        // there.
        assertEquals(Color.blue.getRGB(), img.getRGB(5, 0));
    }
}
