/*
 * Runs two tests on the subscription screen against the shared backend user. For a non-premium
 * user it waits for the screen to be filled in, expects the detail line hidden, and expects the
 * action button to start PaymentActivity. For a premium user it compares the detail line with a
 * date one calendar month after premiumSince. That test resets premium in `finally`, because every
 * test shares the same user.
 */
package payments

import testing.AppBackend
import android.view.View
import kr.pelvara.common.payment.PaymentActivity
import kr.pelvara.common.setting.premium.PremiumSubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.idleUntil
import java.text.SimpleDateFormat
import java.util.Calendar

/** The server's benefit and subscription state, the store's price line, and the way to the payment screen. */
@RunWith(RobolectricTestRunner::class)
class PremiumSubscriptionActivityTest {
    @Test fun benefitStateAndPayment() {
        AppBackend.me().premium = false
        val activity = Robolectric.buildActivity(PremiumSubscriptionActivity::class.java).setup().get()
        // All three are checked together so that the button is never tapped before its click
        // listener is set.
        idleUntil { activity.binding.titleText.text.isNotEmpty() && activity.binding.statusText.visibility == View.VISIBLE && activity.binding.actionButton.hasOnClickListeners() }
        assertEquals(View.GONE, activity.binding.detailText.visibility)
        testing.tap(activity.binding.actionButton)
        assertEquals(PaymentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A premium user sees until when: a month (the default plan) after premium was set. */
    @Test fun premiumUserSeesTheEnd() {
        val me = AppBackend.me().apply { premium = true }
        try {
            val activity = Robolectric.buildActivity(PremiumSubscriptionActivity::class.java).setup().get()
            idleUntil { activity.binding.detailText.text.isNotEmpty() }
            // Calendar clamps the day when it adds a month: a start on the 31st lands on the last
            // day of a shorter month.
            val end = Calendar.getInstance().apply { time = me.premiumSince!!; add(Calendar.MONTH, 1) }.time
            // The date is formatted to the second with the default locale and time zone, the same
            // format the string resource receives.
            assertEquals(activity.getString(kr.pelvara.common.R.string.subscriptionActiveUntil, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end)),
                activity.binding.detailText.text.toString())
        } finally { me.premium = false }
    }
}
