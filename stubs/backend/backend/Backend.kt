// Stand-in for the app's backend (REST API + STOMP chat socket), working in memory on one localhost port.
// Texts are not really translated: a sender's stored translate pair marks its relayed texts with the target language.
// Test sources only (no Android). Start: `Backend().start()` -> Urls(baseUrl, webSocketUrl); `close()` ends it.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.Closeable
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class Backend : Closeable {
    companion object {
        /** Request header naming the calling device (its unique key); the one place to change it. */
        const val DEVICE_HEADER = "X-Device-Id"
        const val WS_PATH = "/ws/websocket"
        /** Points a met preferred gender costs: GenderSelectActivity lets a preference through from this balance. */
        const val PREFER_GENDER_PRICE = 10
        val gson: Gson = GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create()

        /** STOMP `user` header / queue name `<deviceId>-<suffix>` -> deviceId. */
        fun deviceOf(user: String) = if ('-' in user) user.substringBeforeLast('-') else user

        /** Runs a server until killed: `main [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(Backend().start(args.firstOrNull()?.toInt() ?: 0))
            Thread.currentThread().join()
        }
    }

    data class Urls(val baseUrl: String, val webSocketUrl: String)

    class User(val id: Long, val deviceId: String) {
        var nickname = "User$id"; var gender = "UNKNOWN"; var prefer = "UNKNOWN"; var avatarLink: String? = null
        var point = 0; var country = "KR"; var language = "ko"; var fcmToken = "token-$id"
        var useSearch = true; var useAllowRoomAccept = true; var hasReferer = false; var searches = 0
        var lat: Double? = null; var lng: Double? = null; var from: String? = null; var to: String? = null
        var partner: Long? = null
        var needAuth = false // the server asks for phone verification; false unless a test sets it
        var authSms: Pair<String, String>? = null // the phone number and the code last sent to it
        var alarm = mapOf<String, Any?>("message" to true, "notice" to true, "start" to null, "end" to null, "untilPauseAt" to null)
        var strategy = mapOf<String, Any?>("equalCountry" to false, "gender" to "UNKNOWN")
        var strategySet = false; val datingCards = ArrayList<Map<String, Any?>>()
        val signedAt = Date()
        /** Only a test sets it (purchases are refused); [premiumSince] keeps when, for the plan's end. */
        var premium = false
            set(value) { field = value; premiumSince = if (value) premiumSince ?: Date() else null }
        var premiumSince: Date? = null; private set
        val favorites = LinkedHashSet<Long>(); val blocked = LinkedHashSet<Long>(); val reports = LinkedHashMap<Long, String>()
        val mails = ArrayList<Map<String, Any?>>(); val histories = ArrayList<Map<String, Any?>>()
        val pending = ArrayList<Map<String, Any?>>() // events waiting for a STOMP subscription
        val cards = ArrayList<Map<String, Any?>>() // billing cards: keys can't be registered here, so only a test adds them
    }

    class Room(val id: Long, val creator: Long, val invitee: Long, val created: Date) {
        var allow = false
        val messages = ArrayList<Msg>()
        fun other(of: Long) = if (of == creator) invitee else creator
    }

    class Msg(val id: Long, val from: Long, val type: String, val content: Map<String, Any?>, val at: Date) { var read = false }

    class Upload(val type: String, val bytes: ByteArray)

    private val server = MockWebServer()
    private val seed: JsonObject = JsonParser.parseString(
        Backend::class.java.getResource("seed.json")!!.readText()).asJsonObject
    private val props = seed["properties"].asJsonObject
    val users = LinkedHashMap<Long, User>()
    private val devices = HashMap<String, User>()
    val rooms = LinkedHashMap<Long, Room>()
    private val waiting = ArrayList<Long>()
    private val files = HashMap<String, Upload>()
    val errors = ArrayList<Map<String, Any?>>(); val feedbacks = ArrayList<String>()
    /** The SMS texts that request_auth_sms would send, by phone number (the last one each). */
    val sms = HashMap<String, String>()
    internal val sessions = CopyOnWriteArrayList<StompSession>()
    private var nextId = 100L
    private var base = ""
    private val lock = Any()

    fun start(port: Int = 0): Urls {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(lock) { handle(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        base = "http://127.0.0.1:${server.port}/"
        seed["users"].asJsonArray.forEachIndexed { i, e ->
            val o = e.asJsonObject
            newUser("seed-${i + 1}").apply {
                nickname = o["nickname"].asString; gender = o["gender"].asString; country = o["countryCode"].asString
                avatarLink = base + "avatars/${o["avatar"].asInt}.png"
                lat = o["latitude"]?.asDouble; lng = o["longitude"]?.asDouble
            }
        }
        return Urls(base, "ws://127.0.0.1:${server.port}$WS_PATH")
    }

    override fun close() = server.close()

    /** The user of a device, created on first sight. */
    fun user(deviceId: String): User = synchronized(lock) { devices[deviceId] ?: newUser(deviceId) }

    /** Test-only: purchases can't be verified here, so only a test makes a user premium. */
    fun setPremium(userId: Long, premium: Boolean) = synchronized(lock) {
        users[userId]!!.premium = premium
        if (premium) push(userId, event("PREMIUM", null, null))
    }

    private val forced = java.util.concurrent.ConcurrentLinkedQueue<Pair<Int, String?>>()

    /** Test-only: the next REST call is answered with [code] (and a {"message"} body when given), as a real server may. */
    fun failNext(code: Int, message: String? = null) { forced += code to message }

    /** Delivers a chat event (JSON with "type" = an FcmType name) to a user's STOMP queue. */
    fun push(userId: Long, payload: Map<String, Any?>): Unit = synchronized(lock) {
        val u = users[userId] ?: return
        val live = sessions.filter { it.userId == userId && it.destination != null }
        if (live.isEmpty()) u.pending += payload else live.forEach { it.deliver(gson.toJson(payload)) }
    }

    private fun newUser(deviceId: String): User {
        val d = seed["newUser"].asJsonObject
        val u = User(nextId++, deviceId).apply {
            point = d["point"].asInt; country = d["countryCode"].asString; language = d["languageCode"].asString
        }
        users[u.id] = u; devices[deviceId] = u
        return u
    }

    private fun id() = nextId++

    // ---------------------------------------------------------------- REST

    private class Bad(val code: Int, message: String) : Exception(message)

    private fun fail(message: String, code: Int = 400): Nothing = throw Bad(code, message)

    private fun json(code: Int, body: Any?) = MockResponse.Builder().code(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").body(gson.toJson(body)).build()

    private fun handle(r: RecordedRequest): MockResponse {
        val path = r.url.encodedPath
        if (path == WS_PATH) {
            val device = r.headers[DEVICE_HEADER] ?: r.headers["user"]?.let(::deviceOf) ?: return json(400, mapOf("message" to "no user"))
            return MockResponse.Builder().webSocketUpgrade(StompSession(this, user(device).id)).build()
        }
        if (path.startsWith("/files/")) {
            val f = files[path.removePrefix("/files/")] ?: return json(404, mapOf("message" to "no file"))
            return MockResponse.Builder().setHeader("Content-Type", f.type).body(Buffer().write(f.bytes)).build()
        }
        if (path.startsWith("/avatars/")) { // a plain coloured square per seed avatar
            val n = path.removePrefix("/avatars/").substringBefore('.').toIntOrNull() ?: 0
            val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply { graphics.run { color = Color.getHSBColor(n * 0.27f, 0.5f, 0.9f); fillRect(0, 0, 64, 64) } }
            return MockResponse.Builder().setHeader("Content-Type", "image/png").body(Buffer().also { ImageIO.write(img, "png", it.outputStream()) }).build()
        }
        if (path.startsWith("/lottie/")) return json(200, seed["lottieAnimation"]) // one small pulsing dot for every lottie link
        if (path == "/api/v1/admob/rewards") return reward(r.url.queryParameter("custom_data"))
        val device = r.headers[DEVICE_HEADER] ?: return json(400, mapOf("message" to "missing $DEVICE_HEADER"))
        forced.poll()?.let { (code, message) -> return json(code, message?.let { mapOf("message" to it) } ?: emptyMap<String, Any>()) }
        return try {
            json(200, route(r.method, path, user(device), Params(r)) ?: emptyMap<String, Any>())
        } catch (e: Bad) {
            json(e.code, mapOf("message" to e.message))
        }
    }

    /** Query, form, multipart text parts and top-level JSON fields, all as strings; uploaded files apart. */
    private inner class Params(r: RecordedRequest) {
        val values = HashMap<String, String>()
        val uploads = HashMap<String, Upload>()
        var body: JsonElement? = null
        init {
            r.url.queryParameterNames.forEach { n -> r.url.queryParameter(n)?.let { values[n] = it } }
            val type = r.headers["Content-Type"].orEmpty()
            val raw = r.body
            if (raw != null && raw.size > 0) when {
                type.startsWith("application/json") -> {
                    body = JsonParser.parseString(raw.utf8())
                    (body as? JsonObject)?.entrySet()?.forEach { (k, v) -> if (v.isJsonPrimitive) values[k] = v.asString }
                }
                type.startsWith("application/x-www-form-urlencoded") -> raw.utf8().split('&').filter { it.isNotEmpty() }.forEach {
                    values[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
                }
                type.startsWith("multipart/") -> MultipartReader(Buffer().write(raw), type.toMediaTypeOrNull()!!.parameter("boundary")!!).use { m ->
                    while (true) {
                        val part = m.nextPart() ?: break
                        val cd = part.headers["Content-Disposition"].orEmpty()
                        val name = Regex("name=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: continue
                        if ("filename=" in cd) uploads[name] = Upload(part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
                        else values[name] = part.body.readUtf8()
                    }
                }
            }
        }
        fun str(n: String) = values[n]?.takeIf { it.isNotEmpty() && it != "null" }
        fun long(n: String) = str(n)?.toLongOrNull()
        fun int(n: String) = str(n)?.toIntOrNull()
        fun req(n: String) = str(n) ?: fail("missing $n")
        fun file(n: String): String = uploads[n]?.let { f -> "f${id()}".also { files[it] = f } }?.let { base + "files/" + it } ?: fail("missing file $n")
    }

    private fun other(id: Long?) = users[id ?: fail("missing user")] ?: fail("no such user", 404)
    private fun prop(name: String, key: String) = props[name].asJsonObject[key].asInt

    private fun route(method: String?, path: String, me: User, p: Params): Any? {
        val seg = path.trim('/').split('/')
        val key = method + " " + seg.joinToString("/") { if (it.toLongOrNull() != null) "{}" else it }
        val num = seg.firstNotNullOfOrNull { it.toLongOrNull() }
        // A Twilio access token is a signed JWT. Here it is plain text built from the last path
        // segment and the caller's id, and the ConnectOptions.Builder in this tree ignores it.
        if (key.startsWith("GET api/v1/twilio/token/")) return mapOf("token" to "token-${seg.last()}-${me.id}")
        return when (key) {
            // user, settings
            "GET api/v1/ranchatusers" -> userDto(me)
            "GET api/v1/ranchatusers/{}" -> otherDto(me, other(num))
            "DELETE api/v1/ranchatusers" -> { deleteUser(me); null }
            "PUT api/v1/ranchatusers/nickname" -> { me.nickname = p.req("nickname"); null }
            "PUT api/v1/ranchatusers/fcm-token" -> { me.fcmToken = p.req("fcmToken"); null }
            "PUT api/v1/ranchatusers/use-search" -> { me.useSearch = p.req("use").toBoolean(); null }
            "PUT api/v1/ranchatusers/use-allow-room-accept" -> { me.useAllowRoomAccept = p.req("use").toBoolean(); null }
            "PUT api/v1/ranchatusers/alarm" -> { me.alarm = mapOf("message" to p.req("message").toBoolean(), "notice" to p.req("notice").toBoolean(),
                "start" to p.str("start"), "end" to p.str("end"), "untilPauseAt" to p.long("untilPauseHours")?.let { Date(System.currentTimeMillis() + it * 3_600_000) }); null }
            "POST api/v1/ranchatusers/profiles" -> p.file("profile").let { me.avatarLink = it; mapOf("url" to it) }
            "POST api/v1/ranchatusers/install_referer" -> { me.hasReferer = true; null }
            "POST api/v1/ranchatusers/request_auth_sms" -> { requestAuthSms(me, p.req("phone")); null }
            "POST api/v1/ranchatusers/approve_auth_sms" -> { approveAuthSms(me, p.req("phone"), p.req("code")); null }
            "POST api/v1/ranchatusers/auth/token" -> fail("authentication can't be verified here")
            "POST api/v1/ranchatusers/{}/transfer/point" -> transfer(me, other(num), p.int("amount") ?: fail("missing amount"))
            "GET api/v1/ranchatusers/others" -> search(me, p.str("query").orEmpty())
            "POST api/v1/ranchatusers/block" -> { me.blocked += other(p.long("otherUserId")).id; null }
            "GET api/v1/ranchatusers/blocked" -> me.blocked.mapNotNull { users[it] }.map { otherDto(me, it) }
            "DELETE api/v1/ranchatusers/blocked" -> { p.long("userId")?.let { me.blocked -= it }; null }
            "POST api/v3/report" -> { me.reports[other(p.long("otherUserId")).id] = "${p.str("reasonType")}: ${p.str("reasonDetail")}"; null }
            "GET api/v1/report" -> me.reports.keys.mapNotNull { users[it] }.map { otherDto(me, it) }
            "DELETE api/v1/report" -> { p.long("reportedUserId")?.let { me.reports -= it }; null }
            "POST api/v1/feedbacks" -> { feedbacks += p.req("feedback"); null }
            "POST api/v1/error" -> { errors += gson.fromJson(p.body, Map::class.java).mapKeys { it.key.toString() }; null }
            "POST api/v1/admob/impression_level_revenues" -> null
            "GET api/v2/country/me" -> mapOf("countryCode" to me.country, "languageCode" to me.language)
            "GET api/v2/enable-languages" -> seed["enableLanguages"]
            "GET api/v1/faqs" -> seed["faqs"]
            "GET api/v1/avatars" -> seed["avatars"].asJsonArray.map { a ->
                a.deepCopy().asJsonObject.apply { addProperty("link", base + this["link"].asString) }
            }
            "PUT api/v1/avatars/{}" -> { val a = seed["avatars"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asLong == num } ?: fail("no such avatar", 404)
                me.avatarLink = base + a["link"].asString; me.gender = a["gender"].asString; null }
            // properties
            "GET api/v1/properties/lottie" -> props["lottie"].asJsonObject.entrySet().associate { (k, v) -> k to base + v.asString }
            "GET api/v1/properties/point" -> props["point"]
            "GET api/v1/properties/feature" -> props["feature"]
            "GET api/v1/properties/auth_type" -> props["auth_type"]
            "GET api/v1/properties/search" -> mapOf("hour" to prop("search", "hour"), "maxCount" to prop("search", "maxCount"),
                "remainCount" to maxOf(0, prop("search", "maxCount") - me.searches), "searchPoint" to prop("search", "searchPoint"),
                "currentPoint" to me.point, "premium" to me.premium)
            // favorites
            "POST api/v1/favorite" -> { me.favorites += other(p.long("toUserId")).id; null }
            "DELETE api/v1/favorite" -> { p.long("toUserId")?.let { me.favorites -= it }; null }
            "GET api/v1/favorite" -> me.favorites.mapNotNull { users[it] }.map { otherDto(me, it) }
            "GET api/v1/favorited" -> users.values.filter { me.id in it.favorites }.map { otherDto(me, it) }
            // random chat
            "POST api/v3/connect" -> { connect(me, p.str("gender") ?: me.gender, p.str("preferGender") ?: "UNKNOWN"); null }
            "POST api/v2/disconnect" -> { disconnect(me); null }
            "GET api/v1/matching/histories" -> me.histories.reversed()
            // chat messages (REST)
            "POST api/v3/text-message/send" -> chat(me, p, "MESSAGE", mapOf("message" to p.req("message")),
                mapOf("message" to translated(me, p.str("message")), "notificationMessage" to "${me.nickname}: ${translated(me, p.str("message"))}"))
            "POST api/v3/image-message/send" -> p.file("image").let { url ->
                chat(me, p, "IMAGE_MESSAGE", mapOf("imageUrl" to url, "width" to p.int("width"), "height" to p.int("height")),
                    mapOf("imageFullUrl" to url, "width" to p.int("width"), "height" to p.int("height")))
            }
            "POST api/v3/audio-message/send" -> p.file("audio").let { url ->
                chat(me, p, "AUDIO_MESSAGE", mapOf("audioUrl" to url), mapOf("audioFullUrl" to url))
            }
            "POST api/v2/video-message/send" -> p.file("video").let { url ->
                val thumb = p.file("thumbImage")
                chat(me, p, "VIDEO_MESSAGE", mapOf("videoUrl" to url, "videoThumbUrl" to thumb, "thumbWidth" to p.int("thumbWidth"), "thumbHeight" to p.int("thumbHeight")),
                    mapOf("videoFullUrl" to url, "videoThumbFullUrl" to thumb, "width" to p.int("thumbWidth"), "height" to p.int("thumbHeight")))
            }
            "POST api/v1/facetalk-message/send", "POST api/v1/voicetalk-message/send" -> {
                val type = if ("facetalk" in key) "FACETALK_MESSAGE" else "VOICETALK_MESSAGE"
                val name = mapOf("twilioRoomName" to p.req("twilioRoomName"))
                chat(me, p, type, name, name)
            }
            "POST api/v1/twilio/rooms" -> { spend(me, prop("point", if (p.str("type") == "VOICETALK") "voiceTalkPrice" else "faceTalkPrice")) // the caller pays
                // A Twilio room SID is RM followed by 32 hex digits. This one is RM with a running
                // number, no Twilio room is created, and Video.connect makes the in-memory room
                // when a client joins under that name.
                id().let { mapOf("name" to "${p.str("type") ?: "ROOM"}-$it", "sid" to "RM$it") } }
            // rooms
            "GET api/v2/rooms" -> myRooms(me).map { roomDto(me, it) }
            "GET api/v2/rooms/count" -> mapOf("roomCount" to myRooms(me).size)
            "POST api/v1/rooms" -> createRoom(me, other(p.long("otherUserId")))
            "PUT api/v1/rooms/allow" -> allowRoom(me, p.long("roomId"))
            "DELETE api/v1/rooms" -> { room(me, p.long("roomId")).let { rooms -= it.id }; null }
            "GET api/v1/rooms/{}/messages" -> room(me, num).messages.reversed()
                .filter { m -> p.long("lastMessageId")?.let { m.id < it } ?: true }.take(p.int("size") ?: 100)
                .map { m -> mapOf("id" to m.id, "content" to m.content, "myMessage" to (m.from == me.id), "type" to m.type, "read" to m.read, "createdAt" to m.at) }
            // mail
            "POST api/v2/messages" -> { mail(me, other(p.long("otherUserId")), p.req("content")); null }
            "POST api/v1/bulk-messages" -> bulk(me, p)
            "GET api/v1/messages" -> me.mails.reversed()
            "DELETE api/v1/messages" -> { me.mails.removeIf { it["messageId"] == p.long("messageId") }; me.mails.reversed() }
            // locations
            "POST api/v1/locations/update" -> { me.lat = p.str("latitude")?.toDouble(); me.lng = p.str("longitude")?.toDouble(); null }
            "GET api/v1/locations" -> latLng(me)
            "GET api/v1/locations/users/{}" -> latLng(other(num))
            "GET api/v1/locations/distance" -> mapOf("distance" to "%.1f km".format(km(me, other(p.long("otherUserId")))))
            "POST api/v1/locations/near" -> near(me, p.req("latitude").toDouble(), p.req("longitude").toDouble(), p.str("gender"))
            // translate
            "GET api/v1/translate/languages/current" -> mapOf("from" to me.from, "to" to me.to)
            "GET api/v1/translate/languages/available" -> seed["translateLanguages"]
            "PUT api/v1/translate/languages" -> { me.from = p.str("from"); me.to = p.str("to"); null }
            "DELETE api/v1/translate/languages" -> { me.from = null; me.to = null; null }
            // dating cards
            "GET api/v1/datingcards/strategy" -> me.strategy
            "POST api/v1/datingcards/strategy" -> { me.strategy = mapOf("equalCountry" to p.req("equalCountry").toBoolean(), "gender" to p.req("gender")); me.strategySet = true; null }
            "POST api/v1/datingcards/generate" -> datingCard(me).also { me.datingCards += it }
            "GET api/v1/datingcards/hasstrategy" -> mapOf("hasStrategy" to me.strategySet)
            "GET api/v1/datingcards" -> mapOf("nextGeneratingAt" to Date(), "content" to me.datingCards.reversed())
            "DELETE api/v1/datingcards/{}" -> { me.datingCards.removeIf { it["id"] == num }; null }
            // payments: nothing can be verified here, so every charge is refused and users stay unpaid
            "POST api/v2/payments/charge", "POST api/v1/payments/charge/alternative", "POST api/v1/payments/charge/alternative/billing",
            "POST api/v1/payments/subscribe/alternative/billing", "POST api/v1/payments/billingkeys",
            "DELETE api/v1/payments/billings/{}", "POST api/v1/payments/billings/{}/default" -> fail("payments can't be verified here")
            "GET api/v2/payments/skunames" -> seed["skus"]
            "GET api/v1/payments/billingkeys" -> mapOf("registered" to false)
            "GET api/v1/payments/billings/cards" -> me.cards
            "GET api/v1/payments/subscribe" -> props["subscribe"]
            "GET api/v1/payments/subscribe/billing" -> mapOf("subscribedByTossBilling" to false, "manageUrl" to "")
            "GET api/v1/payments/subscribe/benefit" -> props["benefit"].deepCopy().asJsonObject.apply {
                addProperty("continuousCount", 0); addProperty("state", if (me.premium) "ACTIVE" else "NONE"); add("expiredAt", gson.toJsonTree(premiumEnd(me)))
            }
            else -> fail("no route $method $path", 404)
        }
    }

    // ---------------------------------------------------------------- DTOs (field names as the app's classes read them)

    private fun userDto(u: User): Map<String, Any?> {
        val d = seed["newUser"].asJsonObject
        return mapOf("ranchatUserId" to u.id, "point" to u.point, "gender" to u.gender, "freeUntilSeconds" to 0, "nickname" to u.nickname,
            "countryCode" to u.country, "languageCode" to u.language, "unReadMessage" to u.mails.isNotEmpty(), "useAlarm" to true,
            "useSearch" to u.useSearch, "useAllowRoomAccept" to u.useAllowRoomAccept, "premium" to u.premium, "avatarLink" to u.avatarLink,
            "needAuth" to u.needAuth, "viewAd" to (d["viewAd"].asBoolean && !u.premium), // premium users see no ads: no every-N ads either
            "everyShowInterstitialAd" to if (u.premium) 0 else d["everyShowInterstitialAd"].asInt,
            "everyShowMessageAd" to if (u.premium) 0 else d["everyShowMessageAd"].asInt, "completeAuth" to false, "admobReward" to d["admobReward"].asInt,
            "hasReferer" to u.hasReferer, "userCode" to "U%06d".format(u.id), "developerBilling" to false,
            "admobAdUnit" to d["admobAdUnit"],
            "alarm" to u.alarm)
    }

    private fun otherDto(me: User, u: User) = mapOf("ranchatUserId" to u.id, "gender" to u.gender, "nickname" to u.nickname,
        "countryCode" to u.country, "signedAt" to u.signedAt, "avatarLink" to u.avatarLink, "favorite" to (u.id in me.favorites))

    /** "master": the user who opened the room and waits for the other to accept (RoomActivity). */
    private fun roomDto(me: User, r: Room): Map<String, Any?> {
        val o = users[r.other(me.id)]!!
        val last = r.messages.lastOrNull()
        return mapOf("roomId" to r.id, "userId" to o.id, "gender" to o.gender, "nickname" to o.nickname, "otherFcmToken" to o.fcmToken,
            "otherClientType" to "ANDROID", "master" to (r.creator == me.id), "allow" to r.allow, "created" to r.created,
            "lastMessage" to last?.let { it.content["message"] ?: it.type }, "lastSentAt" to (last?.at ?: r.created),
            "avatarLink" to o.avatarLink, "hasNewMessage" to r.messages.any { it.from != me.id && !it.read })
    }

    private fun latLng(u: User) = mapOf("latitude" to (u.lat ?: fail("no location", 404)), "longitude" to u.lng)

    internal fun event(type: String, from: User?, roomId: Long?, fields: Map<String, Any?> = emptyMap()) =
        linkedMapOf<String, Any?>("type" to type, "roomId" to roomId, "fromToken" to from?.fcmToken).apply { putAll(fields) }

    // ---------------------------------------------------------------- the work

    /** When a test-set premium ends: the subscription's default plan ("p<months>m") from when it was set. */
    private fun premiumEnd(u: User): Date? = u.premiumSince?.let { since ->
        val months = Regex("\\d+").find(props["subscribe"].asJsonObject["defaultPlan"].asString)!!.value.toInt()
        java.util.Calendar.getInstance().apply { time = since; add(java.util.Calendar.MONTH, months) }.time
    }

    private fun blockedEither(a: User, b: User) = b.id in a.blocked || a.id in b.blocked

    private fun connect(me: User, gender: String, prefer: String) {
        disconnect(me)
        me.gender = gender; me.prefer = prefer
        val candidates = waiting.mapNotNull { users[it] }.filter { !blockedEither(me, it) }
        fun wants(a: User, b: User) = a.prefer == "UNKNOWN" || a.prefer == b.gender
        val partner = candidates.firstOrNull { wants(me, it) && wants(it, me) } ?: candidates.firstOrNull()
        if (partner == null) { waiting += me.id; return }
        waiting -= partner.id
        me.partner = partner.id; partner.partner = me.id
        for ((a, b) in listOf(me to partner, partner to me)) {
            val historyId = id()
            // a preferred gender that is met costs what GenderSelectActivity asks for (no user has free time here)
            val preferred = if (a.prefer == "UNKNOWN") "NONE" else if (a.prefer == b.gender && a.point >= PREFER_GENDER_PRICE) "SUCCESS" else "FAILURE"
            if (preferred == "SUCCESS") a.point -= PREFER_GENDER_PRICE
            a.histories += mapOf("userId" to b.id, "nickname" to b.nickname, "gender" to b.gender, "createdAt" to Date(), "avatarLink" to b.avatarLink, "id" to historyId)
            push(a.id, event("CONNECT", b, null, mapOf("userId" to b.id, "clientType" to "ANDROID", "countryCode" to b.country,
                "nickname" to b.nickname, "gender" to b.gender, "remainPoint" to a.point,
                "preferGenderResult" to preferred,
                "avatarLink" to b.avatarLink, "matchingHistoryId" to historyId, "notice" to null, "linkUrl" to null, "linkText" to null)))
        }
    }

    private fun disconnect(me: User) {
        waiting -= me.id
        val partner = me.partner?.let { users[it] } ?: return
        me.partner = null; partner.partner = null
        push(partner.id, event("DISCONNECT", me, null))
    }

    private fun deleteUser(me: User) {
        disconnect(me)
        users -= me.id; devices -= me.deviceId
        rooms.values.removeIf { it.creator == me.id || it.invitee == me.id }
        users.values.forEach { it.favorites -= me.id; it.blocked -= me.id }
    }

    /** A chat message from REST or STOMP: stored in its room (if any) and delivered to the other user's queue. */
    internal fun chat(me: User, p: Map<String, String?>, type: String, content: Map<String, Any?>, fields: Map<String, Any?>): Any? {
        val roomId = p["roomId"]?.toLongOrNull()
        val to = if (roomId != null) users[room(me, roomId).other(me.id)]!! else other(p["otherUserId"]?.toLongOrNull() ?: me.partner)
        roomId?.let { rooms[it]!!.messages += Msg(id(), me.id, type, content, Date()) }
        if (me.id !in to.blocked) push(to.id, event(type, me, roomId, fields))
        return null
    }

    private fun chat(me: User, p: Params, type: String, content: Map<String, Any?>, fields: Map<String, Any?>) =
        chat(me, p.values, type, content, fields)

    /**
     * Translation stand-in (no translation service runs here): a text from a user with a stored pair is written in its
     * `from` language and relayed in its `to` language, so the partner gets it unchanged but marked "[to] text" (a room
     * keeps the text as written).
     */
    private fun translated(me: User, text: String?) = if (me.from != null && me.to != null && text != null) "[${me.to}] $text" else text

    /** Typing and read receipts from STOMP, forwarded to the partner or the room's other user. */
    internal fun forward(me: User, body: JsonObject?, type: String) {
        val roomId = body?.get("roomId")?.takeIf { !it.isJsonNull }?.asLong
        val to = roomId?.let { rooms[it]?.other(me.id) } ?: body?.get("otherUserId")?.takeIf { !it.isJsonNull }?.asLong ?: me.partner ?: return
        if (type == "READ_MESSAGE") roomId?.let { rooms[it] }?.messages?.forEach { if (it.from != me.id) it.read = true }
        val fields = if (type == "TYPING") mapOf("message" to body?.get("message")?.takeIf { !it.isJsonNull }?.asString) else emptyMap()
        push(to, event(type, me, roomId, fields))
    }

    internal fun stompSend(userId: Long, destination: String, body: String, fcmToken: String?) = synchronized(lock) {
        val me = users[userId] ?: fail("no such user", 404)
        fcmToken?.takeIf { it.isNotEmpty() }?.let { me.fcmToken = it }
        val json = body.trim().takeIf { it.startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject }
        when {
            destination == "/ranchat/text_message" -> {
                val p = json!!.entrySet().associate { (k, v) -> k to (if (v.isJsonNull) null else v.asString) }
                chat(me, p, "MESSAGE", mapOf("message" to p["message"]), mapOf("message" to translated(me, p["message"]), "notificationMessage" to "${me.nickname}: ${translated(me, p["message"])}"))
            }
            destination == "/ranchat/typing" -> forward(me, json, "TYPING")
            destination == "/ranchat/read_message" -> forward(me, json, "READ_MESSAGE")
            destination.startsWith("/ranchat/matching/histories/") && destination.endsWith("/ack") -> Unit
            else -> fail("no destination $destination", 404)
        }
    }

    internal fun subscribed(s: StompSession) = synchronized(lock) {
        val u = users[s.userId] ?: return
        u.pending.forEach { s.deliver(gson.toJson(it)) }
        u.pending.clear()
    }

    private fun myRooms(me: User) = rooms.values.filter { it.creator == me.id || it.invitee == me.id }

    private fun room(me: User, id: Long?) = rooms[id ?: fail("missing roomId")]?.takeIf { it.creator == me.id || it.invitee == me.id } ?: fail("no such room", 404)

    private fun createRoom(me: User, o: User): Long {
        if (o.id == me.id || blockedEither(me, o)) fail("can't open a room with this user")
        myRooms(me).firstOrNull { it.other(me.id) == o.id }?.let { return it.id }
        return Room(id(), me.id, o.id, Date()).also { rooms[it.id] = it }.id
    }

    private fun allowRoom(me: User, roomId: Long?): Any? {
        val r = room(me, roomId)
        if (r.invitee != me.id) fail("only the invited user can accept")
        r.allow = true
        push(r.creator, event("ROOM_ALLOW", me, r.id))
        return null
    }

    private fun spend(me: User, cost: Int) {
        if (cost > me.point) fail("not enough points")
        me.point -= cost
    }

    private fun transfer(me: User, o: User, amount: Int): Any? {
        if (amount <= 0 || o.id == me.id) fail("invalid amount")
        spend(me, amount)
        o.point += amount
        push(o.id, event("POINT_CHANGE", me, null, mapOf("point" to o.point)))
        return null
    }

    /**
     * The ad network's server-side verification call for a watched rewarded ad (its signature can't be checked here).
     * It names the user only in the custom data that the app set, "<device id>-<app>": that user gets admobReward
     * points and, as for every point change, the new balance.
     */
    private fun reward(customData: String?): MockResponse {
        // AdMob's verification callback also carries reward_amount, user_id and transaction_id.
        // This one reads only custom_data and credits the seed's fixed admobReward, whatever
        // amount the ad unit names.
        val u = devices[deviceOf(customData ?: return json(400, mapOf("message" to "missing custom_data")))]
            ?: return json(404, mapOf("message" to "no such user"))
        u.point += seed["newUser"].asJsonObject["admobReward"].asInt
        push(u.id, event("POINT_CHANGE", null, null, mapOf("point" to u.point)))
        return json(200, emptyMap<String, Any>())
    }

    private fun mail(me: User, to: User, content: String) {
        if (me.id in to.blocked) return
        to.mails += mapOf("messageId" to id(), "userId" to me.id, "gender" to me.gender, "nickname" to me.nickname,
            "content" to content, "createdAt" to Date(), "avatarLink" to me.avatarLink)
    }

    private fun bulk(me: User, p: Params): List<String> {
        val count = p.int("count") ?: fail("missing count")
        spend(me, count * prop("point", "bulkMessagePrice"))
        val gender = p.str("gender") ?: "UNKNOWN"
        val to = users.values.filter { it.id != me.id && (gender == "UNKNOWN" || it.gender == gender) && !blockedEither(me, it) &&
            (p.str("equalCountry") != "true" || it.country == me.country) }.take(count)
        to.forEach { mail(me, it, p.req("message")) }
        return to.map { it.nickname }
    }

    private fun requestAuthSms(me: User, phone: String) {
        val code = "%06d".format(java.util.Random().nextInt(1_000_000))
        me.authSms = phone to code
        sms[phone] = "<#> 인증번호는 $code 입니다"
    }

    private fun approveAuthSms(me: User, phone: String, code: String) {
        if (me.authSms != (phone to code)) fail("wrong code")
        me.authSms = null; me.needAuth = false
    }

    private fun search(me: User, query: String): List<Map<String, Any?>> {
        if (!me.premium && me.searches >= prop("search", "maxCount")) spend(me, prop("search", "searchPoint"))
        me.searches++
        return users.values.filter { it.id != me.id && it.useSearch && query.isNotBlank() && it.nickname.contains(query, true) && !blockedEither(me, it) }
            .map { otherDto(me, it) }
    }

    private fun km(a: User, b: User) = km(a.lat ?: fail("no location", 404), a.lng!!, b.lat ?: fail("no location", 404), b.lng!!)

    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1); val dLng = Math.toRadians(lng2 - lng1)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return 6371 * 2 * atan2(sqrt(h), sqrt(1 - h))
    }

    private fun near(me: User, lat: Double, lng: Double, gender: String?) = users.values
        .filter { it.id != me.id && it.lat != null && it.useSearch && !blockedEither(me, it) && (gender == null || gender == "UNKNOWN" || it.gender == gender) }
        .map { it to km(lat, lng, it.lat!!, it.lng!!) }.sortedBy { it.second }
        .map { (u, d) -> mapOf("latitude" to u.lat, "longitude" to u.lng, "userId" to u.id, "nickname" to u.nickname,
            "avatarLink" to (u.avatarLink ?: ""), "gender" to u.gender, "distance" to d, "signedAt" to u.signedAt) }

    private fun datingCard(me: User): Map<String, Any?> {
        val gender = me.strategy["gender"]
        val o = users.values.filter { it.id != me.id && !blockedEither(me, it) && (gender == "UNKNOWN" || it.gender == gender) &&
            (me.strategy["equalCountry"] != true || it.country == me.country) }
            // java.util.Random: kotlin.random probes android.os.Build, which breaks Robolectric tests sharing the JVM
            .shuffled(java.util.Random()).firstOrNull() ?: fail("no users", 404)
        if (!me.premium) spend(me, prop("point", "cardGenerationPoint"))
        return mapOf("id" to id(), "toUserId" to o.id, "nickname" to o.nickname, "gender" to o.gender, "country" to o.country,
            "signedAt" to o.signedAt, "avatarLink" to (o.avatarLink ?: ""), "city" to null, "region" to null, "createdAt" to Date())
    }
}
