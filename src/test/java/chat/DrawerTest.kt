/*
 * Taps each entry of the main screen's drawer and checks the screen it starts, then toggles the
 * drawer shut and open with the action bar's home button. The signed-in user is made non-premium
 * first, which is why two entries are expected to lead to payment.
 */
package chat

import testing.idleUntil
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.widget.DrawerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppBackend
import testing.tap

/** Each entry of the main screen's drawer opens its screen (matching history sends a non-premium user to payment); home toggles it. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Test fun entriesOpenTheirScreens() {
        AppBackend.backend.user(app.installreferrer.StatusTextProvider.getUniqueKey()).premium = false
        val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        val b = activity.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single().binding
        // The avatar's listener marks the drawer as set up; tapping sooner would start nothing.
        idleUntil { b.avatar.hasOnClickListeners() }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        mapOf(b.secondRow to "message.MailBoxActivity", b.footer to "room.RoomListActivity", b.countText to "setting.SettingActivity",
            b.labelText to "setting.FaqActivity", b.captionText to "favorite.FavoriteActivity", b.detailText to "friend.FindOtherUserActivity",
            b.valueText to "gallaren.GallaRenActivity", b.avatar to "profile.AvatarSelectActivity", b.firstRow to "payment.PaymentActivity",
            b.bodyText to "payment.PaymentActivity").forEach { (entry, screen) ->
            app.clearNextStartedActivities()
            // Stale starts were cleared just before, so the next started activity belongs to this
            // tap.
            tap(entry)
            // The start can come after posted work, so the looper runs until one is queued.
            idleUntil { app.peekNextStartedActivity() != null }
            assertEquals("kr.pelvara.common.$screen", app.nextStartedActivity.component!!.className)
        }
        // the action bar's home button closes the open drawer and opens it again
        for (open in listOf(false, true)) toggleDrawer(activity, open)
    }
}
