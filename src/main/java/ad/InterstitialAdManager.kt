package ad

import android.app.Activity
import app.chat.util.PreferenceStore
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The full-screen ad between chats. ChattingController sets the server's everyShowInterstitialAd,
 * and on each "next chat" asks [shouldShow] with the "signed.count" counter; when it is due, [show]
 * runs the ad and goes on in onDone once the ad closes. An ad is loaded at once (unit id from pref
 * "ad.interstitial", which AdmobAdUnit writes) and again after each showing.
 */
class InterstitialAdManager(private val activity: Activity) {
    /**
     * Stays 0 until setEveryShow is called, so shouldShow returns false for every count until
     * then.
     */
    private var everyShow = 0
    private var ad: InterstitialAd? = null

    init {
        load()
    }

    /** An ad every [count] chats; 0 or less shows none. */
    fun setEveryShow(count: Int) {
        // Any positive value enables the check, and a signedCount of 0 is then also due, since 0 %
        // n is 0.
        everyShow = count
    }

    /** True when [signedCount] is a multiple of the every-N setting (e.g. 5: at 5, 10, 15...). */
    fun shouldShow(signedCount: Int): Boolean = everyShow > 0 && signedCount % everyShow == 0

    /** [onDone] runs when the ad closes or fails to show, and at once when no ad has loaded. */
    fun show(onDone: () -> Unit) {
        val loaded = ad ?: return onDone()
        // Cleared before showing, so a second show call while this one is up finds no ad and goes
        // straight to onDone.
        ad = null
        loaded.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The next ad starts loading before onDone runs, so it may be ready by the next
                // due chat.
                load()
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                // Same steps as a dismissal, so the caller is not left waiting when the ad cannot
                // show.
                load()
                onDone()
            }
        })
        loaded.show(activity)
    }

    private fun load() {
        val unitId = PreferenceStore.getString("ad.interstitial", "") ?: ""
        InterstitialAd.load(activity, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // Only success is handled; after a failed load, ad stays as it was.
                ad = interstitialAd
            }
        })
    }
}
