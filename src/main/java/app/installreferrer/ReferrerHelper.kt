/*
 * Connects to the install referrer service, reads the referrer string once setup succeeds, and
 * posts it to the backend on an IO coroutine. fetchReferrer builds the client and hands it to a
 * listener that owns it from then on. After the post, whether it succeeded or failed, the listener
 * ends the connection and sets hasFinished. A disconnect before that flag is set restarts the
 * connection with the same listener.
 */
package app.installreferrer

import android.content.Context
import app.chat.util.ServiceLocator
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ReferrerHelper {

    fun fetchReferrer(context: Context) {
        val referrerClient = InstallReferrerClient
            .newBuilder(context)
            .build()
        referrerClient.startConnection(ReferrerStateListener(referrerClient))
    }

    class ReferrerStateListener(
        private val referrerClient: InstallReferrerClient
    ) : InstallReferrerStateListener {

        // Set once the referrer has been reported, so a disconnect no longer triggers a reconnect
        var hasFinished: Boolean = false

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Any other response code does nothing: nothing is posted and hasFinished stays false.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                // Read on the callback thread, before the switch to the IO dispatcher.
                val referrer = referrerClient.installReferrer.installReferrer
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        ServiceLocator.apiService.postInstallReferrer(referrer)
                    } catch (e: Exception) {
                        // The post failed; the connection is still ended below.
                    }
                    referrerClient.endConnection()
                    hasFinished = true
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            if (!hasFinished) {
                referrerClient.startConnection(this)
            }
        }
    }

}
