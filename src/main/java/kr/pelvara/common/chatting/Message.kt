package kr.pelvara.common.chatting

import java.util.Date

/**
 * One chat message as the screens show it. Only what the main screen and the REST types need so
 * far: the random-chat issue brings the rest of the model (attachment type, sender state, links).
 * [attachment] holds the attached media (attachment.Attachment or tf.MessageAttachment, still to be
 * joined into one type).
 */
data class Message(
    val text: String? = null,
    val type: MessageType = MessageType.UNKNOWN,
    val attachment: Any? = null,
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
        text: String?, type: MessageType?, attachment: Any?, createdAt: Date?, sending: Boolean, failed: Boolean,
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

    enum class MessageType {
        ME_TEXT, ME_IMAGE, ME_AUDIO, ME_VIDEO, ME_FACE_TALK, ME_VOICE_TALK,
        OTHER_TEXT, OTHER_IMAGE, OTHER_AUDIO, OTHER_VIDEO, OTHER_FACE_TALK, OTHER_VOICE_TALK,
        SYSTEM, DISCONNECT, TYPING, UNKNOWN, LINK, AD_TYPE,
    }
}
