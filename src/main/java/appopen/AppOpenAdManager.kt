package appopen

import android.app.Activity
import android.app.Application
import android.content.Context
import app.chat.util.PreferenceStore
import app.installreferrer.AppContextHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads an app-open ad (unit id from pref "ad.app.open", written by AdmobAdUnit.putSrPreference)
 * and shows it when the app comes to the foreground. Users who see no ads (premium, or "ad.viewable"
 * off) get none.
 */
class AppOpenAdManager {
    private lateinit var application: Application
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false

    var isShowingAd = false
        private set

    fun init(application: Application) {
        this.application = application
        loadAd(application)
    }

    private fun loadAd(context: Context) {
        val unitId = PreferenceStore.getString("ad.app.open", "").orEmpty()
        // Skips when a load is running, an ad is already held, no unit id is stored or this user
        // sees no ads, so at most one ad is loaded at a time.
        if (isLoading || appOpenAd != null || unitId.isEmpty() || !AppContextHolder.instance.canShowAds()) return
        // Set before the load and cleared in both callbacks, so a failed load allows a later
        // attempt.
        isLoading = true
        AppOpenAd.load(context, unitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isLoading = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
            }
        })
    }

    /** Shows the loaded ad over [activity], or starts loading one for the next time. */
    fun showAdIfAvailable(activity: Activity) {
        // A foreground return while an ad is up does not show a second one.
        if (isShowingAd) return
        val ad = appOpenAd
        // Without an ad, or when this user should see none, it only starts a load for a later call
        // and never waits.
        if (ad == null || !AppContextHolder.instance.canShowAds()) {
            loadAd(activity)
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // An ad is shown once: it is dropped after it closes or fails, and a new one is
                // requested.
                appOpenAd = null
                isShowingAd = false
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                appOpenAd = null
                isShowingAd = false
                loadAd(activity)
            }
        })
        // Set before show so that a call made while the ad opens returns at the first check.
        isShowingAd = true
        ad.show(activity)
    }
}
