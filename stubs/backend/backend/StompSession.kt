// Server side of one STOMP-over-websocket connection of the Backend stand-in, in the form the app's StompClient parses:
// LF line endings, header values without ':' or spaces, NUL end, one frame per websocket message.
package backend

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.atomic.AtomicLong

/**
 * Serves one STOMP connection: it joins backend.sessions on open and leaves on closing, close or
 * failure, answers CONNECT, keeps only the latest subscription, and passes each SEND to
 * backend.stompSend. Any receipt comes back as a MESSAGE frame with a result JSON, not a RECEIPT
 * frame, and deliver pushes events to the subscribed destination.
 */
class StompSession(private val backend: Backend, val userId: Long) : WebSocketListener() {
    private var ws: WebSocket? = null
    @Volatile var destination: String? = null
    private var subscription = ""
    private val messageIds = AtomicLong()

    class Frame(val command: String, val headers: Map<String, String>, val body: String)

    companion object {
        fun parse(text: String): Frame? {
            val raw = text.substringBefore('\u0000').replace("\r\n", "\n")
            if (raw.isBlank()) return null // heart-beat
            val head = raw.trimStart('\n').substringBefore("\n\n")
            val lines = head.split('\n')
            val headers = lines.drop(1).filter { ':' in it }.associate { it.substringBefore(':').trim() to it.substringAfter(':').trim() }
            return Frame(lines[0].trim(), headers, raw.trimStart('\n').substringAfter("\n\n", "").trim())
        }

        fun format(command: String, headers: Map<String, String>, body: String = "") =
            buildString {
                append(command).append('\n')
                headers.forEach { (k, v) -> append(k).append(':').append(v).append('\n') }
                append('\n').append(body).append('\u0000')
            }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        ws = webSocket
        backend.sessions += this
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val f = parse(text) ?: return
        when (f.command) {
            "CONNECT", "STOMP" -> webSocket.send(format("CONNECTED", mapOf("version" to "1.2", "heart-beat" to "10000,0")))
            "SUBSCRIBE" -> {
                subscription = f.headers["id"] ?: "0"
                destination = f.headers["destination"]
                backend.subscribed(this)
            }
            "UNSUBSCRIBE" -> destination = null
            "SEND" -> {
                val receipt = f.headers["receipt-id"] ?: f.headers["receipt"]
                val result = try {
                    backend.stompSend(userId, f.headers["destination"].orEmpty(), f.body, f.headers["fcm-token"])
                    mapOf("result" to "success", "status" to "200", "message" to null)
                } catch (e: Exception) {
                    mapOf("result" to "fail", "status" to "400", "message" to (e.message ?: e.toString()))
                }
                receipt?.let { webSocket.send(format("MESSAGE", mapOf("receipt-id" to it), Backend.gson.toJson(result))) }
            }
            "DISCONNECT" -> webSocket.close(1000, "bye")
        }
    }

    /** Sends one queue event (JSON) to the subscribed destination. */
    fun deliver(json: String) {
        val d = destination ?: return
        ws?.send(format("MESSAGE", mapOf("destination" to d, "message-id" to "m${messageIds.incrementAndGet()}", "subscription" to subscription), json))
    }

    private fun gone() { backend.sessions -= this }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); gone() }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone()

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone()
}
