package chat

import testing.AppBackend
import testing.idleUntil
import testing.tap
import app.dialog.DisconnectDialog
import app.res.FinishDialogFragment
import kr.pelvara.common.ChattingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Back on the main screen: the finish sheet when no chat is on (its action finishes), the disconnect dialog during a chat (confirm disconnects, then finishes). */
@RunWith(RobolectricTestRunner::class)
class LeaveTest {
    @Test fun backAsksFirst() {
        AppBackend.me()
        // A fresh activity for each case, so the first case's finish does not touch the second.
        for (chatting in listOf(false, true)) {
            val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
            // Sets the chatting state directly, with no real match.
            if (chatting) activity.setState(ChattingActivity.State.CHATTING)
            activity.onBackPressedDispatcher.onBackPressed()
            val tag = if (chatting) "DisconnectDialog" else "FinishDialog"
            // Waits for the dialog's view, since its binding is read next.
            idleUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
            when (val dialog = activity.supportFragmentManager.findFragmentByTag(tag)) {
                is FinishDialogFragment -> tap((dialog.binding as app.binding.AdButtonsBinding2).secondaryButton)
                is DisconnectDialog -> tap(dialog.binding.secondaryButton)
            }
            idleUntil { activity.isFinishing }
        }
    }
}
