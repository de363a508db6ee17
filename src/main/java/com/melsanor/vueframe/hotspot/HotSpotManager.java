/*
 * An AWT component added to the bean's centre that keeps hotspots in the order they are added.
 * Showing loads each one and hiding unloads each one, then it repaints; painting passes every
 * hotspot the highlighted word, and mouse motion fires hotspot enter and leave events through the
 * bean.
 */
package com.melsanor.vueframe.hotspot;

import com.melsanor.vuebean.VueBean;
import com.melsanor.vuebean.event.VueEvent;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/*
 * Lies over the bean: keeps its hotspots, outlines the highlighted ones and reports the one under the mouse.
 */
public class HotSpotManager extends Component {

    final VueBean bean;
    boolean shown;
    private final Vector<AbstractHotspot> hotSpots = new Vector<>();
    private String word;        // user key to outline
    private HotSpot underMouse;

    public HotSpotManager(VueBean bean) {
        this.bean = bean;
        bean.add(this, BorderLayout.CENTER);
        // No mouse listener is registered, so this mask is what makes AWT call
        // processMouseMotionEvent.
        enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    public void addHotSpot(String name, Hashtable metaData) {
        hotSpots.add(new OutlinedHotspot(this, name, metaData));
    }

    public void showHotSpots(boolean show) {
        shown = show;
        for (AbstractHotspot hs : hotSpots) {
            if (show) {
                hs.load();
            } else {
                hs.setLoaded(false);
            }
        }
        repaint();
    }

    public void highlight(String word) {
        this.word = word;
        repaint();
    }

    public void paint(Graphics g) {
        for (AbstractHotspot hs : hotSpots) {
            hs.paint(g, word, null, false);
        }
    }

    public HotSpot getHotSpot(Point p) {
        // Returns the first hit in adding order, so where hotspots overlap, the earliest added
        // wins.
        for (AbstractHotspot hs : hotSpots) {
            HotSpot hit = hs.getHotSpot(p, null);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    protected void processMouseMotionEvent(MouseEvent ev) {
        HotSpot hit = getHotSpot(ev.getPoint());
        // Hotspots are compared by identity: moves inside one hotspot fire nothing, and a move
        // straight from one to another fires leave (873) for the old one before enter (872) for
        // the new one.
        if (hit != underMouse) {
            if (underMouse != null) {
                bean.fireFileEvent(new VueEvent(873, "HotspotLeft", 0, underMouse));
            }
            underMouse = hit;
            if (hit != null) {
                bean.fireFileEvent(new VueEvent(872, "HotspotEntered", 0, hit));
            }
        }
        super.processMouseMotionEvent(ev);
    }
}
