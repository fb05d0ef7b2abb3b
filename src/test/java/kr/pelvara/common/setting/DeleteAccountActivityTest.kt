/*
 * Reads the confirmation code shown by DeleteAccountActivity. It first types a different code and
 * expects the field cleared, a wrongCode toast and the delete button disabled. Then it types the
 * shown code, taps delete and waits for the user to leave the backend.
 */
package kr.pelvara.common.setting

import testing.tap
import testing.waitFor
import android.os.Looper
import app.res.StringIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest : ScreenTest() {
    @Test
    fun onlyTheShownCodeDeletesTheAccount() {
        val user = me
        val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        val code = screen.binding.messageText.text.toString()
        // A wrong code is built from the shown one: "0421" becomes "0422", and "9999" wraps to
        // 10000 % 10000 = 0, giving "0000".
        screen.binding.inputField.setText("%04d".format((code.toInt() + 1) % 10000))
        assertEquals("", screen.binding.inputField.text.toString())
        assertEquals(screen.getString(StringIds.wrongCode), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.binding.secondButton.isEnabled)

        screen.binding.inputField.setText(code)
        // The button is checked only after 300 ms of main-looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(screen.binding.secondButton.isEnabled)
        tap(screen.binding.secondButton)
        // Both the removal from backend.users and the screen finishing are awaited.
        waitFor("the account to go") { user.id !in backend.users && screen.isFinishing }
    }
}
