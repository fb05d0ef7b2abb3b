package media

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.chat.media.MediaItem
import attachment.Attachment
import kr.pelvara.common.photo.MediaPickActivity
import util.MediaResultFactory

/** Picks one image or video of the device's library with MediaPickActivity; null when nothing was picked. */
class MediaPickContract : ActivityResultContract<Unit, Attachment?>() {
    override fun createIntent(context: Context, input: Unit) = Intent(context, MediaPickActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): Attachment? {
        if (resultCode != Activity.RESULT_OK) return null
        @Suppress("DEPRECATION")
        val item = intent?.getSerializableExtra("key.selected.media") as? MediaItem ?: return null
        val type = if (item.isVideo()) Attachment.MediaType.VIDEO else Attachment.MediaType.IMAGE
        return MediaResultFactory.create(item.uri(), type, item.path().ifEmpty { null }, item.size())
    }
}
