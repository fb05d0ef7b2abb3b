package app.chat.image

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** The Glide options of the picker's thumbnails. */
object ImageLoading {
    /**
     * RESOURCE keeps the decoded, resized thumbnail in the disk cache, not the original file.
     */
    @JvmStatic
    fun options(): RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
}
