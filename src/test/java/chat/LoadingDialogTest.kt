package chat

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.dialog.ChoiceDialog
import backend.SimClient
import java.time.Duration
import java.util.Date
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.R
import kr.pelvara.common.friend.BlockedUserActivity
import kr.pelvara.common.friend.FindOtherUserActivity
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.message.MailBoxActivity
import kr.pelvara.common.room.RoomActivity
import kr.pelvara.common.room.RoomDto
import kr.pelvara.common.setting.SettingActivity
import kr.pelvara.common.setting.premium.AutoGreetingMessageActivity
import kr.pelvara.common.setting.premium.BillingCardActivity
import kr.pelvara.common.setting.premium.PremiumSubscriptionActivity
import kr.pelvara.common.translate.CurrentTranslateResponse
import kr.pelvara.common.widget.DrawerFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppBackend
import testing.idleCalls
import testing.idleUntil
import testing.tap
import translate.dialog.TranslateDialog

/** No loading dialog stays once a screen's requests have answered: the main screen with its drawer, nearby friends and the attach panel's calls, and each screen whose launch helpers wait for events. */
@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {
    /** The common loader (createLoadingDialog): a dialog that can't be cancelled, holding only a ProgressBar. */
    private fun loaders() = ShadowDialog.getShownDialogs().filter {
        // A loader is a showing dialog that can't be cancelled and whose content's first child is
        // a ProgressBar, so alerts that also can't be cancelled are not counted.
        it.isShowing && !shadowOf(it).isCancelable && it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) is ProgressBar
    }

    /** Lets [screen]'s requests answer, then fails while a loader still shows. */
    private fun settled(screen: String) {
        // Forty rounds of 20 ms of looper time plus 20 ms of real sleep give main-thread posts and
        // the request threads about 800 ms each before the check.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        idleUntil(5_000, "no loading dialog on $screen") { loaders().isEmpty() }
        idleCalls() // a screen closed with a call under way would cancel it, and the app shows a connection error
    }

    /**
     * Waits until the fragment under [tag] shows its dialog; the cast is unchecked, so a wrong T
     * fails where the result is used, not here.
     */
    private fun <T : DialogFragment> shown(host: AppCompatActivity, tag: String): T {
        idleUntil(what = tag) { (host.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        @Suppress("UNCHECKED_CAST") return host.supportFragmentManager.findFragmentByTag(tag) as T
    }

    @Test fun noLoaderStays() {
        val me = AppBackend.me().apply { lat = 37.56; lng = 126.97 } // nearby friends has a place to show
        AppBackend.backend.setPremium(me.id, true) // the premium screens open for a premium user
        // Location, camera and audio are granted before any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The finally block resets premium even when an assertion fails.
        try {
            val main = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
            settled("the main screen and its drawer")
            tap(main.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single().binding.actionText)
            // Back closes the nearby-friends dialog before the drawer is closed.
            shown<DialogFragment>(main, "NearbyFriendDialog").also { settled("nearby friends") }.dialog!!.onBackPressed()
            toggleDrawer(main, open = false) // the drawer closes over the chat
            openAttachPanel(main)
            tap(main.layoutBinding.attachView.findViewById(R.id.checkBox)) // the agreement covers the panel until confirmed
            tap(main.layoutBinding.attachView.findViewById(R.id.saveButton))
            // List row 0 opens the face-talk sheet and row 1 the voice-talk sheet.
            for ((type, sheet) in listOf(0 to "twilioFacetalkDescriptionDialog", 1 to "twilioVoiceTalkDescriptionDialog")) {
                tap(main.layoutBinding.attachView.findViewById(R.id.fifthSection))
                tap(shown<ChoiceDialog>(main, "CallTypeSelectDialog").binding.listView, type)
                shown<DialogFragment>(main, sheet).also { settled("the call sheet $sheet") }.dialog!!.onBackPressed()
            }

            // A bare host activity, so only TranslateDialog's own requests run.
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            TranslateDialog(CurrentTranslateResponse(null, null)) {}.registerWithActivity(host)
            settled("TranslateDialog")
            for (screen in listOf(PremiumSubscriptionActivity::class.java, BillingCardActivity::class.java, AutoGreetingMessageActivity::class.java,
                SettingActivity::class.java, MailBoxActivity::class.java, FindOtherUserActivity::class.java, BlockedUserActivity::class.java)) {
                // Each screen is destroyed only after settled, whose idleCalls lets its calls
                // finish first.
                Robolectric.buildActivity(screen).setup().also { settled(screen.simpleName) }.pause().stop().destroy()
            }

            // nanoTime gives each run a new device, so the room is always new.
            SimClient(urls(), "loader-room-${System.nanoTime()}").use { other ->
                val user = AppBackend.backend.user(other.deviceId)
                // The other client opens the room with this user; the reply's body is the room id.
                val roomId = other.call("POST", "api/v1/rooms", form = mapOf("otherUserId" to "${me.id}")).body.toLong()
                val dto = RoomDto(roomId, user.id, Gender.FEMALE, user.nickname, user.fcmToken, "ANDROID", false, true, Date())
                val room = Robolectric.buildActivity(RoomActivity::class.java, Intent().putExtra("key.room.dto", dto)).setup().get()
                settled("RoomActivity")
                tap(room.findViewById(R.id.menuProfile)) // the room menu's profile holds the leave row; its alert confirms
                val rows = ArrayList<android.view.View>()
                shown<DialogFragment>(room, "UserProfileDialog").requireView().findViewsWithText(rows, room.getString(R.string.profileMenuTitle), android.view.View.FIND_VIEWS_WITH_TEXT)
                tap(rows.single())
                tap((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
                // Leaving finishes the screen; the settled check after it covers the leave
                // request's own loader.
                idleUntil { room.isFinishing }
                settled("RoomActivity, left")
            }
        } finally {
            AppBackend.backend.setPremium(me.id, false) // the other tests share this user
        }
    }
}
