/*
 * Reaches the payment screen the way a non-premium user does: it taps the premium-only row in
 * settings and follows the intent that settings started. It then checks the listed product, feeds
 * a Play purchase through BillingClient.addTestPurchase and expects a verify-failed toast with the
 * user's points unchanged. Last, it fires the user-choice billing callback and expects
 * TossPaymentActivity to start carrying the external token.
 */
package payments

import testing.AppBackend
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.UserChoiceDetails
import kr.pelvara.common.R
import kr.pelvara.common.payment.PaymentActivity
import kr.pelvara.common.toss.TossPaymentActivity
import kr.pelvara.common.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.idleUntil

/** Opened by its class-name string (from the settings' premium-only row); lists the server's products; a Play purchase stays unpaid; developer billing goes to Toss. */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {
    @Test fun productsPurchaseAndUserChoice() {
        val me = AppBackend.me()
        // Points are captured before any purchase so that the unpaid purchase can be compared
        // against them.
        val points = me.point
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        testing.tap(settings.binding.label1) // auto greetings, for premium users only: a non-premium user is sent to pay
        idleUntil { shadowOf(settings).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent whose presence was only peeked at above.
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        idleUntil { activity.binding.recyclerView.childCount == 2 }
        val row = (activity.binding.recyclerView.findViewHolderForAdapterPosition(1) as PaymentActivity.SkuAdapter.SkuViewHolder).binding
        // The second and third text views of the product row, joined by one space.
        assertEquals("500 P", "${row.textTwo.text} ${row.textThree.text}") // the seed's amount, in points

        BillingClient.addTestPurchase(Purchase("""{"orderId":"GPA.1","productId":"point_100","purchaseToken":"t1"}""", "sig"))
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.purchase_verify_failed) }
        // A purchase that fails verification must not credit any points.
        assertEquals(points, me.point)

        // A user-choice callback with token "ext-token" for the in-app product point_100.
        BillingClient.chooseAlternativeBilling(UserChoiceDetails("ext-token", listOf(UserChoiceDetails.Product("point_100", null, BillingClient.SkuType.INAPP))))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val toss = shadowOf(activity).nextStartedActivity
        assertEquals(TossPaymentActivity::class.java.name, toss.component!!.className)
        // The token from the callback reaches the Toss screen unchanged.
        assertEquals("ext-token", toss.getStringExtra("key.external.transaction.token"))
    }
}
