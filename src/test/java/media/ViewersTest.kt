/*
 * Checks that the photo viewer and the video viewer, each built by Robolectric from an intent
 * carrying its media extras, set FLAG_SECURE on their windows. For the video it also checks the
 * requested orientation and that the player's current item is the URI that was passed in.
 */
package media

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.WindowManager
import kr.pelvara.common.photo.PhotoViewActivity
import kr.pelvara.common.video.VideoViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A received photo and a received video open in their viewers, which block screenshots. */
@RunWith(RobolectricTestRunner::class)
class ViewersTest {
    /**
     * Kotlin's infix `and` binds tighter than `!=`, so this reads as (flags and FLAG_SECURE) != 0,
     * which is true only when the secure bit is set in the window's current attributes.
     */
    private fun secure(a: android.app.Activity) = a.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    @Test fun photoAndVideoOpen() {
        val photo = Robolectric.buildActivity(PhotoViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity::class.java).putExtra("key.photo.path", Uri.parse("file:///sdcard/photo.jpg")))
            .setup().get()
        assertTrue(secure(photo))

        val uri = Uri.parse("https://example.com/v.mp4")
        val video = Robolectric.buildActivity(VideoViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VideoViewActivity::class.java)
                .putExtra(VideoViewActivity.getKeyUrl(), uri).putExtra("key.video.width", 1920).putExtra("key.video.height", 1080))
            .setup().get()
        assertTrue(secure(video))
        // A 1920 by 1080 clip is wider than it is tall, and the activity is expected to request
        // landscape for it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.requestedOrientation)
        // Each `!!` makes the test fail on a missing player, media item or local configuration, so
        // a null is never compared against the URI.
        assertEquals(uri, (video.binding as app.binding.PlayerBinding).playerView.player!!.currentMediaItem!!.localConfiguration!!.uri)
    }
}
