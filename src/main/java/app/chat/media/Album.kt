package app.chat.media

import android.net.Uri

/** A folder (bucket) of the media library, or the combined "ALL" album; [uri] is its cover. */
class Album(private val id: String, private val name: String, private val uri: Uri, private val items: List<MediaItem>) {
    /**
     * Plain getters over the constructor values; the item list is returned as it was passed in.
     */
    fun id() = id
    fun name() = name
    fun uri() = uri
    fun items() = items
}
