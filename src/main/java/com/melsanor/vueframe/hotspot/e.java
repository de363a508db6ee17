package com.melsanor.vueframe.hotspot;

import com.melsanor.vuebean.VueBean;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/*
 * Hotspot definition read from the metadata: its flags and the entries parsed from it.
 */
public abstract class e {

    private final HotSpotManager manager;
    private final String name;
    private final Hashtable metaData;
    private final Vector<a> entries = new Vector<>();
    private boolean valid = true;
    private boolean loaded;

    e(HotSpotManager hotspotManager, String name, Hashtable metaData) {
        this.manager = hotspotManager;
        this.name = name;
        this.metaData = metaData;
    }

    String c(String key) {
        return (String) metaData.get(key);
    }

    VueBean s() {
        return manager.bean;
    }

    boolean u() {
        return valid;
    }

    void a(boolean valid) {
        this.valid = valid;
    }

    boolean v() {
        return loaded;
    }

    // unloading drops the entries, so the next showing parses again.
    void b(boolean loaded) {
        this.loaded = loaded;
        if (!loaded) {
            entries.clear();
        }
    }

    boolean x() {
        return manager.shown;
    }

    String k() {
        return name;
    }

    Color l() {
        return Color.red;
    }

    int t() {
        return entries.size();
    }

    a c(int i) {
        return entries.get(i);
    }

    void a(a entry) {
        entries.add(entry);
    }

    a a(String key) {
        for (a entry : entries) {
            if (entry.userKey.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    abstract void h();

    abstract HotSpot a(Point p, Map context);

    abstract void a(Graphics g, String firstWord, Color highlightColor, boolean includeHidden);

    /*
     * A user key with its hotspots.
     */
    static class a {

        final String userKey;
        private final HotSpot[] hotSpots;

        a(e owner, String userKey, HotSpot hs) {
            this.userKey = userKey;
            this.hotSpots = new HotSpot[]{hs};
        }

        HotSpot a(int i) {
            return hotSpots[i];
        }
    }
}
