/*
 * Writes five optional ad unit ids into PreferenceStore under fixed keys. For each key,
 * putSrPreference stores either a fixed literal or the matching field, depending on whether the
 * app context reports itself debuggable.
 */
package kr.pelvara.common.ranchatuser

import androidx.annotation.Keep
import app.installreferrer.AppContextHolder
import app.chat.util.PreferenceStore

@Keep
data class AdmobAdUnit(
    val banner: String?,
    val interstitial: String?,
    val reward: String?,
    val appOpen: String?,
    val nativeAd: String?,
) {
    /**
     * Each call writes all five keys. Key names differ from field names: for example, reward goes
     * to ad.rewarded and nativeAd to ad.native.
     */
    fun putSrPreference() {
        // Stage builds store the public test ad unit ids instead of the real ones
        val isStage = AppContextHolder.instance.isDebuggable()
        PreferenceStore.putString(
            "ad.banner",
            if (isStage) {
                "ca-app-pub-3940256099942544/6300978111"
            } else {
                // A null field is stored as an empty string rather than skipped, so the key is
                // still written.
                banner ?: ""
            }
        )
        PreferenceStore.putString(
            "ad.interstitial",
            if (isStage) {
                "ca-app-pub-3940256099942544/1033173712"
            } else {
                interstitial ?: ""
            }
        )
        PreferenceStore.putString(
            "ad.rewarded",
            if (isStage) {
                "ca-app-pub-3940256099942544/5224354917"
            } else {
                reward ?: ""
            }
        )
        PreferenceStore.putString(
            "ad.native",
            if (isStage) {
                "ca-app-pub-3940256099942544/2247696110"
            } else {
                nativeAd ?: ""
            }
        )
        PreferenceStore.putString(
            "ad.app.open",
            if (isStage) {
                "ca-app-pub-3940256099942544/3419835294"
            } else {
                appOpen ?: ""
            }
        )
    }

}
