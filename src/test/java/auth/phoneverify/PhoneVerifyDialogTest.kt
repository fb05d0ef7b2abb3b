package auth.phoneverify

import testing.tap
import testing.waitFor
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.setting.ScreenTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A user whom the server asks to verify sees the dialog on the main screen; the code can be sent again after the countdown, a wrong code is refused, the delivered SMS verifies. */
@RunWith(RobolectricTestRunner::class)
class PhoneVerifyDialogTest : ScreenTest() {
    @Test
    fun mainScreenAsksForTheCodeThatTheSmsBrings() {
        val user = me.apply { needAuth = true }
        val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        var dialog: PhoneVerifyDialog? = null
        waitFor("the dialog") { dialog = activity.supportFragmentManager.findFragmentByTag("PhoneVerifyDialog") as PhoneVerifyDialog?; dialog?.isResumed == true }
        val b = dialog!!.binding
        b.editTextPhoneNumber.setText("010-1234-5678")
        tap(b.primaryButton)
        waitFor("the code sent") { dialog!!.codeSent && backend.sms["01012345678"] != null }
        // after the two minutes the code may be sent again, and the countdown starts over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        tap(b.primaryButton)
        waitFor("the code sent again") { dialog!!.codeSent }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(b.primaryButton.isEnabled)
        assertTrue(b.thirdLabel.text.startsWith("01:5"))
        val text = backend.sms["01012345678"]!!

        b.editTextVerifyCode.setText(if ("000000" in text) "111111" else "000000")
        tap(b.secondaryButton)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "인증에 실패했습니다" }
        assertTrue(user.needAuth && dialog!!.isAdded)

        // The phone's SMS retriever hands the message to the receiver that the manifest names (Robolectric delivers
        // no broadcast to manifest receivers); it fills in the code and submits it.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text)
        val receiver = app.packageManager.queryBroadcastReceivers(sms, 0).single().activityInfo.name
        (Class.forName(receiver).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, sms)
        waitFor("the verification") { !dialog!!.isAdded && !user.needAuth }
        assertTrue(text.contains(b.editTextVerifyCode.text))
    }
}
