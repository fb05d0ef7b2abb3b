package ads.loader

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import functions.OnGeneratedCardListener

/** Loads one native ad of [adUnit]; [onLoaded] gets it once it has arrived. */
class NativeAdUnitLoader(
    private val activity: FragmentActivity,
    private val adUnit: String,
    private val onLoaded: OnGeneratedCardListener,
) : AdLoader() {
    private var ad: NativeAd? = null

    override fun load() {
        com.google.android.gms.ads.AdLoader.Builder(activity, adUnit)
            .forNativeAd { loaded ->
                ad = loaded
                onLoaded.invoke(loaded)
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun getAd(): NativeAd? = ad

    override fun isLoaded(): Boolean = ad != null
}
