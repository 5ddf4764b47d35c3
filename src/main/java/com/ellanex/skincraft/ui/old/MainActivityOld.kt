/*
 * Drives a home screen that shows a saved coin balance, runs an installer and license check, loads
 * one ad network's medium-rectangle banner or native ad into one container, and wires up menu
 * cards, in-app review and in-app update. Nearly all setup runs in onCreate in a fixed order:
 * layout, permissions, coin restore, optional redirect, connection dialog, license check, ad setup
 * chosen by AppConfig.mainAds, notification channel, review and update requests, then click
 * handlers. The coin balance lives in AppConfig.coins and in the "Settings" preferences under key
 * "id". onResume and refreshCoins add a pending reward flagged in CoinRewardState before reloading
 * that balance. The companion builds the restart snackbar and finds a parent view for it.
 */
package com.ellanex.skincraft.ui.old

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout

import permission.PermissionHelper

import com.aliendroid.alienads.config.AppLovinCustomEventBanner
import com.applovin.adview.AppLovinAdView
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdkUtils
import com.bumptech.glide.Glide
import com.ellanex.militaryskinforminecraft.R
import com.facebook.ads.NativeAd
import com.github.javiersantos.licensing.AESObfuscator
import com.github.javiersantos.licensing.LibraryChecker
import com.github.javiersantos.licensing.ServerManagedPolicy
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$1`
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$2`
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$3`
import com.github.javiersantos.piracychecker.`PiracyChecker$start$1`
import com.github.javiersantos.piracychecker.`PiracyChecker$verify$1`
import com.github.javiersantos.piracychecker.enums.Display
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.github.javiersantos.piracychecker.utils.SaltUtils
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarActionListener
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.startapp.sdk.ads.banner.Mrec
import com.startapp.sdk.ads.nativead.StartAppNativeAd

import dialog.AlertBuilder

import app.ads.AdBannerLoader
import app.ads.AdEventLogger
import app.ads.AdHolder
import app.ads.AdManagerBannerListener
import app.ads.AdNetworkInit
import app.ads.AdViewHolder
import app.ads.AdmobBannerListener
import app.ads.AdmobNativeListener
import app.ads.AdmobNativeLoadListener
import app.ads.AlienMNativeListener
import app.ads.AlienNativeBannerListener
import app.ads.AppLovinBannerListener
import app.ads.CoinRewardState
import app.ads.FacebookBannerListener
import app.ads.FacebookNativeListener
import app.ads.IronSourceBannerListener
import app.ads.MaxBannerListener
import ads.MaxNativeListener
import app.ads.StartAppAdListener
import app.ads.StartAppBannerListener

import mediation.AdStateHolder

import layouts.SizedLayoutParams

import app.listeners.DialogButtonListener
import app.listeners.InstallStateListener
import app.listeners.MainMenuClickListener
import app.listeners.UpdateTaskListener

import notification.NotificationChannelFactory

import config.AppConfig

import java.util.Random

class MainActivityOld : AppCompatActivity() {

    /**
     * Holds the coin counter view, looked up in onCreate, onResume and refreshCoins. The !! uses
     * before each lookup assume onCreate has already bound it.
     */
    @JvmField
    var coinsView: TextView? = null
    @JvmField
    val activity: MainActivityOld = this
    /**
     * Both are assigned near the end of onCreate. onDestroy reads updateManager, so if onCreate
     * never reached that assignment, the lateinit access throws there.
     */
    lateinit var reviewManager: ReviewManager
    lateinit var updateManager: AppUpdateManager

    /**
     * Built with this activity when the instance is constructed. The same object is registered
     * with updateManager in onCreate and unregistered in onDestroy, and removal needs that
     * identical instance.
     */
    @JvmField
    val installStateListener = InstallStateListener(this)

    /**
     * Shows a cancelable coin offer dialog. Both buttons go through DialogButtonListener, and the
     * only difference between them here is the mode number: 4 for the video button and 5 for
     * close.
     */
    fun OPENREWARD(view: View?) {

        val builder = AlertBuilder(this)
        builder.setCancelable(true)
        builder.setIcon(R.drawable.ic_baseline_local_activity_24)
        builder.setTitle("Gets Coins")
        builder.setMessage(getString(R.string.get_coins))
        builder.prepare()
        builder.setPositiveButton("Video (100)", DialogButtonListener(this, 4))
        builder.setNegativeButton("Close", DialogButtonListener(this, 5))
        val dialog = builder.create()
        dialog.show()

    }

    /**
     * Acts only when backupAds is "ALIEN-V". It then adds a pending reward exactly as onResume
     * does and re-reads the balance. Example: a balance of 250 with rewardEarned true becomes 350,
     * is saved under "id", and the flag is cleared, so a second call adds nothing.
     */
    fun refreshCoins() {

        if (AppConfig.backupAds == "ALIEN-V") {

            if (CoinRewardState.rewardEarned) {
                // The flag is cleared before crediting, so each earned reward is counted once even
                // if this runs again.
                CoinRewardState.rewardEarned = false

                AppConfig.coins = AppConfig.coins + 100
                val perf = getSharedPreferences("Settings", MODE_PRIVATE)
                val editor = perf.edit()
                editor.putInt("id", AppConfig.coins)
                editor.apply()
                // coinsView must already have been bound by onCreate here, because the fresh
                // lookup only happens a few lines below.
                coinsView!!.text = "" + AppConfig.coins
            }
            val perf = getSharedPreferences("Settings", MODE_PRIVATE)
            // The in-memory value is the default, so AppConfig.coins stays unchanged when nothing
            // has been saved yet.
            AppConfig.coins = perf.getInt("id", AppConfig.coins)
            coinsView = findViewById(R.id.txtCoins)
            coinsView!!.text = "" + AppConfig.coins

        }

    }

    /**
     * Reacts only to request code 17326; other codes reach super alone. A result code of 1 gets a
     * failure toast and a log entry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17326) {
            when (resultCode) {
                RESULT_OK -> {
                    if (resultCode != RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK$resultCode", Toast.LENGTH_LONG).show()
                        Log.d("RESULT_OK  :", "" + resultCode)
                    }
                }

                RESULT_CANCELED -> {
                    if (resultCode != RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED$resultCode", Toast.LENGTH_LONG).show()
                        Log.d("RESULT_CANCELED  :", "" + resultCode)
                    }
                }

                1 -> {
                    Toast.makeText(
                        this, "RESULT_IN_APP_UPDATE_FAILED$resultCode", Toast.LENGTH_LONG
                    ).show()
                    Log.d("RESULT_IN_APP_FAILED:", "" + resultCode)
                }
                else -> {}

            }
            // On success the returned intent must carry a data URI, since both data and uri are
            // force-unwrapped. Only the read and write grant bits are kept from its flags. For
            // example, flags READ|WRITE plus any other bit reduce to READ|WRITE before the
            // persistable grant is taken, which keeps the URI usable after restarts.
            if (resultCode == RESULT_OK) {
                val uri = data!!.data
                val flags = (data.flags
                        and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                Log.i("TAG", "takePersistableUriPermission: $uri")
                contentResolver.takePersistableUriPermission(uri!!, flags)
            }
        }
    }


    /**
     * Replaces the default back action with an exit confirmation dialog. This method itself does
     * not finish the activity; the Yes and No buttons carry DialogButtonListener modes 0 and 1.
     */
    override fun onBackPressed() {
        val builder = AlertBuilder(this)
        builder.setCancelable(true)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setTitle("Exit App")
        builder.setMessage("Are you sure you want to leave the application?")
        builder.prepare()
        builder.setPositiveButton("Yes", DialogButtonListener(this, 0))
        builder.setNegativeButton("No", DialogButtonListener(this, 1))
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Order matters here: the layout must be set before any findViewById, and coinsView is bound
     * here before onResume first dereferences it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_old)
        // Request code 112 is the one onRequestPermissionsResult checks. When permission is
        // already granted and startupMode is "2", Glide's photo cache directory is resolved under
        // the name in startupValue.
        if (PermissionHelper.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // We do not have this permission. Let's ask the user
            PermissionHelper.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                112
            )
        } else {
            if (AppConfig.startupMode == "2") Glide.getPhotoCacheDir(this, AppConfig.startupValue)
        }

        // Restores the balance saved under "id" in "Settings", keeping the current in-memory value
        // when nothing is stored.
        val perf = getSharedPreferences("Settings", MODE_PRIVATE)
        AppConfig.coins = perf.getInt("id", AppConfig.coins)
        coinsView = findViewById(R.id.txtCoins)
        coinsView!!.text = "" + AppConfig.coins

        // With redirectApp "1" the configured URL is opened and finish() is called. finish() only
        // schedules teardown, so the rest of onCreate still runs.
        if (AppConfig.redirectApp == "1") {
            val uri = Uri.parse(AppConfig.redirectUrl)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            finish()
        }

        val gifImageView = findViewById<ImageView>(R.id.imageView8)
        // Glide loads the bundled animated image from the assets folder into imageView8.
        Glide.with(this).load("file:///android_asset/euro.gif")
            .into(gifImageView)

        // activeNetworkInfo is null when no network is active. In that case, or when the network
        // is not connected or not available, a Close/Reload dialog with modes 2 and 3 is shown,
        // and setup carries on behind it.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        if (netInfo == null || !netInfo.isConnected || !netInfo.isAvailable) {
            val builder = AlertBuilder(this)
            builder.setCancelable(true)
            builder.setIcon(R.drawable.ic_baseline_network_check_24)
            builder.setTitle("Bad Connection")
            builder.setMessage("No internet access, please activate the internet to use the app!")
            builder.prepare()
            builder.setPositiveButton("Close", DialogButtonListener(this, 2))
            builder.setNegativeButton("Reload", DialogButtonListener(this, 3))
            val dialog = builder.create()
            dialog.show()
        }
        val layRewardsView: View = findViewById<CardView>(R.id.layRewards)
        // The rewards card is visible only when showRewards is exactly "1"; every other value
        // hides it.
        if (AppConfig.showRewards == "1") {
            layRewardsView.visibility = View.VISIBLE
        } else {
            layRewardsView.visibility = View.GONE
        }
        // This request uses code 12345, which onRequestPermissionsResult does not check, so a
        // denial here shows no toast.
        if (PermissionHelper.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // We do not have this permission. Let's ask the user
            PermissionHelper.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                12345
            )


        }

        // Configures the checker field by field. It then checks the installer and, if that passes,
        // sets up license verification inline, so later steps depend on the fields assigned here.
        val checker = PiracyChecker(this)
        checker.e = true
        checker.j = "YOUR_LICENSE_KEY"
        checker.f = true
        checker.a = Display.DIALOG
        // The accepted installers are Google Play, Amazon Appstore and Galaxy Store, appended to
        // the checker's list k that the installer test reads below.
        val installerIds = arrayOf(
            InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE, InstallerID.GALAXY_APPS
        )
        val installers = checker.k
        installers.addAll(listOf(*installerIds))
        checker.g = true
        checker.i = "valid_license"
        val checkerContext = checker.r
        checker.h = checkerContext?.getSharedPreferences("my_app_preferences", 0)

        // Fall back to the default callbacks when none were set
        if (checker.m == null && checker.n == null) {
            // Defaults are installed only when both m and n are null. All three callbacks wrap the
            // same start object.
            val onStart = `PiracyChecker$start$1`(checker)
            checker.m = `PiracyChecker$callback$1`(onStart)
            checker.n = `PiracyChecker$callback$2`(onStart)
            checker.o = `PiracyChecker$callback$3`(onStart)
        }

        // The installer is valid when no installers were given or it is one of them
        val validInstaller: Boolean
        // An empty installer list accepts any source, and a null context rejects. Otherwise each
        // entry's b string is split on "|", so one entry can name several packages; "x|y|" yields
        // x and y because trailing empty pieces are dropped. The app's recorded installer package
        // must equal one of the collected names, so a null installer, as for an app not installed
        // through a store, fails.
        if (installers.isNotEmpty()) {
            val installerContext = checker.r
            if (installerContext != null) {
                val validInstallers = ArrayList<String>()
                val installerPackageName = installerContext.packageManager
                    .getInstallerPackageName(installerContext.packageName)
                for (id in installers) {
                    val text = id.b
                    val ids: ArrayList<String>
                    if (text.contains("|")) {
                        val split = Regex("\\|").split(text).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        ids = ArrayList(listOf(*split))
                    } else {
                        ids = ArrayList(listOf(text))
                    }
                    validInstallers.addAll(ids)
                }
                validInstaller =
                    installerPackageName != null && validInstallers.contains(installerPackageName)
            } else {
                validInstaller = false
            }
        } else {
            validInstaller = true
        }

        // A rejected installer reports INVALID_INSTALLER_ID through n and skips the license step.
        // If the installer passes and e is set, license verification is set up; otherwise b is
        // called with true.
        if (!validInstaller) {
            checker.n?.a(PiracyCheckerError.INVALID_INSTALLER_ID, null)
        } else if (checker.e) {
            val deviceContext = checker.r
            val deviceId = Settings.Secure.getString(deviceContext?.contentResolver, "android_id")
            checker.a()
            val licenseContext = checker.r

            // Load the stored salt for the license obfuscator or create a new one
            if (SaltUtils.a == null) {
                var salt: ByteArray? = null
                if (licenseContext != null) {
                    try {
                        // The salt is read from "<package>_preferences". Any exception during the
                        // read is swallowed and leaves salt null, which leads to a new salt being
                        // generated.
                        val saltPrefs = licenseContext.getSharedPreferences(
                            licenseContext.packageName + "_preferences", 0
                        )
                        if (saltPrefs.contains("salty-salt")) {
                            val savedSalt = saltPrefs.getString("salty-salt", null)
                            if (savedSalt != null) {
                                salt = SaltUtils.a(savedSalt)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                SaltUtils.a = salt
                if (salt == null) {
                    // A new salt is 20 bytes, each from nextInt(600) - 300, so in -300..299.
                    // toByte keeps only the low 8 bits: 200 becomes -56 and -300 becomes -44.
                    SaltUtils.a = ByteArray(20)
                    val random = Random()
                    val newSalt = SaltUtils.a
                    if (newSalt != null) {
                        for (index in 0..19) {
                            newSalt[index] = (random.nextInt(600) - 300).toByte()
                        }
                    }
                    if (licenseContext != null) {
                        val editor = licenseContext.getSharedPreferences(
                            licenseContext.packageName + "_preferences", 0
                        ).edit()
                        // Saves the salt as space-separated signed decimals under "salty-salt";
                        // bytes 12 and -5 become "12 -5". Later launches then load the same salt
                        // instead of generating a different one.
                        val saltBuilder = StringBuilder()
                        val storedSalt = SaltUtils.a
                        if (storedSalt != null) {
                            for (index in storedSalt.indices) {
                                if (index > 0) {
                                    saltBuilder.append(" ")
                                }
                                saltBuilder.append(storedSalt[index].toString())
                            }
                        }
                        editor.putString("salty-salt", saltBuilder.toString()).apply()
                    }
                }
            }
            val packageContext = checker.r
            val obfuscator = AESObfuscator(SaltUtils.a, packageContext?.packageName, deviceId)
            val policy = ServerManagedPolicy(licenseContext, obfuscator)
            // LibraryChecker gets the context, the policy and the key string j. It is stored in p,
            // and a is then called on it with a verify callback built on checker.
            val libraryChecker = LibraryChecker(licenseContext, policy, checker.j)
            checker.p = libraryChecker
            libraryChecker.a(`PiracyChecker$verify$1`(checker))
        } else {
            checker.b(true)
        }

        // The network named by mainAds is initialized first, then the matching AdBannerLoader init
        // gets the backup network name and backup app ID. IRON and STARTAPP also get mainAppId.
        // Values not listed skip both steps.
        AdNetworkInit.initialize(this@MainActivityOld.activity, AppConfig.mainAds)

        when (AppConfig.mainAds) {
            "GOOGLE-ADS" -> AdBannerLoader.initGoogleAds(
                this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.backupAppId
            )
            "ALIEN-M" -> AdBannerLoader.initAlienM(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.backupAppId)
            "ALIEN-V" -> AdBannerLoader.initAlienV(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.backupAppId)
            "IRON" -> AdBannerLoader.initIronSource(
                this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainAppId, AppConfig.backupAppId
            )
            "ADMOB" -> AdBannerLoader.initAdmob(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.backupAppId)
            "APPLOVIN-D" -> AdBannerLoader.initApplovinD(
                this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.backupAppId
            )
            "APPLOVIN-M" -> AdBannerLoader.initApplovinM(
                this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.backupAppId
            )
            "APPLOVIN-D-NB" ->  AdBannerLoader.initApplovinD(
                this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.backupAppId
            )
            "APPLOVIN-M-NB" -> AdBannerLoader.initApplovinM(
                this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.backupAppId
            )
            "FACEBOOK" -> AdBannerLoader.initFacebook(
                this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.backupAppId
            )
            "STARTAPP" -> AdBannerLoader.initStartApp(
                this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainAppId, AppConfig.backupAppId
            )
        }

        val layAdsView = findViewById<RelativeLayout>(R.id.layAds)

        // Each branch fills layAds with one ad and attaches a listener that receives the backup
        // network name and the backup unit ID, then passes the interstitial IDs to AdEventLogger.
        // A bannerMode of "1" selects a banner; any other value selects a native ad using the
        // native IDs. ALIEN-V and the -NB values load no banner at all.
        when (AppConfig.mainAds) {
            "GOOGLE-ADS" -> {
                val backupAds = AppConfig.backupAds
                val bannerId = AppConfig.mainBannerId
                val fallback = AppConfig.backupBannerId

                val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()

                // The Ad Manager view is stored in AdViewHolder, added to layAds and sized as a
                // medium rectangle before the request is loaded.
                AdViewHolder.adManagerAdView = AdManagerAdView(this@MainActivityOld.activity)
                AdViewHolder.adManagerAdView.adUnitId = bannerId
                layAdsView.addView(AdViewHolder.adManagerAdView)
                AdViewHolder.adManagerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                AdViewHolder.adManagerAdView.loadAd(adRequest)
                AdViewHolder.adManagerAdView.adListener = AdManagerBannerListener(
                    this@MainActivityOld.activity, layAdsView, backupAds, fallback
                )

                AdEventLogger.loadGoogleAds(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainInterstitialId, AppConfig.backupInterstitialId)
            }
            "ALIEN-M" -> {

                if (AppConfig.bannerMode == "1") {
                    val backupAds = AppConfig.backupAds
                    val bannerId = AppConfig.mainBannerId
                    val fallback = AppConfig.backupBannerId

                    // In banner mode AdStateHolder loads straight into layAds with the banner ID,
                    // and the listener is then stored in its bannerListener field. The native path
                    // does the same with the native ID and nativeListener.
                    AdStateHolder.loadBanner(this@MainActivityOld.activity, layAdsView, bannerId)
                    AdStateHolder.bannerListener = AlienNativeBannerListener(
                        this@MainActivityOld.activity, layAdsView, backupAds, fallback
                    )
                } else {
                    val backupAds = AppConfig.backupAds
                    val bannerId = AppConfig.mainNativeId
                    val fallback = AppConfig.backupNativeId

                    AdStateHolder.loadNative(this@MainActivityOld.activity, layAdsView, bannerId)
                    AdStateHolder.nativeListener = AlienMNativeListener(
                        this@MainActivityOld.activity, layAdsView, backupAds, fallback
                    )
                }

                AdEventLogger.loadAlienM(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainInterstitialId, AppConfig.backupInterstitialId)
            }
            "ALIEN-V" -> {
                AdEventLogger.loadAlienV(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainInterstitialId, AppConfig.backupInterstitialId)
            }
            "IRON" -> {
                val backupAds = AppConfig.backupAds
                val bannerId = AppConfig.mainBannerId
                val fallback = AppConfig.backupBannerId

                // The IronSource rectangle goes in at index 0 of layAds, full width and
                // wrap-content height. Its listener is attached before loadBanner.
                AdViewHolder.ironSourceBanner = IronSource.createBanner(
                    this@MainActivityOld.activity, ISBannerSize.RECTANGLE
                )
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layAdsView.addView(AdViewHolder.ironSourceBanner, 0, params)
                val bannerListener = IronSourceBannerListener(
                    this@MainActivityOld.activity, layAdsView, backupAds, fallback
                )
                AdViewHolder.ironSourceBanner.setBannerListener(bannerListener)
                IronSource.loadBanner(AdViewHolder.ironSourceBanner, bannerId)

                AdEventLogger.loadIronSource(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainInterstitialId, AppConfig.backupInterstitialId)
            }
            "ADMOB" -> {

                if (AppConfig.bannerMode == "1") {
                    val backupAds = AppConfig.backupAds
                    val bannerId = AppConfig.mainBannerId
                    val fallback = AppConfig.backupBannerId

                    val keyword1 = AppConfig.keyword1
                    val keyword2 = AppConfig.keyword2
                    val keyword3 = AppConfig.keyword3
                    val keyword4 = AppConfig.keyword4
                    val keyword5 = AppConfig.keyword5

                    // Mediation extras ask the Facebook adapter for its native-banner format. The
                    // five configured keywords go both on the request and to the listener.
                    val bundle = FacebookExtras().setNativeBanner(true).build()

                    val adRequest = AdRequest.Builder().addKeyword(keyword1)
                        .addKeyword(keyword2)
                        .addKeyword(keyword3)
                        .addKeyword(keyword4)
                        .addKeyword(keyword5)
                        .addNetworkExtrasBundle(
                            FacebookAdapter::class.java, bundle
                        ).build()

                    AdViewHolder.adView = AdView(this@MainActivityOld.activity)
                    AdViewHolder.adView.adUnitId = bannerId
                    layAdsView.addView(AdViewHolder.adView)
                    AdViewHolder.adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                    AdViewHolder.adView.loadAd(adRequest)
                    AdViewHolder.adView.adListener = AdmobBannerListener(
                        this@MainActivityOld.activity,
                        layAdsView,
                        backupAds,
                        fallback,
                        keyword1,
                        keyword2,
                        keyword3,
                        keyword4,
                        keyword5
                    )
                } else {

                    val backupAds = AppConfig.backupAds
                    val bannerId = AppConfig.mainNativeId
                    val fallback = AppConfig.backupNativeId

                    val keyword1 = AppConfig.keyword1
                    val keyword2 = AppConfig.keyword2
                    val keyword3 = AppConfig.keyword3
                    val keyword4 = AppConfig.keyword4
                    val keyword5 = AppConfig.keyword5

                    // On the native path the loaded ad goes to AdmobNativeLoadListener, while load
                    // events go to AdmobNativeListener, which also receives the keywords. Video
                    // options are left at their defaults.
                    val builder = AdLoader.Builder(this@MainActivityOld.activity, bannerId)
                    builder.forNativeAd(
                        AdmobNativeLoadListener(
                            this@MainActivityOld.activity, layAdsView, backupAds
                        )
                    )

                    val videoOptions = VideoOptions.Builder().build()
                    val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

                    builder.withNativeAdOptions(adOptions)

                    val bundle = FacebookExtras().setNativeBanner(true).build()

                    val adRequest = AdRequest.Builder().addKeyword(keyword1)
                        .addKeyword(keyword2)
                        .addKeyword(keyword3)
                        .addKeyword(keyword4)
                        .addKeyword(keyword5)
                        .addNetworkExtrasBundle(
                            FacebookAdapter::class.java, bundle
                        ).build()


                    builder.withAdListener(
                        AdmobNativeListener(
                            this@MainActivityOld.activity,
                            layAdsView,
                            backupAds,
                            fallback,
                            keyword1,
                            keyword2,
                            keyword3,
                            keyword4,
                            keyword5
                        )
                    ).build().loadAd(adRequest)


                }

                AdEventLogger.loadAdmob(
                    this@MainActivityOld.activity,
                    AppConfig.backupAds,
                    AppConfig.mainInterstitialId,
                    AppConfig.backupInterstitialId,
                    AppConfig.keyword1,
                    AppConfig.keyword2,
                    AppConfig.keyword3,
                    AppConfig.keyword4,
                    AppConfig.keyword5
                )
            }

            "APPLOVIN-D" -> {
                val backupAds = AppConfig.backupAds
                val bannerId = AppConfig.mainBannerId
                val fallback = AppConfig.backupBannerId

                val builder = AdRequest.Builder()
                val extras = Bundle()
                extras.putString("zone_id", bannerId)

                builder.addCustomEventExtrasBundle(AppLovinCustomEventBanner::class.java, extras)

                val adsSize = AppLovinAdSize.MREC

                // The MREC-sized AppLovin view gets its load listener before it is added to layAds
                // and asked for its next ad.
                AdViewHolder.appLovinAdView = AppLovinAdView(adsSize, this@MainActivityOld.activity)
                AdViewHolder.appLovinAdView.setAdLoadListener(
                    AppLovinBannerListener(
                        this@MainActivityOld.activity, layAdsView, backupAds, fallback
                    )
                )
                layAdsView.addView(AdViewHolder.appLovinAdView)
                AdViewHolder.appLovinAdView.loadNextAd()

                AdEventLogger.loadApplovinD(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainInterstitialId, AppConfig.backupInterstitialId)
            }
            "APPLOVIN-M" -> {

                if (AppConfig.bannerMode == "1") {
                    val backupAds = AppConfig.backupAds
                    val bannerId = AppConfig.mainBannerId
                    val fallback = AppConfig.backupBannerId

                    // A MAX MREC with auto refresh stopped, so only the single loadAd call fills
                    // it. It is fixed at 300x250 dp converted to pixels, for example 600x500 px at
                    // density 2.
                    AdViewHolder.maxAdView = MaxAdView(
                        bannerId, MaxAdFormat.MREC, this@MainActivityOld.activity
                    )
                    AdViewHolder.maxAdView.stopAutoRefresh()
                    AdViewHolder.maxAdView.setListener(
                        MaxBannerListener(
                            this@MainActivityOld.activity,
                            layAdsView,
                            backupAds,
                            fallback,
                        )
                    )
                    AdViewHolder.maxAdView.stopAutoRefresh()
                    val widthPx = AppLovinSdkUtils.dpToPx(this@MainActivityOld.activity, 300)
                    val heightPx = AppLovinSdkUtils.dpToPx(this@MainActivityOld.activity, 250)
                    AdViewHolder.maxAdView.layoutParams = SizedLayoutParams(widthPx, heightPx)
                    layAdsView.addView(AdViewHolder.maxAdView)
                    AdViewHolder.maxAdView.loadAd()

                } else {
                    val backupAds = AppConfig.backupAds
                    val bannerId = AppConfig.mainNativeId
                    val fallback = AppConfig.backupNativeId

                    // The binder maps views in max_big_native, mixing view ids from the AppLovin
                    // Facebook adapter's R with the app's own ids. The native view and its loader
                    // are kept in AdHolder fields, and the view is passed to loadAd.
                    val binder = MaxNativeAdViewBinder.Builder(
                        R.layout.max_big_native
                    ).setTitleTextViewId(com.applovin.mediation.adapters.facebook.R.id.title_text_view)
                        .setBodyTextViewId(com.applovin.mediation.adapters.facebook.R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(com.applovin.mediation.adapters.facebook.R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(com.applovin.mediation.adapters.facebook.R.id.cta_button)
                        .build()
                    AdHolder.maxNativeAdView = MaxNativeAdView(
                        binder, this@MainActivityOld.activity
                    )
                    AdHolder.maxNativeAdLoader = MaxNativeAdLoader(
                        bannerId, this@MainActivityOld.activity
                    )
                    AdHolder.maxNativeAdLoader.setRevenueListener { }
                    AdHolder.maxNativeAdLoader.setNativeAdListener(

                        MaxNativeListener(
                            this@MainActivityOld.activity, layAdsView, backupAds, fallback
                        )
                    )
                    AdHolder.maxNativeAdLoader.loadAd(AdHolder.maxNativeAdView)
                }

                AdEventLogger.loadApplovinM(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainInterstitialId, AppConfig.backupInterstitialId)
            }
            "APPLOVIN-D-NB" -> {
                AdEventLogger.loadApplovinD(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainInterstitialId, AppConfig.backupInterstitialId)
            }
            "APPLOVIN-M-NB" -> {
                AdEventLogger.loadApplovinM(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainInterstitialId, AppConfig.backupInterstitialId)
            }
            "FACEBOOK" -> {

                if (AppConfig.bannerMode == "1") {
                    val backupAds = AppConfig.backupAds
                    val bannerId = AppConfig.mainBannerId
                    val fallback = AppConfig.backupBannerId

                    // A Facebook 250-pixel-high rectangle is added to layAds first. Its listener
                    // is attached through the load config rather than set on the view.
                    AdViewHolder.facebookAdView = com.facebook.ads.AdView(
                        this@MainActivityOld.activity,
                        bannerId,
                        com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250
                    )
                    layAdsView.addView(AdViewHolder.facebookAdView)
                    val bannerListener = FacebookBannerListener(
                        this@MainActivityOld.activity, layAdsView, backupAds, fallback
                    )
                    val facebookAdView = AdViewHolder.facebookAdView
                    facebookAdView.loadAd(
                        facebookAdView.buildLoadAdConfig().withAdListener(bannerListener).build()
                    )
                } else {
                    val backupAds = AppConfig.backupAds
                    val bannerId = AppConfig.mainNativeId
                    val fallback = AppConfig.backupNativeId

                    // The native ad is stored in AdHolder.facebookNativeAd before loading, and its
                    // listener travels in the load config.
                    val nativeAd = NativeAd(this@MainActivityOld.activity, bannerId)
                    AdHolder.facebookNativeAd = nativeAd
                    val nativeListener = FacebookNativeListener(
                        this@MainActivityOld.activity, layAdsView, backupAds, fallback
                    )
                    nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig().withAdListener(nativeListener).build()
                    )
                }
                AdEventLogger.loadFacebook(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.mainInterstitialId, AppConfig.backupInterstitialId)
            }
            "STARTAPP" -> {

                if (AppConfig.bannerMode == "1") {
                    val backupAds = AppConfig.backupAds
                    val fallback = AppConfig.backupBannerId

                    // StartApp takes no banner ID here. The Mrec is created with its listener and
                    // centred horizontally in layAds.
                    val bannerListener = StartAppBannerListener(
                        this@MainActivityOld.activity, layAdsView, backupAds, fallback
                    )
                    AdViewHolder.startAppMrec = Mrec(
                        this@MainActivityOld.activity,
                        bannerListener
                    )
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    layAdsView.addView(AdViewHolder.startAppMrec, params)
                } else {
                    val backupAds = AppConfig.backupAds
                    val fallback = AppConfig.backupNativeId

                    // The medium native layout is inflated without a parent and handed to
                    // StartAppAdListener with layAds. It is added to layAds right after the load
                    // call.
                    AdHolder.startAppNativeAd = StartAppNativeAd(this@MainActivityOld.activity)
                    val nativeAdDetails = layoutInflater.inflate(
                        R.layout.startapp_medium_native, null
                    )

                    AdHolder.startAppNativeAd.loadAd(
                        (StartAppAdListener(
                            nativeAdDetails, this@MainActivityOld.activity, backupAds, fallback, layAdsView
                        ))
                    )

                    layAdsView.addView(nativeAdDetails)
                }

                // StartApp's interstitial loader receives only the backup interstitial ID.
                AdEventLogger.loadStartApp(this@MainActivityOld.activity, AppConfig.backupAds, AppConfig.backupInterstitialId)
            }
        }


        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, hence the version check before the
            // default channel is registered with its string-resource id and name.
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager =
                this@MainActivityOld.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannelFactory.create(
                    channelId, channelName
                )
            )
        }

        val intent = intent

        if (intent.extras != null) {
            for (key in intent.extras!!.keySet()) {
                val value = intent.extras!![key]
            }
        }

        // The review manager prefers the application context and falls back to the activity.
        val context =
            this@MainActivityOld.applicationContext ?: this@MainActivityOld.activity as Context?

        reviewManager = ReviewManagerFactory.create(context)

        // Completion and failure of the review request go to UpdateTaskListener with modes 0 and
        // 3. The update-info success goes to mode 1, and installStateListener is registered before
        // that request is made.
        val request = reviewManager.requestReviewFlow()

        request.addOnCompleteListener(UpdateTaskListener(this@MainActivityOld.activity, 0))

        request.addOnFailureListener(UpdateTaskListener(this@MainActivityOld.activity, 3))

        updateManager = AppUpdateManagerFactory.create(this@MainActivityOld.activity)
        updateManager.registerListener(installStateListener)
        updateManager.getAppUpdateInfo().addOnSuccessListener(UpdateTaskListener(this@MainActivityOld.activity, 1))

        (findViewById<View>(R.id.cd_more) as CardView).setOnClickListener(
            MainMenuClickListener(
                this@MainActivityOld.activity, 0
            )
        )
        // The four menu cards map to MainMenuClickListener modes 0 to 3 (more, skin, share, rate),
        // and the skin card is made visible in code.
        val cardView_skin: View = findViewById(R.id.cd_skin)
        (cardView_skin as CardView).setOnClickListener(
            MainMenuClickListener(
                this@MainActivityOld.activity, 1
            )
        )
        cardView_skin.visibility = View.VISIBLE
        (findViewById<View>(R.id.cd_share) as CardView).setOnClickListener(
            MainMenuClickListener(
                this@MainActivityOld.activity, 2
            )
        )
        (findViewById<View>(R.id.cd_rate) as CardView).setOnClickListener(
            MainMenuClickListener(
                this@MainActivityOld.activity, 3
            )
        )

        val layAds = findViewById<RelativeLayout>(R.id.layAds)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 112 shows the toast, when grantResults is empty or its first entry is not
        // granted. Android returns an empty array when the request is interrupted.
        if (requestCode == 112
            && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)
        ) {
            Toast.makeText(
                activity, "The app was not allowed to write in your storage", Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDestroy() {
        // Unregisters before super so the update manager stops calling this activity. This throws
        // if onCreate never assigned updateManager.
        updateManager.unregisterListener(installStateListener)
        super.onDestroy()
    }

    /**
     * Same crediting as refreshCoins, but without the backupAds condition. The balance and view
     * are updated before super.onResume.
     */
    override fun onResume() {
        if (CoinRewardState.rewardEarned) {
            CoinRewardState.rewardEarned = false

            AppConfig.coins = AppConfig.coins + 100
            val perf = getSharedPreferences("Settings", MODE_PRIVATE)
            val editor = perf.edit()
            editor.putInt("id", AppConfig.coins)
            editor.apply()
            coinsView!!.text = "" + AppConfig.coins
        }
        val perf = getSharedPreferences("Settings", MODE_PRIVATE)
        AppConfig.coins = perf.getInt("id", AppConfig.coins)
        coinsView = findViewById(R.id.txtCoins)
        coinsView!!.text = "" + AppConfig.coins
        super.onResume()
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Builds a Snackbar by hand: it finds a parent above frame_container, chooses the content
         * layout, and shows an indefinite message with a RESTART action routed to
         * MainMenuClickListener mode 4. It throws IllegalArgumentException when no parent is
         * found; for example, if frame_container is missing, findViewById returns null and
         * findSuitableParent returns null.
         */
        @JvmStatic
        fun showUpdateSnackbar(activity: MainActivityOld) {
            val view =
                activity.findViewById<View>(R.id.frame_container)

            val parent = findSuitableParent(view)

            if (parent === null) {
                throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )
            }

            val context = parent.context

            val inflater = LayoutInflater.from(context)

            val content: SnackbarContentLayout?

            val styledAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS)

            // Reads indexes 0 and 1 of SNACKBAR_CONTENT_STYLE_ATTRS, with -1 marking an unresolved
            // attribute. If either is -1 the design layout is inflated; only when both resolve is
            // the Material layout used.
            val backgroundTintResId = styledAttributes.getResourceId(0, -1)

            val actionTextColorAlphaResId = styledAttributes.getResourceId(1, -1)

            styledAttributes.recycle()

            content =
                if ((backgroundTintResId == -1) || (actionTextColorAlphaResId == -1)) {
                    inflater.inflate(
                        R.layout.design_layout_snackbar_include, parent, false
                    ) as SnackbarContentLayout
                } else {
                    inflater.inflate(
                        R.layout.mtrl_layout_snackbar_include, parent, false
                    ) as SnackbarContentLayout
                }

            // The one inflated content layout serves as both the child view and the content view
            // callback.
            val snackbar = Snackbar(context, parent, content, content)

            val snackbarView = snackbar.view

            // The message and action views are read from the snackbar view's first child, which is
            // the content layout inflated above.
            val viewSnack = snackbarView.getChildAt(0) as SnackbarContentLayout

            val textViewSnack = viewSnack.messageView

            textViewSnack.text = "An update has just been downloaded."

            // Indefinite duration keeps the message up until it is dismissed or the action is
            // used.
            snackbar.duration = Snackbar.LENGTH_INDEFINITE

            val onClickListener = MainMenuClickListener(
                activity, 4
            )

            val mActionView = snackbarView.getChildAt(0) as SnackbarContentLayout

            val view_button_restart = mActionView.actionView

            if (TextUtils.isEmpty("RESTART")) {
                view_button_restart.visibility = View.GONE
                view_button_restart.setOnClickListener(null)
                snackbar.hasAction = false
            } else {
                snackbar.hasAction = true
                view_button_restart.visibility = View.VISIBLE
                view_button_restart.text = "RESTART"
                // A tap goes through SnackbarActionListener, which holds the snackbar and the
                // mode-4 menu listener.
                view_button_restart.setOnClickListener(
                    SnackbarActionListener(0, snackbar, onClickListener)
                )
            }

            // The action text takes colorPrimary from the activity's resources.
            val actionTextColor = activity.resources.getColor(R.color.colorPrimary)

            val sender_a_message = snackbarView.getChildAt(0) as SnackbarContentLayout

            val view_action_message = sender_a_message.actionView

            view_action_message.setTextColor(actionTextColor)

            snackbar.show()

        }

        /**
         * Walks up from view and returns the first CoordinatorLayout, or the window content
         * FrameLayout (android.R.id.content) if that comes first. Otherwise it returns the last
         * non-content FrameLayout passed, which is the outermost one, or null. Example: a
         * FrameLayout inside a LinearLayout inside content returns content, not the inner
         * FrameLayout. A null view returns null after one pass.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var view = view
            var fallback: ViewGroup? = null
            do {
                if (view is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return view
                } else if (view is FrameLayout) {
                    if (view.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return view
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        fallback = view
                    }
                }

                if (view != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent = view.parent
                    // A parent that is not a View, such as the view root, ends the walk.
                    view = if (parent is View) parent else null
                }
            } while (view != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback

        }
    }


}
