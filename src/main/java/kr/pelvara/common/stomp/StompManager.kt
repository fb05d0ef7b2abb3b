/*
 * Keeps one STOMP connection for the whole process, subscribes to a per-user queue once the socket
 * opens, and publishes messages with optional receipt handling. connect() collects the client's
 * lifecycle events: OPENED sets the shared connected flag and calls subscribe(), while CLOSED and
 * ERROR clear the flag and cancel the queue job. Each frame from the queue is parsed as a JSON map
 * and dispatched by its "type" field through FcmType.handle. send() first re-subscribes if needed,
 * then publishes, and turns an error receipt into a dialog, toast or screen change on the current
 * activity before calling onError.
 */
package kr.pelvara.common.stomp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider.getUniqueKey
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.pelvara.common.fcm.FcmType
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.startActivityByName
import okhttp3.OkHttpClient
import app.res.StringIds
import app.chat.util.showDialog
import util.toJson

object StompManager {
    private val client = StompClient(OkHttpClient(), reconnectDelay = 1500).apply {
        // The chat socket can be replaced (tests, a local backend) through this system property.
        url = System.getProperty("ranchat.stomp.url", "wss://stomp.example/ws/websocket")
    }

    /**
     * Set only by lifecycle events in connect() and cleared by disconnect(); subscribe() does
     * nothing while it is false.
     */
    private var connected = false
    /**
     * Job collecting the user queue; null until the first subscription, and a cancelled job is
     * replaced on the next subscribe().
     */
    private var subscription: Job? = null

    private val gson = Gson()

    /**
     * 내 메시지 구독
     */
    private fun subscribe() {
        val subscriptionJob = subscription
        // Subscribing only when connected and no job is active stops repeated calls from send()
        // and OPENED events from stacking duplicate collectors.
        if (connected && (subscriptionJob == null || !subscriptionJob.isActive)) {
            Log.d("STOMP TEST", "subscribe")
            // The key and the string resource suffix are joined by a hyphen, so key "abc" and
            // suffix "x" give "/queue/users/abc-x".
            subscription = "/queue/users/${getUniqueKey()}-${AppContextHolder.instance.getString2(StringIds.queueSuffix)}"
                .let(client::subscribe)
                .onEach {
                    val json = it.payload!!
                    Log.d("STOMP", json)
                    val map = gson.fromJson(it.payload!!, Map::class.java)

                    // A missing or unrecognized type makes valueOf or the String cast throw, which
                    // sends a local "UNKNOWN" broadcast and skips handling.
                    val fcmType = try {
                        FcmType.valueOf(map!!["type"] as String)
                    } catch (e: Exception) {
                        LocalBroadcastManager.getInstance(AppContextHolder.instance.application).sendBroadcast(Intent("UNKNOWN"))
                        null
                    }
                    // The map is serialized back to JSON text so the handler receives a string
                    // rather than the parsed map.
                    fcmType?.handle(AppContextHolder.instance.application, Gson().toJson(map))
                }
                .launchIn(CoroutineScope(Dispatchers.IO))
        }
    }

    /**
     * Collects client.connect(); while this job is active, connect() returns early, so only one
     * lifecycle collector runs.
     */
    private var lifecycleJob: Job? = null

    fun disconnect() {
        // Cancelling the lifecycle job first means no later OPENED event is processed that could
        // resubscribe.
        lifecycleJob?.cancel()
        subscription?.cancel()
        connected = false
    }

    fun connect() {
        // Already connecting or connected.
        if (lifecycleJob?.isActive == true) return
        if (AppContextHolder.instance.isDebuggable) {
            Log.d("StompManager", "init()")
        }

        lifecycleJob = client.connect()
            .onEach {
                when (it.type) {
                    Event.EventType.OPENED -> {
                        connected = true
                        Log.d("STOMP TEST", "open")
                        subscribe()
                    }

                    Event.EventType.CLOSED -> {
                        connected = false
                        Log.d("STOMP TEST", "close")
                        subscription?.cancel()
                    }

                    Event.EventType.ERROR -> {
                        connected = false
                        Log.d("STOMP", "error ${it.exception?.message}")
                        subscription?.cancel()
                    }

                    else -> {}
                }
            }
            .launchIn(CoroutineScope(Dispatchers.IO))
    }

    /**
     * Returns true only when connected and a subscription job exists and is active; a null
     * subscription gives false. The logging runs only in debuggable builds.
     */
    fun isReady() : Boolean {
        if (AppContextHolder.instance.isDebuggable) {
            if (!connected || subscription?.isActive == false) {
                if (!connected) Log.d("STOMP", "연결 끊어진 상태")
                if (subscription?.isActive != true) Log.d("STOMP", "구독 끊어진 상태")
            }
        }
        return connected && subscription?.isActive == true
    }

    /**
     * 콜백이 하나라도 있을 때만 receipt를 요청한다.
     */
    fun send(topic: String, data: Any, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        // Restores a dropped queue subscription on any send made while the socket is connected.
        subscribe()
        // The topic gets a "/ranchat/" prefix, so topic "match" goes to "/ranchat/match"; flow
        // exceptions, including parse failures, also end in onError through catch.
        client
            .send("/ranchat/$topic", toJson(data), receipt = onSuccess != null || onError != null)
            .onEach {
                val receiptResult = gson.fromJson(it.payload, ReceiptResult::class.java)

                if (receiptResult.isSuccess) {
                    onSuccess?.invoke()
                } else if (receiptResult.hasMessage()) {
                    // Any status not listed below shows nothing but still reaches onError.
                    when (receiptResult.status.toInt()) {
                        402 -> {
                            // With no current activity, the user gets a toast instead of the
                            // screen change.
                            AppContextHolder.instance.activity?.startActivityByName() ?: AppContextHolder.instance.application.showToast(StringIds.paymentRequired)
                        }
                        400, 403, 404, 405 -> {
                            val msg = receiptResult.message ?: AppContextHolder.instance.application.getString(StringIds.serverError)
                            AppContextHolder.instance.activity?.showDialog(message = msg)
                        }
                        // Confirming this dialog closes the app through FinishAppAction.
                        401 -> {
                            val msg = receiptResult.message ?: AppContextHolder.instance.application.getString(StringIds.unauthorized)
                            AppContextHolder.instance.activity?.showDialog(message = msg,
                                onConfirm = FinishAppAction)
                        }
                        // Confirming the update dialog opens the store page through
                        // OpenStoreAction.
                        426 -> AppContextHolder.instance.activity?.showDialog(
                            title = AppContextHolder.instance.application.getString(StringIds.updateTitle),
                            message = AppContextHolder.instance.application.getString(StringIds.updateMessage),
                            confirmText = AppContextHolder.instance.application.getString(StringIds.updateConfirm), onConfirm = OpenStoreAction)
                        500, 502, 503, 504 -> AppContextHolder.instance.activity?.showDialog(
                            message = AppContextHolder.instance.application.getString(StringIds.serverError)
                        )
                    }
                    onError?.invoke()
                }
            }
            .catch { onError?.invoke() }
            .launchIn(CoroutineScope(Dispatchers.Default))
    }


    /**
     * finishAffinity closes the current activity and the ones beneath it in the same task
     * affinity.
     */
    private object FinishAppAction : () -> Unit {
        override fun invoke() = finishApp()
        private fun finishApp() {
            AppContextHolder.instance.activity?.finishAffinity()
        }
    }


    private object OpenStoreAction : () -> Unit {
        override fun invoke() = openStore()
        private fun openStore() {
            AppContextHolder.instance.activity?.run {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=${AppContextHolder.instance.activity?.packageName}")
                }
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app store on the device: the button does nothing.
                }
            }
        }
    }


}
