package app.media

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** What the photo picker returned: the picked [uri], or why there is none. */
class PickedMedia(val uri: Uri, val isCancelled: Boolean, val isInvalid: Boolean, val isImage: Boolean)

/** Opens the system picker for one image (AvatarSelect). */
class PickVisualMediaContract : ActivityResultContract<Unit, PickedMedia?>() {
    private var resolver: ContentResolver? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        // Kept here because parseResult gets no Context to read the mime type with.
        resolver = context.contentResolver
        return Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PickedMedia {
        val uri = intent?.data
        val type = uri?.let { resolver?.getType(it) }
        // No uri gives Uri.EMPTY with isInvalid set; an unknown mime type still counts as an
        // image.
        return PickedMedia(uri ?: Uri.EMPTY, resultCode != Activity.RESULT_OK, uri == null, type == null || type.startsWith("image/"))
    }
}
