/*
 * Static fields shared across the whole app, so only one item of each kind is held at a time, and
 * each new selection overwrites the last.
 */
package x8;

/** The item a new detail screen shows; the grid fills it before starting the screen. */
public class ContentData {
    public static String skinName, skinUrl, skinView;
    // addonUrl is the addon's zip, addonPackUrl its behaviour pack
    public static String addonName, addonUrl, addonPackUrl, addonView, addonDescription;
    public static String mapName, mapUrl, mapView, mapDescription;
}
