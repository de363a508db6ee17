/*
 * Base class for hotspot kinds that HotSpotManager creates from a name and a metadata table.
 * Subclasses implement load, hit testing and painting, and use this class for metadata lookup, the
 * manager's bean and shown flag, and a list of user-key entries.
 */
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
public abstract class AbstractHotspot {

    private final HotSpotManager manager;
    private final String name;
    private final Hashtable metaData;
    private final Vector<Entry> entries = new Vector<>();
    private boolean valid = true;
    private boolean loaded;

    AbstractHotspot(HotSpotManager hotspotManager, String name, Hashtable metaData) {
        this.manager = hotspotManager;
        this.name = name;
        this.metaData = metaData;
    }

    String getMetaData(String key) {
        // A key absent from the table gives null; a null key throws because Hashtable rejects null
        // keys, and a value that is not a String fails the cast.
        return (String) metaData.get(key);
    }

    VueBean getBean() {
        return manager.bean;
    }

    boolean isValid() {
        return valid;
    }

    void setValid(boolean valid) {
        this.valid = valid;
    }

    boolean isLoaded() {
        return loaded;
    }

    // unloading drops the entries, so the next showing parses again.
    void setLoaded(boolean loaded) {
        this.loaded = loaded;
        if (!loaded) {
            entries.clear();
        }
    }

    boolean isShown() {
        return manager.shown;
    }

    String getName() {
        return name;
    }

    Color getHighlightColor() {
        return Color.red;
    }

    int getEntryCount() {
        return entries.size();
    }

    Entry getEntry(int i) {
        return entries.get(i);
    }

    void addEntry(Entry entry) {
        entries.add(entry);
    }

    Entry getEntry(String key) {
        // Returns the first entry whose key equals the given one, so with duplicate keys the later
        // entries are never found; a null key matches nothing.
        for (Entry entry : entries) {
            if (entry.userKey.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    abstract void load();

    abstract HotSpot getHotSpot(Point p, Map context);

    abstract void paint(Graphics g, String firstWord, Color highlightColor, boolean includeHidden);

    /*
     * A user key with its hotspots.
     */
    static class Entry {

        final String userKey;
        private final HotSpot[] hotSpots;

        Entry(AbstractHotspot owner, String userKey, HotSpot hs) {
            this.userKey = userKey;
            // The single hotspot goes into a one-element array, so getHotSpot accepts only index 0
            // and throws for any other index.
            this.hotSpots = new HotSpot[]{hs};
        }

        HotSpot getHotSpot(int i) {
            return hotSpots[i];
        }
    }
}
