/*
 * Checks the FAQ screen under Robolectric: it builds FaqActivity, waits for two rows in its list
 * and reads the first row's text, then opens the feedback dialog from the screen's button, types a
 * message, taps the dialog's sending button and looks for that message in the feedback the shared
 * backend received.
 */
package kr.pelvara.common.setting

import testing.tap
import testing.waitFor
import app.binding.ImageTextRowBinding
import app.dialog.FeedbackDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqActivityTest : ScreenTest() {
    @Test
    fun showsTheFaqsAndSendsFeedback() {
        val screen = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val list = screen.binding.list
        waitFor("the FAQ rows") { list.childCount == 2 }
        assertEquals("How do I find a chat partner?", ImageTextRowBinding.bind(list.getChildAt(0)).dateText.text.toString())

        tap(screen.binding.button)
        waitFor("the feedback dialog") { screen.supportFragmentManager.findFragmentByTag("FeedbackDialog") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("FeedbackDialog") as FeedbackDialog
        dialog.binding.inputField.setText("Works well")
        tap(dialog.binding.cancelButton) // the send button
        // The entry must start with the typed text followed by a newline, so anything the app
        // appends after the line break is left unchecked, and the dialog must no longer be added.
        waitFor("the feedback") { backend.feedbacks.any { it.startsWith("Works well\n") } && !dialog.isAdded }
    }
}
