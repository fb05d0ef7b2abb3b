/*
 * Each test seeds two entries on the shared user and opens the matching list screen. It then calls
 * removeFirst, which taps the first row, waits for that row's menu dialog under the given tag and
 * taps the menu's first item. The test then waits for the server-side collection to shrink to one.
 * The unblock test works on the blocked ids and the report test on the reports keyed by user id.
 */
package people

import testing.AppBackend
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MenuDialog
import kr.pelvara.common.friend.BlockedUserActivity
import kr.pelvara.common.friend.ReportedUserActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.idleUntil
import testing.tap

/** Blocked and reported users: both listed, the row's menu withdraws the block / report on the server. */
@RunWith(RobolectricTestRunner::class)
class FriendListsTest {
    /**
     * Expects exactly two rows, and `tag` must be the fragment tag the screen uses for its row
     * menu.
     */
    private fun removeFirst(activity: FragmentActivity, list: RecyclerView, tag: String) {
        idleUntil { list.childCount == 2 }
        tap(list.getChildAt(0))
        idleUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        // The binding's view is cast to RecyclerView so that its children can be counted and
        // tapped.
        val menu = (activity.supportFragmentManager.findFragmentByTag(tag) as MenuDialog).binding.recyclerView as RecyclerView
        idleUntil { menu.childCount > 0 }
        tap(menu.getChildAt(0))
    }

    @Test fun unblock() {
        // Clearing first means exactly the two ids added here are listed.
        val me = AppBackend.me().apply { blocked.clear(); blocked += People.other("Ann").id; blocked += People.other("Bo").id }
        val activity = Robolectric.buildActivity(BlockedUserActivity::class.java).setup().get()
        removeFirst(activity, activity.binding.recyclerView, "BlockedUserDialog")
        idleUntil { me.blocked.size == 1 }
    }

    @Test fun withdrawReport() {
        // Reports map a reported user's id to a text; the texts here only need to differ.
        val me = AppBackend.me().apply { reports.clear(); reports[People.other("Cy").id] = "x"; reports[People.other("Di").id] = "y" }
        val activity = Robolectric.buildActivity(ReportedUserActivity::class.java).setup().get()
        removeFirst(activity, activity.binding.itemList, "ReportedUserDialog")
        idleUntil { me.reports.size == 1 }
        assertEquals(1, me.reports.size)
    }
}
