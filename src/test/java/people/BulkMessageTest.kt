package people

import app.res.StringIds
import kr.pelvara.common.message.BulkMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import people.People.idleUntil

/** Bulk mail: 50 x 5 points beyond the user's 100 is refused; 10 x 5 goes out to the two women and costs 50. */
@RunWith(RobolectricTestRunner::class)
class BulkMessageTest {
    @Test fun sendWithinPoints() {
        val me = People.me().apply { point = 100; gender = "MALE" }
        val ann = People.other("Ann"); val bo = People.other("Bo")
        val activity = Robolectric.buildActivity(BulkMessageActivity::class.java).setup().get()
        val b = activity.binding
        idleUntil { b.summaryText.text.contains("100") }
        b.firstToggleGroup.check(b.firstOptionButton.id); b.thirdToggleGroup.check(b.seventhOptionButton.id)
        b.inputEdit.setText("hello")
        b.confirmButton.performClick()
        assertEquals(activity.getString(StringIds.notEnoughPoint), ShadowToast.getTextOfLatestToast())
        b.thirdToggleGroup.check(b.fifthOptionButton.id)
        b.confirmButton.performClick()
        idleUntil { me.point == 50 }
        idleUntil { ann.mails.any { it.values.contains("hello") } && bo.mails.any { it.values.contains("hello") } }
    }
}
