package ads

import android.content.Context
import android.view.ViewGroup
import app.chat.util.PreferenceStore
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Loads a banner into [container] on construction, with the banner unit id that AdmobAdUnit stores.
 */
class BannerAdView @JvmOverloads constructor(context: Context, container: ViewGroup, size: AdSize = AdSize.BANNER) {
    val adView = AdView(context)

    init {
        adView.setAdSize(size)
        // Size and unit id are set before loadAd, which the SDK requires.
        adView.setAdUnitId(PreferenceStore.getString("ad.banner", "") ?: "")
        // Earlier children are removed so the container holds only this banner.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
