/*
 * Initialises ad SDKs in pairs. Each public init* names the main network and calls init, which
 * starts that network through AdNetworkInit and then starts the backup network with backupId as
 * its key. Only IRON and STARTAPP pass an app key; the rest pass null, which AdNetworkInit does
 * not use for them.
 */
package app.ads;

import android.app.Activity;

/** Starts the main network's SDK (IRON and STARTAPP with the app key) and the backup network's, with backupId. */
public final class AdBannerLoader {

    public static void initApplovinM(Activity a, String backupAds, String backupId) {
        init(a, "APPLOVIN-M", null, backupAds, backupId);
    }

    public static void initApplovinD(Activity a, String backupAds, String backupId) {
        init(a, "APPLOVIN-D", null, backupAds, backupId);
    }

    public static void initAlienM(Activity a, String backupAds, String backupId) {
        init(a, "ALIEN-M", null, backupAds, backupId);
    }

    public static void initAlienV(Activity a, String backupAds, String backupId) {
        init(a, "ALIEN-V", null, backupAds, backupId);
    }

    public static void initFacebook(Activity a, String backupAds, String backupId) {
        init(a, "FACEBOOK", null, backupAds, backupId);
    }

    public static void initAdmob(Activity a, String backupAds, String backupId) {
        init(a, "ADMOB", null, backupAds, backupId);
    }

    public static void initGoogleAds(Activity a, String backupAds, String backupId) {
        init(a, "GOOGLE-ADS", null, backupAds, backupId);
    }

    public static void initIronSource(Activity a, String backupAds, String appKey, String backupId) {
        init(a, "IRON", appKey, backupAds, backupId);
    }

    public static void initStartApp(Activity a, String backupAds, String appKey, String backupId) {
        init(a, "STARTAPP", appKey, backupAds, backupId);
    }

    /**
     * The main network starts before the backup. backupAds must be a network name: a null String
     * in AdNetworkInit's switch throws NullPointerException, and an unknown name starts nothing.
     */
    static void init(Activity a, String network, String appKey, String backupAds, String backupId) {
        AdNetworkInit.init(a, network, appKey);
        AdNetworkInit.init(a, backupAds, backupId);
    }
}
