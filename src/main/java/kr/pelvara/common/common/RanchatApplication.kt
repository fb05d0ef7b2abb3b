/*
 * Sets up app-wide services at startup and tracks activities so an app open ad can be shown when
 * the app returns to the foreground. onCreate prepares the context holder and preferences, applies
 * the theme, fetches the FCM token, loads the user's ad unit in the background, enables analytics,
 * crash reporting and ads, and then joins activity and process lifecycle callbacks. Activity
 * callbacks keep two references: the holder's current AppCompatActivity and currentActivity. When
 * the app comes to the foreground, onStart shows the ad on currentActivity.
 */
package kr.pelvara.common.common

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import appopen.ActivityCallbacks
import appopen.AppOpenAdManager
import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider
import appstate.VisibilityTracker
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import flavor.flavorCommon
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.res.StringIds
import tls.AppHostnameVerifier
import util.AppTracker
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator
import util.StartupHelper
import util.ThemeHelper

open class RanchatApplication : Application(), ActivityCallbacks, DefaultLifecycleObserver {

    private lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Registered for activity callbacks before this class, and both isInForeground and
     * isInBackground read it, so the two are always opposites.
     */
    private val visibilityTracker = VisibilityTracker()

    /**
     * The last activity started while no ad was showing, and the one onStart shows the ad on; it
     * stays null until some activity starts.
     */
    private var currentActivity: Activity? = null

    val isInBackground: Boolean
        get() = !isInForeground

    val isInForeground: Boolean
        get() = visibilityTracker.isInForeground

    override fun onActivityDestroyed(activity: Activity) {
        // Compares class names, not instances, so destroying any activity of the same class as the
        // held one clears it, for example an older instance of the same screen.
        AppContextHolder.instance.activity?.let { appCompatActivity ->
            if (appCompatActivity::class.java.name == activity::class.java.name) {
                AppContextHolder.instance.clearActivity()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // A plain Activity is not stored, so the previously held AppCompatActivity stays in place.
        if (activity is AppCompatActivity) {
            AppContextHolder.instance.setActivity(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // While an ad is showing, a newly started activity is not recorded, so currentActivity
        // keeps the screen from before the ad.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onCreate() {
        AppContextHolder.instance.init(this)
        PreferenceStore.init(this)
        // The stored theme (the settings' dark switch) holds from the start, not only once flipped.
        ThemeHelper.applyTheme()
        PreferenceStore.read<String?>("fcm.token")

        // FCM token 을 가져온다. Application 의 onCreate 는 token 을 받은 뒤에 호출된다.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            PreferenceStore.write("fcm.token", token)
            super<Application>.onCreate()
        }

        // 사용자 정보에 AdMob unit 이 있으면 저장한다.
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on IO alongside the rest of onCreate; a thrown error, a null body or a null ad
            // unit all skip the store.
            val dto = try {
                ServiceLocator.apiService.getRanchatUser()
                    .body()
            } catch (e: Exception) {
                null
            }
            dto?.admobAdUnit?.putSrPreference()
        }
        flavorCommon(this)
        StartupHelper.startRanchatUserCoroutine()

        registerActivityLifecycleCallbacks(visibilityTracker)
        registerActivityLifecycleCallbacks(this)

        Firebase.analytics.setAnalyticsCollectionEnabled(true)
        // Analytics and Crashlytics get the same id, built as unique key, dash, app name: key k1
        // with app name App gives k1-App.
        Firebase.analytics.setUserId(StatusTextProvider.getUniqueKey() + "-" + getString(StringIds.appName))
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        Firebase.crashlytics.setUserId(StatusTextProvider.getUniqueKey() + "-" + getString(StringIds.appName))

        AppTracker.init()

        MobileAds.initialize(this) {
            // Only in debuggable builds, and only after ads initialization finishes, is the listed
            // device marked as a test device.
            if (AppContextHolder.instance.isDebuggable()) {
                val requestConfiguration = RequestConfiguration.Builder()
                    .setTestDeviceIds(listOf("1F8CDF1590FC683AB5FC6E503547995A"))
                    .build()
                MobileAds.setRequestConfiguration(requestConfiguration)
            }
        }

        appOpenAdManager = AppOpenAdManager()
        appOpenAdManager.init(this)

        // Every HttpsURLConnection created after this line uses AppHostnameVerifier unless it sets
        // its own verifier.
        HttpsURLConnection.setDefaultHostnameVerifier(AppHostnameVerifier)

        // Join the process lifecycle so that onStart below runs when the app comes to the
        // foreground (androidx.startup sets ProcessLifecycleOwner up, where it runs).
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Shows the app open ad (if available) for the last started activity.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Does nothing until an activity has started.
        currentActivity?.let { appOpenAdManager.showAdIfAvailable(activity = it) }
    }
}
