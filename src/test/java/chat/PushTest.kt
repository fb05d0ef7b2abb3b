/*
 * Sends the FCM listener service one push per FcmType, plus one with an unknown type, and checks
 * what a local broadcast receiver picks up. The receiver is registered before the service is set
 * up. It records each broadcast's action together with its "fcmDto" extra. The list is cleared
 * before each push, so each round sees only the broadcasts of its own push.
 */
package chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.installreferrer.StatusTextProvider
import com.google.firebase.messaging.RemoteMessage
import kr.pelvara.common.fcm.FcmType
import kr.pelvara.common.fcm.RanchatFcmListenerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A push of each chat kind reaches the screens' broadcast (the controller) as its DTO; an unknown type as "UNKNOWN". */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test fun everyKindIsDelivered() {
        val received = ArrayList<Pair<String, Any?>>()
        // The filter starts with the action "UNKNOWN" and adds each FcmType name, so one receiver
        // hears every kind.
        val filter = IntentFilter("UNKNOWN").apply { FcmType.values().forEach { addAction(it.name) } }
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent.action!! to intent.getSerializableExtra("fcmDto") }
        }, filter)
        StatusTextProvider.setSessionToken(null)
        val service = Robolectric.setupService(RanchatFcmListenerService::class.java)
        // One bundle of fields is sent for every type, and each value is a string, because a
        // RemoteMessage carries its data as strings.
        val fields = mapOf("fromToken" to "t", "message" to "m", "gender" to "MALE", "preferGenderResult" to "NONE", "countryCode" to "KR",
            "imageFullUrl" to "http://x/i.png", "audioFullUrl" to "http://x/a.m4a", "videoFullUrl" to "http://x/v.mp4", "twilioRoomName" to "r", "point" to "3")
        // The appended null stands for a push whose type is "NOPE", which no FcmType has.
        for (type in FcmType.values().toList<FcmType?>() + null) {
            received.clear()
            val data = Bundle().apply { fields.forEach { (k, v) -> putString(k, v) }; putString("type", type?.name ?: "NOPE") }
            service.onMessageReceived(RemoteMessage(data))
            // LocalBroadcastManager delivers through the main looper, so without this idle the
            // received list would still be empty.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            // premium and point changes go to the event bus only
            if (type == FcmType.PREMIUM || type == FcmType.POINT_CHANGE) { assertEquals(emptyList<Any>(), received); continue }
            // single() fails on zero broadcasts and on two or more; for the null round the action
            // must be "UNKNOWN".
            assertEquals(type?.name ?: "UNKNOWN", received.single().first)
            // For the null round the expected class is null, so the broadcast must carry no
            // "fcmDto" extra.
            assertEquals(type?.typeClass, received.single().second?.javaClass)
        }
    }
}
