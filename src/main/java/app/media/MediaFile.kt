package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File

/** A picked media item read through the content resolver. */
class MediaFile(private val context: Context, val uri: Uri, val type: Type, val fileName: String) {
    enum class Type { IMAGE }

    /** The picture as a JPEG file of at most [maxBytes] (quality lowered step by step, then the size halved). */
    fun compress(maxBytes: Long): File {
        // The whole image is decoded at full size before any compression.
        var bitmap = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        // Quality steps 90, 70, 50, 30; once it is 30, every further pass halves width and height
        // and keeps that quality.
        var quality = 90
        while (true) {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (out.size() <= maxBytes) {
                // A new temp file with a unique name in the cache directory on each call.
                return File.createTempFile("upload", ".jpg", context.cacheDir).apply { writeBytes(out.toByteArray()) }
            }
            if (quality > 30) quality -= 20
            else bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
        }
    }
}
