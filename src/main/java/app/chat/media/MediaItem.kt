package app.chat.media

import android.net.Uri
import java.io.Serializable

/**
 * One image or video of the device's media library (MediaLoader). Serializable so the picker can
 * return it as the "key.selected.media" extra; the uri is kept as its string form.
 */
class MediaItem(
    private val uri: String,
    private val path: String,
    private val isVideo: Boolean,
    private val duration: Long?,
    private val size: Long?,
    private val bucketId: String?,
    private val bucketName: String?,
    private val checkable: Boolean = false,
) : Serializable {
    /**
     * Parsed again on each call from the stored string, since Uri itself is not Serializable.
     */
    fun uri(): Uri = Uri.parse(uri)
    fun path(): String = path
    fun isVideo(): Boolean = isVideo
    /** A video's length in milliseconds. */
    fun duration(): Long? = duration
    /** Size in bytes as the media library reports it, if it does. */
    fun size(): Long? = size
    fun bucketId(): String? = bucketId
    fun bucketName(): String? = bucketName
    /**
     * Defaults to false; MediaLoader never sets it.
     */
    fun isCheckable(): Boolean = checkable
}
