// A simulated app user for the Backend stand-in: the same REST calls (with the device header) and the same STOMP
// frames as the app, over OkHttp. Lets a test play the second (or third) chat user.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.io.Closeable
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class SimClient(private val urls: Backend.Urls, val deviceId: String) : Closeable {
    class Reply(val code: Int, val body: String) {
        fun json(): JsonObject = JsonParser.parseString(body).asJsonObject
    }

    private val http = OkHttpClient()
    private var ws: WebSocket? = null
    private val connected = LinkedBlockingQueue<Boolean>()
    /** Queue events (payload JSON) and receipts (JSON with "result"), in arrival order. */
    val events = LinkedBlockingQueue<JsonObject>()

    /** REST call: JSON body if [json] is given, else a form if [form] is given. */
    fun call(method: String, path: String, json: Any? = null, form: Map<String, String>? = null): Reply {
        val body = json?.let { Backend.gson.toJson(it).toRequestBody("application/json".toMediaType()) }
            ?: form?.let { f -> FormBody.Builder().apply { f.forEach { (k, v) -> add(k, v) } }.build() }
            ?: if (method == "GET" || method == "DELETE") null else ByteArray(0).toRequestBody()
        val request = Request.Builder().url(urls.baseUrl + path.trimStart('/')).header(Backend.DEVICE_HEADER, deviceId).method(method, body).build()
        http.newCall(request).execute().use { return Reply(it.code, it.body.string()) }
    }

    /** Multipart REST call, as the app's uploads: [files] part name to (file name, bytes), [form] the text parts. */
    fun upload(path: String, files: Map<String, Pair<String, ByteArray>>, form: Map<String, String>): Reply {
        val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).apply {
            form.forEach { (k, v) -> addFormDataPart(k, v) }
            files.forEach { (k, f) -> addFormDataPart(k, f.first, f.second.toRequestBody("application/octet-stream".toMediaType())) }
        }.build()
        val request = Request.Builder().url(urls.baseUrl + path.trimStart('/')).header(Backend.DEVICE_HEADER, deviceId).post(body).build()
        http.newCall(request).execute().use { return Reply(it.code, it.body.string()) }
    }

    /** Opens the STOMP socket as the app does (user header, CONNECT, SUBSCRIBE to its queue) and waits for CONNECTED. */
    fun openStomp(): SimClient {
        val request = Request.Builder().url(urls.webSocketUrl).header("user", "$deviceId-user").build()
        ws = http.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                // Offers heart-beats every 10 s but never sends any, so a server that enforces
                // STOMP heart-beats would drop this socket.
                webSocket.send(StompSession.format("CONNECT", mapOf("accept-version" to "1.1,1.2", "heart-beat" to "10000,0")))
            }
            override fun onMessage(webSocket: WebSocket, text: String) {
                val f = StompSession.parse(text) ?: return
                if (f.command == "CONNECTED") connected += true
                else if (f.command == "MESSAGE") events += JsonParser.parseString(f.body).asJsonObject
            }
        })
        check(connected.poll(5, TimeUnit.SECONDS) == true) { "no CONNECTED" }
        ws!!.send(StompSession.format("SUBSCRIBE", mapOf("id" to UUID.randomUUID().toString(),
            "destination" to "/queue/users/$deviceId-queue", "ack" to "client", "user" to "$deviceId-user")))
        return this
    }

    /** STOMP SEND to /ranchat/[topic] with a receipt-id; the receipt arrives in [events]. */
    fun send(topic: String, json: Any) {
        ws!!.send(StompSession.format("SEND", mapOf("destination" to "/ranchat/$topic", "receipt-id" to UUID.randomUUID().toString()),
            Backend.gson.toJson(json) + "\n\n"))
    }

    fun nextEvent(millis: Long = 5000): JsonObject? = events.poll(millis, TimeUnit.MILLISECONDS)

    override fun close() {
        ws?.close(1000, null)
        http.dispatcher.executorService.shutdown()
        http.connectionPool.evictAll()
    }
}
