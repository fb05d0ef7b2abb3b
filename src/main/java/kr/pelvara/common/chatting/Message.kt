package kr.pelvara.common.chatting

import attachment.Attachment
import java.util.Date

/**
 * One chat message as the screens show it: its text or [attachment], its type, and its sending
 * state ([sending] while on the way, [failed] when the send failed).
 */
data class Message(
    val text: String? = null,
    val type: MessageType = MessageType.UNKNOWN,
    val attachment: Attachment? = null,
    var createdAt: Date? = null,
    var sending: Boolean = false,
    var failed: Boolean = false,
    var isRead: Boolean = false,
    val nativeAd: Any? = null,
    val id: Int = 0,
    val twilioRoomName: String? = null,
    val link: String? = null,
) {
    /**
     * The Java FCM DTOs call the default-arguments constructor as Kotlin compiles it (the 11
     * values, then a mask whose bit i means "argument i takes its default", then an unused marker);
     * javac can't see that synthetic constructor, so this one applies the same defaults.
     */
    constructor(
        text: String?, type: MessageType?, attachment: Attachment?, createdAt: Date?, sending: Boolean, failed: Boolean,
        isRead: Boolean, nativeAd: Any?, id: Int, twilioRoomName: String?, link: String?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else text,
        if (mask and 2 != 0 || type == null) MessageType.UNKNOWN else type,
        if (mask and 4 != 0) null else attachment,
        if (mask and 8 != 0) null else createdAt,
        if (mask and 16 != 0) false else sending,
        if (mask and 32 != 0) false else failed,
        if (mask and 64 != 0) false else isRead,
        if (mask and 128 != 0) null else nativeAd,
        if (mask and 256 != 0) 0 else id,
        if (mask and 512 != 0) null else twilioRoomName,
        if (mask and 1024 != 0) null else link,
    )

    /** When the send succeeded. */
    var sentAt: Date? = null

    /** A typing row's text (the partner's input so far). */
    var typingText: String? = null
        /**
         * The setter is private, so code outside the class goes through setTypingText.
         */
        private set

    fun setTypingText(text: String?) { typingText = text }

    /** The message shown just before this one (the holders hide a repeated avatar). */
    var previousMessage: Message? = null
        private set

    fun linkPrevious(message: Message?) { previousMessage = message }

    /** Who sent it, as its type tells (myMessage / otherMessage). */
    val sender: MessageType get() = type

    /** The holders' names for the sending state and the time. */
    @get:JvmName("isSending") @set:JvmName("setIsSending")
    var isSending: Boolean
        get() = sending
        set(value) { sending = value }

    /**
     * The explicit setter name keeps this from compiling to setFailed, which the property failed
     * already has. isSending above has the same clash with sending.
     */
    @get:JvmName("isFailed") @set:JvmName("setIsFailed")
    var isFailed: Boolean
        get() = failed
        set(value) { failed = value }

    /**
     * date and time both read and write createdAt, so setting one changes the other two.
     */
    var date: Date?
        get() = createdAt
        set(value) { createdAt = value }

    var time: Date?
        get() = createdAt
        set(value) { createdAt = value }

    /** The text under the holders' names. */
    val body: String? get() = text
    val content: String? get() = text

    /**
     * media and video are the same attachment, whatever its media type.
     */
    val media: Attachment? get() = attachment
    val video: Attachment? get() = attachment
    /**
     * roomName and key both read twilioRoomName.
     */
    val roomName: String? get() = twilioRoomName
    val key: String? get() = twilioRoomName

    fun failed(failed: Boolean) { this.failed = failed }
    /**
     * Decided by the ME_ prefix of the type. TYPING, SYSTEM, AD_TYPE and the other non-prefixed
     * types are neither mine nor other.
     */
    fun isMine() = type.myMessage
    /**
     * A message counts as sent when it is neither sending nor failed, so a new Message with
     * default flags counts as sent.
     */
    fun isSent() = !sending && !failed

    companion object {
        /** The partner-is-typing row. */
        @JvmStatic
        fun typing(text: String? = null) = Message(type = MessageType.TYPING, createdAt = Date()).apply { typingText = text }

        /** A message of a room's history. */
        @JvmStatic
        fun fromRoomMessage(dto: kr.pelvara.common.room.RoomMessageDto) = Message(
            text = dto.message, type = dto.type, createdAt = dto.sendAt, isRead = dto.read, twilioRoomName = dto.twilioRoomName,
            attachment = dto.media?.let {
                // A missing width or height becomes 0. Video and audio types give those media
                // types, and every other type gives an image.
                Attachment(uri = android.net.Uri.parse(it.path), thumbnailUrl = it.thumbPath, width = it.width ?: 0, height = it.height ?: 0,
                    mediaType = if (dto.type == MessageType.ME_VIDEO || dto.type == MessageType.OTHER_VIDEO) Attachment.MediaType.VIDEO
                    else if (dto.type == MessageType.ME_AUDIO || dto.type == MessageType.OTHER_AUDIO) Attachment.MediaType.AUDIO else Attachment.MediaType.IMAGE)
            })

        /** A native-ad row. */
        @JvmStatic
        fun fromNativeAd(ad: Any) = Message(type = MessageType.AD_TYPE, createdAt = Date(), nativeAd = ad)
    }

    /**
     * The ME_ and OTHER_ prefixes decide myMessage and otherMessage, and messageString is the bare
     * name, so renaming a constant changes both.
     */
    enum class MessageType {
        ME_TEXT, ME_IMAGE, ME_AUDIO, ME_VIDEO, ME_FACE_TALK, ME_VOICE_TALK,
        OTHER_TEXT, OTHER_IMAGE, OTHER_AUDIO, OTHER_VIDEO, OTHER_FACE_TALK, OTHER_VOICE_TALK,
        SYSTEM, DISCONNECT, TYPING, UNKNOWN, LINK, AD_TYPE;

        val myMessage: Boolean get() = name.startsWith("ME_")
        val otherMessage: Boolean get() = name.startsWith("OTHER_")

        /** A preview of a message without text (the room screen's new-message bar). */
        val messageString: String get() = name
    }
}
