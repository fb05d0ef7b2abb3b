package media

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import attachment.Attachment

/** Picks one image or video with the system picker; null when nothing was picked. */
class MediaPickContract : ActivityResultContract<Unit, Attachment?>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        this.context = context.applicationContext
        return Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Attachment? {
        val uri = intent?.data?.takeIf { resultCode == Activity.RESULT_OK } ?: return null
        val mime = context?.contentResolver?.getType(uri)
        val type = if (mime?.startsWith("video/") == true) Attachment.MediaType.VIDEO else Attachment.MediaType.IMAGE
        return Attachment(uri = uri, mimeType = mime, mediaType = type, isAnimated = mime == "image/gif")
    }
}
