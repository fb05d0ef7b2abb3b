package auth.phoneverify

import testing.waitFor
import android.content.BroadcastReceiver
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kr.pelvara.common.setting.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhoneVerifyDialogTest : ScreenTest() {
    @Test
    fun sendsTheCodeAndTheRetrievedSmsFillsItIn() {
        // Nothing in the app opens this dialog yet, so it is shown directly.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = PhoneVerifyDialog()
        dialog.show(host.supportFragmentManager, "PhoneVerifyDialog")
        waitFor("the dialog") { dialog.isResumed }
        dialog.binding.editTextPhoneNumber.setText("010-1234-5678")
        assertEquals("01012345678", dialog.binding.editTextPhoneNumber.text.toString())
        dialog.binding.primaryButton.performClick()
        waitFor("the code request") { dialog.codeSent && dialog.binding.thirdLabel.visibility == View.VISIBLE }

        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code 4821 expires in 2 minutes")
        val receiver = app.packageManager.queryBroadcastReceivers(sms, 0).single().activityInfo.name
        (Class.forName(receiver).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, sms)
        waitFor("the filled-in code") { dialog.binding.editTextVerifyCode.text.toString() == "4821" }
        // The backend replacement can't verify a real SMS, so the submitted code is refused.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "인증에 실패했습니다" }
    }
}
