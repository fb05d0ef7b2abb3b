/*
 * A male user with 100 points and ten other users open the bulk-mail screen from the mailbox's
 * action button. A recipient choice costing more than the points held must be refused with the
 * not-enough-points toast. A smaller choice must send "hello" to ten recipients, all female, and
 * leave the user with 50 points.
 */
package people

import app.res.StringIds
import kr.pelvara.common.message.BulkMessageActivity
import kr.pelvara.common.message.MailBoxActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.idleUntil
import testing.tap
import testing.AppBackend

/** Bulk mail, from the mailbox's button: 50 x 5 points beyond the user's 100 is refused; 10 x 5 goes out to ten women and costs 50. */
@RunWith(RobolectricTestRunner::class)
class BulkMessageTest {
    @Test fun sendWithinPoints() {
        // Male sender with 100 points, the budget that both sends are measured against.
        val me = AppBackend.me().apply { point = 100; gender = "MALE" }
        repeat(10) { People.other("Woman$it") }
        val mailbox = Robolectric.buildActivity(MailBoxActivity::class.java).setup().get()
        tap(mailbox.binding.actionButton)
        val activity = Robolectric.buildActivity(BulkMessageActivity::class.java, shadowOf(mailbox).nextStartedActivity).setup().get()
        val b = activity.binding
        idleUntil { b.summaryText.text.contains("100") }
        if (!b.fourthOptionButton.isChecked) tap(b.fourthOptionButton) // women; the screen may have picked them already
        // These options set a cost above the 100 points held, 50 x 5 = 250 by the class comment,
        // so the confirm below is refused.
        tap(b.firstOptionButton); tap(b.seventhOptionButton)
        b.inputEdit.setText("hello")
        tap(b.confirmButton)
        assertEquals(activity.getString(StringIds.notEnoughPoint), ShadowToast.getTextOfLatestToast())
        // This option brings the cost within budget: 10 x 5 = 50, leaving 100 - 50 = 50.
        tap(b.fifthOptionButton)
        tap(b.confirmButton)
        idleUntil { me.point == 50 }
        // A lambda, so every poll reads the backend afresh. It matches users holding any mail with
        // a value equal to "hello".
        val got = { AppBackend.backend.users.values.filter { u -> u.mails.any { it.values.contains("hello") } } }
        idleUntil { got().size == 10 }
        assertEquals(setOf("FEMALE"), got().map { it.gender }.toSet())
    }
}
