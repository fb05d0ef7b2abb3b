package people

import app.res.ResourceIds
import app.res.StringIds
import kr.pelvara.common.message.BulkMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.idleUntil
import testing.AppBackend

/** Bulk mail: 50 x 5 points beyond the user's 100 is refused; 10 x 5 goes out to ten women and costs 50. */
@RunWith(RobolectricTestRunner::class)
class BulkMessageTest {
    @Test fun sendWithinPoints() {
        val me = AppBackend.me().apply { point = 100; gender = "MALE" }
        repeat(10) { People.other("Woman$it") }
        val activity = Robolectric.buildActivity(BulkMessageActivity::class.java).setup().get()
        val b = activity.binding
        idleUntil { b.summaryText.text.contains("100") }
        b.secondToggleGroup.check(ResourceIds.genderFemale); b.firstToggleGroup.check(b.firstOptionButton.id); b.thirdToggleGroup.check(b.seventhOptionButton.id)
        b.inputEdit.setText("hello")
        b.confirmButton.performClick()
        assertEquals(activity.getString(StringIds.notEnoughPoint), ShadowToast.getTextOfLatestToast())
        b.thirdToggleGroup.check(b.fifthOptionButton.id)
        b.confirmButton.performClick()
        idleUntil { me.point == 50 }
        val got = { AppBackend.backend.users.values.filter { u -> u.mails.any { it.values.contains("hello") } } }
        idleUntil { got().size == 10 }
        assertEquals(setOf("FEMALE"), got().map { it.gender }.toSet())
    }
}
