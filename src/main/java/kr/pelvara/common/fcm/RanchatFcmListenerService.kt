/*
 * Receives Firebase data messages, finds the matching FcmType by the "type" field and passes the
 * payload on as JSON. Unknown types become an "UNKNOWN" local broadcast. Token refreshes are
 * stored locally and sent to the server.
 */
package kr.pelvara.common.fcm

import api.data
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator

class RanchatFcmListenerService : FirebaseMessagingService() {

	override fun onMessageReceived(message: RemoteMessage) {
		val data = message.data!!

		if (data.containsKey("uninstall")) return

		val type =
			try {
				// A missing key fails the cast, and a name that matches no constant makes valueOf
				// throw, so both take the catch.
				FcmType.valueOf(data["type"] as String)
			} catch (e: Exception) {
				val intent = Intent("UNKNOWN")
				LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
				null
			}

		// The flat data map is turned back into JSON so Gson can fill the DTO fields by key.
		type?.handle(this, Gson().toJson(data))
	}

	/**
	 * called when the token changed
	 */
	override fun onNewToken(token: String) {
		super.onNewToken(token)

		// The token is saved before the network call starts, so it persists whatever that call
		// does.
		PreferenceStore.putString("fcm.token", token)

		CoroutineScope(Dispatchers.IO).launch {
			ServiceLocator.apiService.updateFcmToken(token)
		}
	}

}
