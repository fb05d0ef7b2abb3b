/*
 * Checks which chat counts show an interstitial ad and that the ad's callback waits for the ad to
 * close, then that a premium user goes on to the next chat with no ad. The first test drives an
 * InterstitialAdManager on a bare activity; the second runs the main screen against the shared
 * backend user and puts that user's premium flag back afterwards.
 */
package ad

import android.app.Activity
import android.os.Looper
import app.chat.util.PreferenceStore
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.ChattingController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppBackend
import testing.idleUntil
import testing.tap

@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    @Test
    fun everyNthChatShowsTheAdThenGoesOn() {
        PreferenceStore.init(RuntimeEnvironment.getApplication())
        val manager = InterstitialAdManager(Robolectric.buildActivity(Activity::class.java).setup().get())
        manager.setEveryShow(3)
        // With the setting at 3, only 3, 6 and 9 of the counts 1 to 10 pass, so a count qualifies
        // when it is a multiple of the setting.
        assertEquals(listOf(3, 6, 9), (1..10).filter { manager.shouldShow(it) })
        shadowOf(Looper.getMainLooper()).idle() // the stand-in ad loads
        var done = 0
        manager.show { done++ }
        // The callback has not run yet, while the ad is still showing.
        assertEquals(0, done)
        ShadowDialog.getLatestDialog().dismiss() // the user closes the ad
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, done)
    }

    /** The server sends a premium user 0 for the every-N setting: "start" at the fifth chat goes on with no ad. */
    @Test
    fun premiumUserGetsNone() {
        val me = AppBackend.me().apply { premium = true }
        try {
            PreferenceStore.putBoolean("do.not.ask.gender", true)
            // At 5 the action button starts the fifth chat, which the next assertion sees raised
            // to 6.
            PreferenceStore.putInt("signed.count", 5)
            val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
            // The controller's ad field is private, so it is read by reflection; it stays null
            // until the server's ad setting arrives.
            val manager = ChattingController::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
            idleUntil(what = "the server's ad setting") { manager.get(activity.presenter) != null }
            tap(activity.layoutBinding.actionButton)
            assertEquals(6, PreferenceStore.getInt("signed.count", 0)) // went on to the next chat
            assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
        } finally {
            me.premium = false
        }
    }
}
