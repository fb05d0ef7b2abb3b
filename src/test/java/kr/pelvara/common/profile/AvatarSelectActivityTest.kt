/*
 * Drives AvatarSelectActivity through the ScreenTest base, which supplies the shared backend user,
 * the app and the backend. Each test builds the screen with robolectric.createActivityContexts set
 * only for the build. Each waits for the grid to fill and closes the avatar notice before tapping
 * a cell. The first test picks a stock avatar reached from Settings. The second test goes through
 * the photo upload: warning, gender question, picker result, crop result, and then the backend
 * link.
 */
package kr.pelvara.common.profile

import testing.tap
import testing.waitFor
import app.dialog.AlertDialog
import kr.pelvara.common.R
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import app.binding.CheckboxRowBinding
import app.chat.util.PreferenceStore
import com.canhub.cropper.CropImage
import dialog.ProfileWarningDialog
import java.io.File
import ui.bottomsheet.GenderSelectDialog
import kr.pelvara.common.setting.ScreenTest
import kr.pelvara.common.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AvatarSelectActivityTest : ScreenTest() {
    @Test
    fun settingsOpensTheAvatarsAndOneIsChosen() {
        val user = me
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.binding.summary)
        // The summary tap starts the avatar screen, and its intent is reused to build that screen.
        val intent = shadowOf(settings).nextStartedActivity
        // The finally clears the property even if the build throws, so later tests build without
        // it.
        System.setProperty("robolectric.createActivityContexts", "true") // an activity with a display, for the cell size
        val screen = try {
            Robolectric.buildActivity(AvatarSelectActivity::class.java, intent).setup().get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        val grid = screen.binding.recyclerView
        // Five children are the upload cell at position 0 followed by four avatars.
        waitFor("the upload cell and four avatars") { grid.childCount == 5 }
        closeNotice(screen)
        // Child 1 is the first avatar, whose backend link ends in avatars/1.png.
        tap(grid.getChildAt(1))
        waitFor("the chosen avatar") { user.avatarLink?.endsWith("avatars/1.png") == true && screen.isFinishing }
        assertEquals("FEMALE", PreferenceStore.getString("last.gender2", null))
    }

    @Test
    fun aPhotoIsCroppedAndUploadedAfterTheWarningAndGender() {
        val user = me
        // Starting from UNKNOWN makes the final MALE reading show that the gender answer was
        // stored.
        PreferenceStore.putString("last.gender2", "UNKNOWN")
        System.setProperty("robolectric.createActivityContexts", "true")
        val screen = try {
            Robolectric.buildActivity(AvatarSelectActivity::class.java).setup().get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        waitFor("the upload cell") { screen.binding.recyclerView.childCount == 5 }
        closeNotice(screen)
        val fragments = screen.supportFragmentManager
        // Position 0 is the upload cell, so its holder is the UploadViewHolder.
        val upload = screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as AvatarSelectActivity.AvatarAdapter.UploadViewHolder
        assertEquals(screen.getString(R.string.avatarUpload), upload.binding.titleText.text.toString())
        tap(upload.binding.titleText)
        waitFor("the warning") { fragments.findFragmentByTag("ProfileWarningDialog")?.isResumed == true }
        val warning = (fragments.findFragmentByTag("ProfileWarningDialog") as ProfileWarningDialog).binding as CheckboxRowBinding
        // The warning's action button stays disabled until the checkbox is ticked.
        assertFalse(warning.actionButton.isEnabled)
        tap(warning.selectCheckBox)
        assertTrue(warning.actionButton.isEnabled)
        tap(warning.actionButton)
        waitFor("the gender question") { fragments.findFragmentByTag("GenderSelectDialog")?.isResumed == true }
        // The primary button is the answer that leaves "MALE" in last.gender2, as checked at the
        // end.
        tap((fragments.findFragmentByTag("GenderSelectDialog") as GenderSelectDialog).binding.primaryButton)

        // A real 600x600 PNG in the cache dir gives the picker and crop results a file to point
        // at.
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val uri = Uri.fromFile(photo)
        waitFor("the picker") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        // Answering the picker with the photo's uri makes the screen start the crop activity next.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        // The crop result reuses the same uri as both original and cropped image, with an empty
        // rect, no rotation and a sample size of 1.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(uri, uri, null, FloatArray(8), Rect(), 0, Rect(), 1)))
        // A link containing "/files/" comes from the backend's upload, not from a stock avatar.
        waitFor("the uploaded photo") { user.avatarLink?.contains("/files/") == true && screen.isFinishing }
        assertEquals("MALE", PreferenceStore.getString("last.gender2", null))
    }

    /**
     * Waits for the alert shown when the screen opens and dismisses it with its secondary button.
     */
    private fun closeNotice(screen: AvatarSelectActivity) {
        val fragments = screen.supportFragmentManager
        waitFor("the avatar notice") { fragments.findFragmentByTag("CommonAlertDialog")?.isResumed == true }
        tap((fragments.findFragmentByTag("CommonAlertDialog") as AlertDialog).binding.secondaryButton)
    }
}
