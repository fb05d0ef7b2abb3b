/*
 * Checks how the API client reacts to error codes: 401 shows the server's message and closing the
 * dialog finishes the activity, 402 starts the payment screen, and 426 asks for an update and
 * opens the store page. Each test makes one call that the backend fails with the chosen code, runs
 * the main looper so the client's posted UI work happens, and reads the resulting dialog or
 * started activity from the activity registered in setUp.
 */
package app.http

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.chat.util.ServiceLocator
import app.installreferrer.AppContextHolder
import app.res.StringIds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testing.AppBackend

@RunWith(RobolectricTestRunner::class)
class ApiClientErrorTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The client's dialogs and screen starts land on the activity held here, which is where
        // the tests look for them.
        AppContextHolder.instance.setActivity(activity)
    }

    /** Makes one API call answered with [code], then runs the UI work the client posted. */
    private fun answer(code: Int, message: String? = null) {
        // Only the next request fails, with this code and optional message.
        AppBackend.backend.failNext(code, message)
        // The call's own result is ignored; only what the client does with the error is checked.
        runBlocking { ServiceLocator.apiService.getRanchatUser() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pressOk(dialog: AlertDialog) {
        testing.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun unauthorizedShowsTheServerMessageAndClosesTheApp() {
        answer(401, "signed out elsewhere")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("signed out elsewhere", shadowOf(dialog).message)
        pressOk(dialog)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paymentRequiredOpensThePaymentScreen() {
        answer(402)
        val named = activity.getString(StringIds.paymentActivityClassName)
        // The class named in the string resource is expected when it loads; otherwise the default
        // payment screen's name is.
        val expected = runCatching { Class.forName(named).name }.getOrDefault("kr.pelvara.common.payment.PaymentActivity")
        assertEquals(expected, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun upgradeRequiredAsksToUpdateAndOpensTheStore() {
        answer(426)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(StringIds.updateRequiredTitle), shadowOf(dialog).title)
        pressOk(dialog)
        // The store link carries this app's own package name.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }
}
