/*
 * Drives the app's screens under Robolectric against the shared backend, and checks each outcome
 * by what the backend records for this device's user: searches, reports, blocks, favorites, mails
 * and points. Activities are started through open, which keeps their controllers so that leave can
 * wait for the app's server calls and then destroy the activities, newest first. Dialogs are found
 * by fragment tag through shown, which runs the main looper until that dialog is showing. loaded
 * then waits for the profile's progress bar. Nicknames and device ids carry a nanoTime suffix, so
 * users left from other tests don't match.
 */
package people

import testing.idleCalls
import testing.AppBackend
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.PointTransferFragment
import app.dialog.ProfileDialog
import backend.SimClient
import chat.urls
import kr.pelvara.common.R
import kr.pelvara.common.friend.FindOtherUserActivity
import kr.pelvara.common.room.RoomActivity
import kr.pelvara.common.room.RoomListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.idleUntil
import testing.tap

/**
 * Find users by nickname (a blank search sends nothing; two hits), then the profile dialog on the first hit: report, block
 * (favorite, point transfer and mail are hidden there). A room's partner: favorite and mail from the room list's profile,
 * point transfer (beyond the points refused) from the room's own profile.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDialogTest {
    /**
     * Runs the main looper until the fragment under tag is a DialogFragment whose dialog shows,
     * and fails after millis. The cast to T is unchecked, so a wrong T fails only where the caller
     * uses the result.
     */
    private fun <T : DialogFragment> shown(activity: FragmentActivity, tag: String, millis: Long = 5000): T {
        idleUntil(millis) { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        @Suppress("UNCHECKED_CAST") return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * Depth-first search of the view tree, starting with the view itself, for the first EditText.
     * Gives null when there is none.
     */
    private fun editText(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    /** The soft keyboard's action key: the field's action (search), or a new line where the field takes several lines. */
    private fun pressAction(input: EditText) {
        // onCreateInputConnection fills info with the field's own imeOptions, and the branch below
        // reads them.
        val info = EditorInfo()
        val keyboard = input.onCreateInputConnection(info)!!
        // Flags share the imeOptions int with the action, so masking with IME_MASK_ACTION passes
        // only the action to performEditorAction.
        if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) keyboard.commitText("\n", 1)
        else keyboard.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
    }

    /**
     * Controllers of every activity that open has built, in the order built.
     */
    private val opened = ArrayList<ActivityController<*>>()
    /**
     * setup takes the activity through create, start, postCreate, resume and visible, so the
     * returned activity is on screen.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Leaves the screens, so the room's partner settings don't outlive the test. */
    @After fun leave() { idleCalls(); opened.reversed().forEach { it.get().finish(); it.pause().stop().destroy() } }

    /**
     * Returns the same dialog once its progress bar is INVISIBLE.
     */
    private fun loaded(profile: ProfileDialog) = profile.also { idleUntil { it.binding.progressBar.visibility == View.INVISIBLE } }

    @Test fun searchAndProfile() {
        val me = AppBackend.me()
        // Only the two users made next, "a" and "b", carry this unique prefix, which is why the
        // list below waits for exactly two rows.
        val name = "Zed${System.nanoTime()}"
        val first = People.other("${name}a"); People.other("${name}b")
        val activity = open(FindOtherUserActivity::class.java)
        val searches = me.searches
        pressAction(activity.binding.messageInput)
        // This checks that nothing happens, and idleUntil only waits for something to become true,
        // so a fixed sleep and one looper idle stand in for it.
        Thread.sleep(300); shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(searches, me.searches)
        activity.binding.messageInput.setText(name)
        pressAction(activity.binding.messageInput)
        idleUntil { activity.binding.messageList.childCount == 2 }
        tap(activity.binding.messageList.getChildAt(0))
        val profile = loaded(shown(activity, "BaseBottomSheetMenuDialog"))
        // coverImage, phoneText and addressText are the views the next test taps for favorite,
        // mail and point transfer. None of them shows for a searched user.
        assertFalse(profile.binding.coverImage.isShown || profile.binding.phoneText.isShown || profile.binding.addressText.isShown)

        tap(profile.binding.bioText)
        // The report fragment is taken only once its view exists, because its binding is read
        // right after.
        val report = activity.supportFragmentManager.also { idleUntil { it.findFragmentByTag("reportDialog")?.view != null } }.findFragmentByTag("reportDialog") as app.dialog.ReportDialog
        tap(report.binding.radioOne)
        tap(report.binding.buttonReport)
        // Done when the backend holds the report against the first hit and no fragment is left,
        // the report and profile dialogs included.
        idleUntil { first.id in me.reports && activity.supportFragmentManager.fragments.isEmpty() }

        tap(activity.binding.messageList.getChildAt(0))
        // A new profile dialog, allowed 10 s instead of the default 5.
        val again = loaded(shown(activity, "BaseBottomSheetMenuDialog", 10000))
        tap(again.binding.emailText)
        // The secondary button of the CommonAlertDialog that emailText opens leads to the block,
        // checked through the backend's blocked list.
        tap(shown<app.dialog.AlertDialog>(activity, "CommonAlertDialog").binding.secondaryButton)
        idleUntil { first.id in me.blocked }
    }

    @Test fun favoriteMailAndPointsWhereTheAppShowsThem() {
        // 100 points let the transfer below try 101, which is refused, and then 30, which leaves
        // 70.
        val me = AppBackend.me().apply { point = 100 }
        // A second client with its own device id, of which the backend makes a user. It opens a
        // room with me, and the response body is the room id.
        val partner = SimClient(urls(), "people-room-${System.nanoTime()}")
        val other = AppBackend.backend.user(partner.deviceId).apply { nickname = "Yun" }
        val roomId = partner.call("POST", "api/v1/rooms", form = mapOf("otherUserId" to "${me.id}")).body.toLong()
        val list = open(RoomListActivity::class.java)
        val rows = list.binding.recyclerView
        val adapter = rows.adapter as RoomListActivity.RoomListAdapter
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out, and the !!
        // below would then throw. So this waits for the room's item and for bound rows.
        idleUntil { adapter.items.any { it.roomId == roomId } && rows.childCount > 0 }
        val row = rows.findViewHolderForAdapterPosition(adapter.items.indexOfFirst { it.roomId == roomId })!!.itemView
        tap(row.findViewById<View>(R.id.avatarImage))
        val profile = loaded(shown(list, "UserProfileDialog"))

        tap(profile.binding.coverImage)
        idleUntil { other.id in me.favorites }

        tap(profile.binding.addressText)
        // The mail dialog's text field is found among its window's views, and the positive button
        // sends.
        val mail = shown<DialogFragment>(list, "SendMailDialog").dialog as AlertDialog
        editText(mail.window!!.decorView)!!.setText("hi there")
        tap(mail.getButton(AlertDialog.BUTTON_POSITIVE))
        idleUntil { other.mails.any { it["content"] == "hi there" } }
        @Suppress("DEPRECATION") profile.requireDialog().onBackPressed() // the back key closes the profile
        // tap asserts that no dialog stands over its view, so the profile must be gone before the
        // row is tapped.
        idleUntil { list.supportFragmentManager.findFragmentByTag("UserProfileDialog") == null }

        tap(row)
        // Robolectric starts no activity on its own. The intent that the row tap started is taken
        // from the shadow, and the room is opened with it.
        val room = open(RoomActivity::class.java, shadowOf(list).nextStartedActivity)
        // Polled for, because the view may not exist right after setup.
        idleUntil { room.findViewById<View>(R.id.menuProfile) != null }
        tap(room.findViewById<View>(R.id.menuProfile))
        val inRoom = loaded(shown(room, "UserProfileDialog"))
        assertFalse(inRoom.binding.addressText.isShown)
        tap(inRoom.binding.phoneText)
        val transfer = shown<PointTransferFragment>(room, "PointTransferDialog")
        idleUntil { transfer.binding.messageText.text.toString() == me.point.toString() }
        transfer.binding.editTextPointAmount.setText((me.point + 1).toString())
        // 101 exceeds my 100 points, and the button that sends (cancelButton) stays disabled.
        assertFalse(transfer.binding.cancelButton.isEnabled)
        transfer.binding.editTextPointAmount.setText("30")
        tap(transfer.binding.cancelButton)
        // 100 − 30 = 70 for me, and the partner needs at least 30.
        idleUntil { me.point == 70 && other.point >= 30 }
        partner.close()
    }
}
