/*
 * A STOMP client that runs over one OkHttp WebSocket and serves as that socket's own listener.
 * Collecting connect() stores the event producer, turns reconnection on and opens the socket;
 * onOpen then sends CONNECT. Every incoming text or binary message goes through parseFrame and
 * then handleFrame, which reacts to CONNECTED and routes each MESSAGE to a producer in the
 * subscriptions map. subscribe() and send() add producers to that map, keyed by topic or by
 * receipt id. url must be set before connect() runs, and connect() must be collected before
 * subscribe, send or sendAck, because webSocket and eventProducer are lateinit.
 */
package kr.pelvara.common.stomp

import android.util.Log
import config.Timeouts
import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider
import kr.pelvara.common.utils.getVersionCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import app.res.StringIds
import app.chat.util.PreferenceStore
import util.toJson
import java.io.StringReader
import java.net.SocketException
import java.util.HashMap
import java.util.Scanner
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger

/**
 * A simple STOMP client for Android devices using OkHttp3.
 * @param httpClient The WebSocket client to use.
 * @param reconnectDelay The delay before reconnect after the connection is closed.
 */
class StompClient(private val httpClient: OkHttpClient, private val reconnectDelay: Long) :
    WebSocketListener() {

    /**
     * Used as the request URL by every connectSocket call, including reconnects.
     */
    lateinit var url: String

    /**
     * Set to true when connect() is collected and back to false when that collection ends.
     * reconnect() does nothing while it is false.
     */
    private var shouldReconnect = false

    private val logger = Logger.getLogger(StompClient::class.java.name)
    /**
     * Set to true as soon as newWebSocket returns, before the handshake or the CONNECTED frame. It
     * is cleared by disconnect, onFailure and onClosed.
     */
    private var connected: Boolean = false
    /**
     * Lets connectSocket go ahead even while connected is true. send() sets it when a write is
     * refused.
     */
    private var reconnectPending: Boolean = false
    /**
     * Lets disconnect() close the socket even after connected has already been cleared.
     */
    private var disconnectPending: Boolean = false
    /**
     * Replaced by every connectSocket call, so frames sent after a reconnect go to the new socket.
     */
    private lateinit var webSocket: WebSocket

    /**
     * Replaced each time connect() is collected. CONNECTED, failure and close events are offered
     * to it with trySend.
     */
    private lateinit var eventProducer: ProducerScope<Event>

    private val ackMode = "client"
    private val supportedVersions = "1.1,1.2"
    /**
     * Heartbeat timer, created on demand by getHeartbeatTimer.
     */
    private var heartbeatTimer: Timer? = null
    /**
     * Maps each topic to the id of its newest subscription, so closing an older subscription
     * cannot remove a newer one.
     */
    private val subscriptionIds = HashMap<String, String>()
    /**
     * Keys are either topics (from subscribe) or receipt ids (from send with receipt = true), and
     * each value is the producer of a live flow.
     */
    private val subscriptions = ConcurrentHashMap<String, ProducerScope<StompFrame>>()

    /**
     * Connect to the WebSocket.
     */
    @Synchronized
    private fun connectSocket() {
        // reconnectPending overrides this guard so a refused write can force a new socket.
        if (!reconnectPending && connected) {
            logger.log(Level.INFO, "Already connected")
            return
        }

        logger.log(Level.INFO, "Connecting...")
        val request: Request = Request.Builder()
            .url(url)
            .header("user", "${StatusTextProvider.getUniqueKey()}-${AppContextHolder.instance.getString2(StringIds.userSuffix)}")
            .build()
        // OkHttp connects asynchronously, and the outcome arrives at onOpen or onFailure on this
        // object.
        webSocket = httpClient.newWebSocket(request, this)
        logger.log(Level.INFO, "Connected!")
        connected = true
        reconnectPending = false
    }

    /**
     * Parses the STOMP frame.
     */
    fun parseFrame(rawData: String?): StompFrame {

        // A null or blank message yields an UNKNOWN frame, which handleFrame leaves unrouted.
        if (rawData.isNullOrBlank()) {
            return StompFrame("UNKNOWN")
        }

        val reader = StringReader(rawData)
        val scanner = Scanner(reader)

        // With newline as the delimiter, the first token is the command line.
        scanner.useDelimiter("\\n")

        val command = scanner.next()
        val headers = HashMap<String, String>()
        // Reads lines for as long as they match headerPattern. If a key repeats, the last value is
        // kept.
        while (scanner.hasNext(StompFrame.headerPattern)) {
            val headerMatcher = StompFrame.headerPattern.matcher(scanner.next())
            headerMatcher.find()
            val key = headerMatcher.group(1)
            val value = headerMatcher.group(2)
            headers[key] = value
        }
        // This skips the end of the last header line and the blank line, then reads the body up to
        // frameTerminator.
        scanner.skip("\\n{1,2}")
        // Everything after the blank line, up to frameTerminator, becomes the payload. Payload is
        // null when nothing remains.
        scanner.useDelimiter(StompFrame.frameTerminator)
        val payload = if (scanner.hasNext()) scanner.next() else null
        return StompFrame(command!!, headers, payload)
    }

    /**
     * Reconnect on connection failure.
     */
    private fun reconnect() {
        // Runs while holding the lock, so the sleep blocks the listener thread and every
        // synchronized method until the new socket is requested.
        synchronized(this) {
            if (shouldReconnect) {
                disconnect()
                Thread.sleep(reconnectDelay)
                connectSocket()
            }
        }
    }

    /**
     * Enqueues a heartbeat to send each `delay` milliseconds
     */
    private fun scheduleHeartbeat(delay: Long) {
        // Each call drops the reference so that getHeartbeatTimer creates a new Timer for the next
        // tick.
        heartbeatTimer = null
        // After disconnect clears connected, the tick that is still pending sends one last
        // heartbeat and then stops rescheduling here.
        if (!connected) {
            return
        }
        getHeartbeatTimer()?.schedule(object : TimerTask() {
            override fun run() {
                CoroutineScope(Dispatchers.IO).launch {
                    webSocket.send("\r\n")
                }
                // Reschedules itself, so heartbeats continue every delay ms while connected stays
                // true.
                scheduleHeartbeat(delay)
            }
        }, delay)
    }

    /**
     * Disconnect the WebSocket.
     */
    private fun disconnect() {
        synchronized(this) {
            // Returns early only if nothing is connected and no disconnect is pending.
            if (!disconnectPending && !connected) {
                logger.log(Level.INFO, "Already disconnected")
                return
            }

            logger.log(Level.INFO, "Disconnecting...")
            webSocket.close(Timeouts.DEFAULT_TIMEOUT, "")
            connected = false
            disconnectPending = false
        }
    }

    /**
     * Serializes a `StompFrame` to a string.
     */
    private fun serializeFrame(frame: StompFrame): String {
        // Builds the command line, then key:value header lines and a blank line, then the payload
        // followed by two newlines, then frameTerminator. For example, an ACK with id m1 becomes
        // "ACK\nid:m1\n\n" plus the terminator.
        val serializedString = StringBuilder()

        if (frame.command != null) {
            serializedString.append(frame.command)
            serializedString.append('\n')
        }

        for ((key, value) in frame.headers) {
            serializedString.append(key)
            serializedString.append(':')
            serializedString.append(value)
            serializedString.append('\n')
        }
        serializedString.append('\n')

        if (frame.payload != null) {
            serializedString.append(frame.payload)
            serializedString.append("\n\n")
        }

        serializedString.append(StompFrame.frameTerminator)

        if (AppContextHolder.instance.isDebuggable) {
            Log.d("STOMP from client", serializedString.toString())
        }

        return serializedString.toString()
    }

    /**
     * Lazy initialize an heartbeat timer.
     */
    @Synchronized
    private fun getHeartbeatTimer(): Timer? {
        if (heartbeatTimer == null) {
            heartbeatTimer = Timer("heartbeatTimer")
        }
        return heartbeatTimer
    }

    private fun handleFrame(frame: StompFrame) {
        when (frame.command) {
            "CONNECTED" -> {
                // The OPENED event below is sent whether or not a heart-beat header is present.
                frame.headers["heart-beat"]?.let { rawHeartbeat ->
                    // The server's second value is how often it wants our heartbeats (0: none).
                    val delay = heartbeatInterval(rawHeartbeat, clientHeartbeat)
                    if (delay > 0) scheduleHeartbeat(delay)
                }
                eventProducer.trySend(Event(Event.EventType.OPENED))
            }

            "MESSAGE" -> {
                var messageConsumer: SendChannel<StompFrame>? = null
                // A MESSAGE frame with a receipt-id answers a send() that asked for a receipt: the
                // frame is delivered once, then that flow is closed and removed.
                frame.headers["receipt-id"]?.let { receiptId ->
                    subscriptions[receiptId]?.let { consumer ->
                        consumer.trySend(frame)
                        consumer.close()
                        messageConsumer = subscriptions.remove(receiptId)
                    }
                }

                // The fallback to the destination topic applies only when the frame has no
                // receipt-id header at all. A receipt-id that matches no entry is dropped.
                if (messageConsumer == null && !frame.headers.containsKey("receipt-id")) {
                    frame.headers["destination"]?.let { destination ->
                        subscriptions[destination]?.let { consumer ->
                            consumer.trySend(frame)
                        }
                    }
                }
            }
        }

        // Any frame, of any command, that has an ack header is acknowledged with that header's
        // value as the id.
        frame.headers["ack"]?.let {
            sendAck(it)
        }
        logger.log(Level.INFO, "onMessage payload: ${frame.payload}, headers:${frame.headers}, command: ${frame.command}")
    }

    /**
     * Subscribe to a STOMP endpoint topic.
     */
    fun subscribe(topic: String): Flow<StompFrame> = callbackFlow {
        val subscriptionId = UUID.randomUUID().toString()
        val subscribeFrame = StompFrame(
            command = "SUBSCRIBE",
            headers = hashMapOf(
                "id" to subscriptionId,
                "destination" to topic,
                "ack" to ackMode,
                "user" to "${StatusTextProvider.getUniqueKey()}-${AppContextHolder.instance.getString2(StringIds.userSuffix)}"
            )
        )
        // The SUBSCRIBE frame is written before the producer is registered under the topic.
        webSocket.send(serializeFrame(subscribeFrame))
        // A second subscription to the same topic replaces the first one's producer here.
        subscriptions[topic] = this
        subscriptionIds[topic] = subscriptionId
        logger.log(Level.INFO, "Subscribed to: $topic id: $subscriptionId")

        awaitClose {
            val id = subscriptionId
            val unsubscribeFrame = StompFrame(
                command = "UNSUBSCRIBE",
                headers = hashMapOf("id" to id)
            )
            webSocket.send(serializeFrame(unsubscribeFrame))
            // On cancellation, UNSUBSCRIBE is always sent, but the map entries are removed only if
            // no newer subscription has taken over this topic.
            if (subscriptionIds[topic] == subscriptionId) {
                subscriptions.remove(topic)
                subscriptionIds.remove(topic)
            }
            logger.log(Level.INFO, "Unsubscribed from: $topic id: $id")
        }
    }

    /**
     * Send a STOMP message to a STOMP endpoint topic.
     */
    fun send(topic: String, msg: String, receipt: Boolean): Flow<StompFrame> {
        // Generated once for each send() call, so collecting the returned flow again reuses the
        // same receipt id.
        val receiptId = UUID.randomUUID().toString()
        return callbackFlow {
            val headers = hashMapOf(
                "destination" to topic,
                "fcm-token" to (PreferenceStore.getString("fcm.token", "") ?: ""),
                "app-version-code" to AppContextHolder.instance.application.getVersionCode().toString()
            )

            if (receipt) {
                subscriptions[receiptId] = this
                headers["receipt-id"] = receiptId
            }

            if (AppContextHolder.instance.isDebuggable) {
                Log.d("STOMP", "send => topic: $topic, payload: $msg, headers: ${headers.toJson()}")
            }
            val stompMessage = serializeFrame(StompFrame(command = "SEND", headers = headers, payload = msg))
            // A write is refused, for example once the socket is closing. When that happens, both
            // pending flags are set so the next connect or disconnect goes ahead, and the flow
            // fails with SocketException.
            if (!webSocket.send(stompMessage)) {
                reconnectPending = true
                disconnectPending = true
                throw SocketException()
            }

            // Without a receipt, the flow completes right away and emits nothing. With one, it
            // stays open until handleFrame delivers the matching MESSAGE.
            if (!receipt) {
                close()
            }

            awaitClose {
                logger.log(Level.INFO, "closed send from: $topic")
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // Binary messages go through the same parse-and-route path as text messages.
        val frame = parseFrame(bytes.toString())
        handleFrame(frame)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val frame = parseFrame(text)
        handleFrame(frame)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // The heart-beat value "N,0" means the client offers a heartbeat every N ms and asks the
        // server for none.
        val connectFrame = StompFrame(
            command = "CONNECT",
            headers = hashMapOf(
                "accept-version" to supportedVersions,
                "heart-beat" to "$clientHeartbeat,0"
            )
        )
        this.webSocket.send(serializeFrame(connectFrame))
        logger.log(Level.INFO, "onOpen")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        synchronized(this) {
            // Emits the error to the connect() collector and then tries to reconnect, if
            // reconnection is enabled.
            eventProducer.trySend(Event(Event.EventType.ERROR, t))
            logger.log(Level.INFO, "onFailure", t)
            connected = false
            reconnect()
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        synchronized(this) {
            eventProducer.trySend(Event(Event.EventType.CLOSED))
            logger.log(Level.INFO, "onClosed reason: $reason, code: $code")
            connected = false
            reconnect()
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close with the same code and reason, which completes the close
        // handshake so that onClosed follows.
        webSocket.close(code, reason)
        logger.log(Level.INFO, "onClosing reason: $reason, code: $code")
    }

    /**
     * Sends an ACK to the server.
     */
    fun sendAck(messageId: String) {
        // messageId is the value of the incoming frame's ack header (see handleFrame).
        val ackFrame = StompFrame(
            command = "ACK",
            headers = hashMapOf(
                "id" to messageId
            )
        )
        webSocket.send(serializeFrame(ackFrame))
    }

    /** How often this client sends heartbeats (the first value of its CONNECT heart-beat header). */
    private val clientHeartbeat: Long get() = if (AppContextHolder.instance.isDebuggable) 3000 else 10000

    companion object {
        /**
         * STOMP's heart-beat rule: the client sends every max(own, server's second value) ms, and
         * not at all when either is 0.
         */
        fun heartbeatInterval(serverHeader: String, own: Long): Long {
            // A missing or non-numeric second value counts as 0. For example, with own = 10000:
            // "0,5000" gives 10000, "0,20000" gives 20000 and "0,0" gives 0, which means no
            // heartbeats.
            val wanted = serverHeader.split(",").getOrNull(1)?.trim()?.toLongOrNull() ?: 0
            return if (own <= 0 || wanted <= 0) 0 else maxOf(own, wanted)
        }
    }

    /**
     * Connect to the WebSocket and emit the events.
     */
    fun connect(): Flow<Event> = synchronized(this) {
        // The lock only covers building the cold flow. The block below runs later, on each
        // collection, without holding the lock.
        callbackFlow {
            eventProducer = this
            shouldReconnect = true
            connectSocket()

            // Reconnection is turned off before disconnect(), so the onClosed that follows does
            // not open a new socket.
            awaitClose {
                close()
                shouldReconnect = false
                disconnect()
                if (AppContextHolder.instance.isDebuggable) {
                    Log.d("STOMP", "heartBeatTimer.cancel()")
                }
                heartbeatTimer = null
            }
        }
    }

}
