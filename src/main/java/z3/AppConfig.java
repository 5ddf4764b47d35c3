/*
 * Each field declared here is a separate static, copied from its parent counterpart once at class
 * load. Fields not redeclared here, such as bannerId, backupAds and coins, resolve to
 * config.AppConfig's own statics.
 */
package z3;

/** The new screens' names for the settings of config.AppConfig (the same values; coins shared). */
public class AppConfig extends config.AppConfig {
    public static String selectedAds = mainAds;
    public static String bannerStyle = bannerMode;
    public static String bannerBackupId = backupBannerId;
    /**
     * Hides the parent field of the same name. Here it holds the main native id, while
     * config.AppConfig.nativeId holds the backup.
     */
    public static String nativeId = mainNativeId;
    public static String nativeBackupId = backupNativeId;
    public static String interstitialId = mainInterstitialId;
    public static String interstitialBackupId = backupInterstitialId;
    public static String rewardedId = rewardedKey;
    /**
     * Qualified because, inside this class, the bare name rewardedId now means this class's own
     * field.
     */
    public static String rewardedBackupId = config.AppConfig.rewardedId;
    public static String appKey = mainAppId;
    public static String initBackupId = backupAppId;
    public static String launchMode = startupMode;
    public static String launchValue = startupValue;
}
