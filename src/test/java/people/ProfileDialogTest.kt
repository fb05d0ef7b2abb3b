package people

import testing.AppBackend
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.PointTransferFragment
import app.dialog.ProfileDialog
import kr.pelvara.common.friend.FindOtherUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.idleUntil

/**
 * Find users by nickname (a blank search sends nothing; two hits), then the profile dialog on the first hit:
 * favorite, point transfer (beyond the points refused), mail, report, block.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDialogTest {
    private fun <T : DialogFragment> shown(activity: FragmentActivity, tag: String, millis: Long = 5000): T {
        idleUntil(millis) { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        @Suppress("UNCHECKED_CAST") return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    private fun editText(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    @Test fun searchAndProfile() {
        val me = AppBackend.me().apply { point = 100 }
        val name = "Zed${System.nanoTime()}"
        val first = People.other("${name}a"); People.other("${name}b")
        val activity = Robolectric.buildActivity(FindOtherUserActivity::class.java).setup().get()
        val searches = me.searches
        activity.binding.messageInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Thread.sleep(300); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(searches, me.searches)
        activity.binding.messageInput.setText(name)
        activity.binding.messageInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { activity.binding.messageList.childCount == 2 }
        activity.binding.messageList.getChildAt(0).performClick()
        val profile = shown<ProfileDialog>(activity, "BaseBottomSheetMenuDialog")
        idleUntil { profile.binding.progressBar.visibility == View.INVISIBLE }

        profile.binding.coverImage.performClick()
        idleUntil { first.id in me.favorites }

        profile.binding.phoneText.performClick()
        val transfer = shown<PointTransferFragment>(activity, "PointTransferDialog")
        idleUntil { transfer.binding.messageText.text.toString() == me.point.toString() }
        transfer.binding.editTextPointAmount.setText((me.point + 1).toString())
        assertFalse(transfer.binding.cancelButton.isEnabled)
        transfer.binding.editTextPointAmount.setText("30")
        transfer.binding.cancelButton.performClick()
        idleUntil { me.point == 70 && first.point >= 30 }

        profile.binding.addressText.performClick()
        val mail = shown<DialogFragment>(activity, "SendMailDialog").dialog as AlertDialog
        editText(mail.window!!.decorView)!!.setText("hi there")
        mail.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { first.mails.any { it["content"] == "hi there" } }

        profile.binding.bioText.performClick()
        val report = activity.supportFragmentManager.also { idleUntil { it.findFragmentByTag("reportDialog")?.view != null } }.findFragmentByTag("reportDialog") as app.dialog.ReportDialog
        report.binding.radioOne.isChecked = true
        report.binding.buttonReport.performClick()
        idleUntil { first.id in me.reports && activity.supportFragmentManager.fragments.isEmpty() }

        activity.binding.messageList.getChildAt(0).performClick()
        val again = shown<ProfileDialog>(activity, "BaseBottomSheetMenuDialog", 10000)
        idleUntil { again.binding.progressBar.visibility == View.INVISIBLE }
        again.binding.emailText.performClick()
        shown<app.dialog.AlertDialog>(activity, "CommonAlertDialog").binding.secondaryButton.performClick()
        idleUntil { first.id in me.blocked }
    }
}
