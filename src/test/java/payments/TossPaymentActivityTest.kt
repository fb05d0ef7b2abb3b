/*
 * Seeds two saved cards, then checks that the Toss payment screen finishes at once when it is
 * started without a product. Started again with a product id, an order id and an external token,
 * it should show three pager pages and a payment-method text containing 1200. Submitting must then
 * finish the activity with the cancellation toast.
 */
package payments

import android.content.Intent
import kr.pelvara.common.toss.TossPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import testing.idleUntil

/** Saved cards and the payment widget for a product; the widget's payment ends unpaid with the code's message. */
@RunWith(RobolectricTestRunner::class)
class TossPaymentActivityTest {
    @Test fun cardsWidgetAndUnpaidPayment() {
        Payments.meWithCards()
        val app = RuntimeEnvironment.getApplication()
        // Without a product there is nothing to pay for
        assertTrue(Robolectric.buildActivity(TossPaymentActivity::class.java, Intent(app, TossPaymentActivity::class.java)).setup().get().isFinishing)

        val intent = Intent(app, TossPaymentActivity::class.java)
            .putExtra("key.product.id", "point_100").putExtra("key.order.id", "order-1").putExtra("key.external.transaction.token", "tok")
        val activity = Robolectric.buildActivity(TossPaymentActivity::class.java, intent).setup().get()
        // Three pages, with the two cards seeded above.
        idleUntil { activity.binding.pager.adapter!!.itemCount == 3 }
        // Waits for the product's amount to appear in the payment-method text before submitting.
        idleUntil { activity.binding.paymentMethod.text.contains("1200") }
        testing.tap(activity.binding.submitButton)
        idleUntil { activity.isFinishing }
        // The exact toast text that the unpaid payment is expected to produce.
        assertEquals("사용자에 의해 결제가 취소되었습니다.", ShadowToast.getTextOfLatestToast())
    }
}
