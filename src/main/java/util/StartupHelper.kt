package util

import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Start-up work on the signed-in user (RanchatApplication.onCreate). */
object StartupHelper {
    /**
     * Loads the user (GET /api/v1/ranchatusers) off the main thread and stores the flags that the
     * ad and premium checks read ("is.premium", "ad.viewable"); a failed load leaves them as they were.
     */
    fun startRanchatUserCoroutine() {
        CoroutineScope(Dispatchers.IO).launch {
            val user = runCatching { ServiceLocator.apiService.getRanchatUser().body() }.getOrNull() ?: return@launch
            PreferenceStore.putBoolean("is.premium", user.premium)
            PreferenceStore.putBoolean("ad.viewable", user.viewAd)
        }
    }
}
