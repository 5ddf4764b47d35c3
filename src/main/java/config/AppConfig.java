/*
 * Static, unsynchronized settings shared by every screen and test. An alias field copies its
 * partner's value only once, when the class is initialized. Assigning one of the pair later leaves
 * the other unchanged, so code that wants both moved must assign both, as the tests do with
 * mainAds and adNetwork.
 */
package config;

/**
 * The app's settings (plain defaults): ad networks and unit ids, startup actions, coins and the
 * catalogue address. Names that mean the same value are set equal.
 */
public class AppConfig {
    /**
     * The one coin balance in the app: z3.AppConfig and z3.AppState inherit this static rather
     * than copy it, so a write through any of the three class names is seen through all of them.
     */
    public static int coins = 0;
    // "1": downloads and installs cost coins
    public static String coinMode = "1";
    public static String catalogUrl = "http://127.0.0.1:8765/skin_craft.json";

    public static String mainAds = "ADMOB";
    /**
     * Copied from mainAds at class load only, so later writes to mainAds never reach it.
     */
    public static String adNetwork = mainAds;
    public static String backupAds = "APPLOVIN-M";
    public static String adSource = backupAds;
    public static String mainAppId = "main-app-key";
    public static String backupAppId = "backup-app-id";
    // "1" banner, anything else native
    public static String bannerMode = "1";
    public static String mainBannerId = "ca-app-pub-main-banner";
    public static String bannerId = mainBannerId;
    public static String backupBannerId = "ca-app-pub-backup-banner";
    public static String bannerKey = backupBannerId;
    public static String mainNativeId = "ca-app-pub-main-native";
    public static String nativeKey = mainNativeId;
    // the backup id here (the main one in z3.AppConfig)
    public static String backupNativeId = "ca-app-pub-backup-native";
    public static String nativeId = backupNativeId;
    public static String mainInterstitialId = "ca-app-pub-main-interstitial";
    public static String backupInterstitialId = "ca-app-pub-backup-interstitial";
    public static String rewardedKey = "ca-app-pub-main-rewarded";
    // the backup id here (the main one in z3.AppConfig)
    public static String rewardedId = "ca-app-pub-backup-rewarded";
    public static String keyword1 = "", keyword2 = "", keyword3 = "", keyword4 = "", keyword5 = "";
    /**
     * The same single copy at load: each admobExtra field keeps its keyword's value from that
     * moment.
     */
    public static String admobExtra1 = keyword1, admobExtra2 = keyword2, admobExtra3 = keyword3,
            admobExtra4 = keyword4, admobExtra5 = keyword5;

    public static String startupMode = "1";
    public static String startupValue = "";
    public static String redirectApp = "0";
    public static String redirectUrl = "";
    public static String showRewards = "1";
}
