/*
 * Tests several list screens, each seeded on the shared backend user. The mailbox shows two mails
 * plus a footer and deletes one from its profile menu. Favorites must not double its tab on
 * recreation, must keep its tabs visible below a long list, must mask other users' names for a
 * non-premium user, and must drop a row deleted from its profile. Matching history lists the
 * seeded nicknames. From the drawer it sends a non-premium user to payment and, once premium is
 * stored at startup, opens the history.
 */
package people

import testing.AppBackend
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ProfileDialog
import java.util.Date
import kr.pelvara.common.favorite.FavoriteActivity
import kr.pelvara.common.matching.MatchingHistoryActivity
import kr.pelvara.common.message.MailBoxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.idleUntil
import testing.tap
import app.chat.util.PreferenceStore
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.widget.DrawerFragment
import util.StartupHelper

/** Mailbox (two mails, delete one from the profile menu), favorites (both tabs, not doubled when turned, masked for non-premium, delete one from the profile menu), matching history (premium only, from the drawer). */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    /**
     * Collects text depth-first. A view that is neither a TextView nor a ViewGroup contributes
     * nothing, and buttons and edit fields count as TextViews.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test fun mailbox() {
        val me = AppBackend.me().apply { mails.clear() }
        // Message ids 900 and 901, with contents "mail0" and "mail1".
        listOf(People.other("Ann"), People.other("Bo")).forEachIndexed { i, o ->
            me.mails += mapOf("messageId" to 900L + i, "userId" to o.id, "gender" to o.gender, "nickname" to o.nickname, "content" to "mail$i", "createdAt" to Date(), "avatarLink" to null)
        }
        val activity = Robolectric.buildActivity(MailBoxActivity::class.java).setup().get()
        val list = activity.binding.listView
        idleUntil { list.adapter?.itemCount == 3 } // two mails and the footer
        // Position 0 is the first mail, from Ann.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("UserProfileDialog")?.view != null }
        val profile = activity.supportFragmentManager.findFragmentByTag("UserProfileDialog") as ProfileDialog
        // The last child of the stats row, whose tap deletes the mail, as the wait below shows.
        tap(profile.binding.statsLayout.getChildAt(profile.binding.statsLayout.childCount - 1))
        // Both the backend and the adapter must change: one mail plus the footer makes two items.
        idleUntil { me.mails.size == 1 && list.adapter?.itemCount == 2 }
    }

    @Test fun favorites() {
        // Non-premium, so the other tab's names are masked.
        val me = AppBackend.me().apply { premium = false; favorites.clear() }
        me.favorites += People.other("Cyra").id; me.favorites += People.other("Dana").id
        // This makes six of the user's own favorites in all.
        repeat(4) { me.favorites += People.other("More$it").id } // more than the screen holds
        // Evelyn and Frida have favorited the user, so they are the two entries of the other tab.
        People.other("Evelyn").favorites += me.id; People.other("Frida").favorites += me.id
        val screen = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        // recreate destroys and rebuilds the activity as a rotation would; the rebuilt activity
        // must hold a single fragment.
        screen.recreate() // turned: the tabs are not doubled
        val activity = screen.get()
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        val mine = (activity.supportFragmentManager.fragments[0] as kr.pelvara.common.favorite.FavoriteFragment).binding.recyclerView
        idleUntil { texts(mine).containsAll(listOf("Cyra", "Dana")) }
        val tab = activity.binding.bottomNavigation.findViewById<View>(app.res.ResourceIds.others)
        // The visible height equals the full height only when the tab is neither clipped nor
        // pushed off the screen.
        assertEquals(tab.height, android.graphics.Rect().also { tab.getGlobalVisibleRect(it) }.height()) // the tabs stay below the long list
        tap(tab)
        // The second tab's fragment is added, and the first is kept.
        idleUntil { activity.supportFragmentManager.fragments.size == 2 }
        val others = (activity.supportFragmentManager.fragments[1] as kr.pelvara.common.favorite.FavoriteFragment2).binding.recyclerView
        idleUntil { others.adapter?.itemCount == 2 }
        // Full names must not appear for a non-premium user.
        assertFalse(texts(others).any { it == "Evelyn" || it == "Frida" })
        // The masked forms still end in "n" and "a", the last letters of Evelyn and Frida.
        assertEquals(true, texts(others).any { it.endsWith("n") } && texts(others).any { it.endsWith("a") })
        // deleting one from its profile takes the row away and closes the profile
        tap(others.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("UserProfileDialog")?.view != null }
        val profile = activity.supportFragmentManager.findFragmentByTag("UserProfileDialog") as ProfileDialog
        tap(profile.binding.statsLayout.getChildAt(profile.binding.statsLayout.childCount - 1))
        // One row is left, and the profile fragment has been removed.
        idleUntil { others.adapter?.itemCount == 1 && !profile.isAdded }
    }

    @Test fun matchingHistory() {
        val me = AppBackend.me().apply { histories.clear() }
        // History ids 800 and 801.
        listOf(People.other("Gil"), People.other("Hana")).forEachIndexed { i, o ->
            me.histories += mapOf("userId" to o.id, "nickname" to o.nickname, "gender" to o.gender, "createdAt" to Date(), "avatarLink" to null, "id" to 800L + i)
        }
        val activity = Robolectric.buildActivity(MatchingHistoryActivity::class.java).setup().get()
        idleUntil { texts(activity.binding.recyclerView).containsAll(listOf("Gil", "Hana")) }
    }

    @Test fun matchingHistoryPremiumOnly() {
        val me = AppBackend.me().apply { premium = false }
        // Looked up on each activity passed in, since every ChattingActivity has its own drawer.
        fun entry(main: ChattingActivity) = main.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single().binding.bodyText
        val started = mutableListOf<String>()
        // nextStartedActivity consumes intents, so each poll drains all pending ones into
        // `started`; generateSequence stops at the first null. Later checks search the whole list.
        fun opens(main: ChattingActivity, name: String) = idleUntil { generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component?.className.orEmpty() }; name in started }
        val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        try {
            tap(entry(activity))
            opens(activity, "kr.pelvara.common.payment.PaymentActivity")
            assertEquals("This feature is for premium members.", ShadowToast.getTextOfLatestToast())
            // A non-premium user never reaches the history screen.
            assertFalse("kr.pelvara.common.matching.MatchingHistoryActivity" in started)
            // premium from the app's start on: the entry stays, and opens the history
            me.premium = true
            // Setting premium on the backend alone is not enough. The startup coroutine must run,
            // and the wait below confirms that the app stored the flag before a new activity is
            // built.
            StartupHelper.startRanchatUserCoroutine()
            idleUntil { PreferenceStore.getBoolean("is.premium", false) }
            // A fresh activity builds its drawer with the stored premium flag.
            val again = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
            tap(entry(again))
            opens(again, "kr.pelvara.common.matching.MatchingHistoryActivity")
        } finally { me.premium = false }
    }
}
