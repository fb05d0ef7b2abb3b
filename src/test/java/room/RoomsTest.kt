/*
 * Drives the room screens against a simulated backend: SimClient instances act as other users
 * through its HTTP calls and, after openStomp, through its event stream, while AppBackend.me() is
 * this device's own user. Screens started through open are recorded so that leave can finish and
 * destroy them newest first after each test. The tests cover paging the history, walking from the
 * drawer into a room and out again, counting list refreshes after a push, and select-all then
 * delete in the room list's action mode.
 */
package room

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AlertDialog
import app.installreferrer.StatusTextProvider
import backend.SimClient
import chat.urls
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import java.util.Date
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.R
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageAdapter
import kr.pelvara.common.fcm.RanchatFcmListenerService
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.room.RoomActivity
import kr.pelvara.common.room.RoomDto
import kr.pelvara.common.room.RoomListActivity
import kr.pelvara.common.stomp.StompManager
import kr.pelvara.common.widget.DrawerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.idleCalls
import testing.idleUntil
import testing.AppBackend
import testing.tap

/** Rooms: opened from the drawer (accept, send both ways, leave), the history paged 100 at a time, select-all. */
@RunWith(RobolectricTestRunner::class)
class RoomsTest {
    /**
     * The nanosecond suffix keeps the device id of each simulated client apart, both between runs
     * and between several clients in one test.
     */
    private fun sim(name: String) = SimClient(urls(), "room-$name-${System.nanoTime()}")
    /**
     * Opens a room, as this client, with the user whose id is given, and returns the new room's id
     * parsed from the plain response body; a non-numeric body throws NumberFormatException.
     */
    private fun SimClient.room(with: Long) = call("POST", "api/v1/rooms", form = mapOf("otherUserId" to "$with")).body.toLong()
    /**
     * Holds the controllers in start order; leave walks them reversed, so the screens started
     * later are torn down first.
     */
    private val opened = ArrayList<ActivityController<*>>()
    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T = Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Leaves the screens, so their receivers and the room's partner settings don't outlive the test. */
    @After fun leave() { idleCalls(); opened.reversed().forEach { it.get().finish(); it.pause().stop().destroy() } }

    /**
     * Casts every adapter item to Message, so this throws ClassCastException if the adapter holds
     * any other kind of item.
     */
    private fun messages(a: RoomActivity) = (a.binding.recyclerView.adapter as MessageAdapter).messages.map { it as Message }

    /**
     * With 150 messages m0 to m149 on the server, the first page holds the newest 100, m149 down
     * to m50. Scrolling to index 99, the last row, loads the other 50 plus one trailing SYSTEM
     * row, 151 rows in all.
     */
    @Test fun pagingOrder() {
        val me = AppBackend.me()
        val other = sim("pager")
        val user = AppBackend.backend.user(other.deviceId)
        val roomId = other.room(me.id)
        // Sets the room's allow flag directly on the in-process backend, skipping the accept flow
        // that openAcceptSendLeave goes through with the primary button.
        AppBackend.backend.rooms[roomId]!!.allow = true
        for (i in 0 until 150) other.call("POST", "api/v3/text-message/send", json = mapOf("roomId" to roomId, "message" to "m$i"))
        // The room screen reads this dto from the key.room.dto extra; it is built from the
        // backend's record of the other user.
        val dto = RoomDto(roomId, user.id, Gender.FEMALE, user.nickname, user.fcmToken, "ANDROID", false, true, Date())
        val activity = open(RoomActivity::class.java, Intent().putExtra("key.room.dto", dto))
        idleUntil { messages(activity).size == 100 }
        assertEquals((149 downTo 50).map { "m$it" }, messages(activity).map { it.text })
        activity.binding.recyclerView.scrollToPosition(99)
        idleUntil { messages(activity).size == 151 }
        val all = messages(activity)
        assertEquals((149 downTo 0).map { "m$it" }, all.take(150).map { it.text })
        assertEquals(Message.MessageType.SYSTEM, all.last().type)
        // The link points to the older message: row 99 (m50) refers to the very object in row 100
        // (m49), the first row of the second page, so the two pages join with no gap.
        assertSame(all[100], all[99].previousMessage)
        other.close()
    }

    /**
     * Reads this client's events in order and discards the ones of other types until the wanted
     * type arrives; a null from nextEvent ends the wait with an AssertionError naming the type.
     */
    private fun SimClient.next(type: String): com.google.gson.JsonObject {
        while (true) { val e = nextEvent() ?: throw AssertionError("no $type"); if (e["type"]?.asString == type) return e }
    }

    /**
     * Waits until the list adapter holds the room and at least one row is laid out, then returns
     * the view of that room's row; the !! throws if that position has no view holder.
     */
    private fun row(list: RoomListActivity, roomId: Long): View {
        val rv = list.binding.recyclerView
        idleUntil { (rv.adapter as RoomListActivity.RoomListAdapter).items.any { it.roomId == roomId } && rv.childCount > 0 }
        return rv.findViewHolderForAdapterPosition((rv.adapter as RoomListActivity.RoomListAdapter).items.indexOfFirst { it.roomId == roomId })!!.itemView
    }

    @Test fun openAcceptSendLeave() {
        val me = AppBackend.me()
        val main = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        idleUntil { StompManager.isReady() }
        val drawer = main.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().first()
        val partner = sim("partner").openStomp()
        val roomId = partner.room(me.id)
        tap(drawer.binding.footer)
        // Robolectric records started activities instead of launching them, so each screen is
        // built here from the intent the one before it fired.
        val list = open(RoomListActivity::class.java, shadowOf(main).nextStartedActivity)
        partner.use {
            tap(row(list, roomId))
            val room = open(RoomActivity::class.java, shadowOf(list).nextStartedActivity)
            idleUntil { room.binding.footerLayout.visibility == View.VISIBLE && room.binding.primaryButton.hasOnClickListeners() }
            tap(room.binding.primaryButton)
            // Accepting the room is confirmed on the partner's side by a ROOM_ALLOW event before
            // the input bar is expected to enable.
            partner.next("ROOM_ALLOW")
            idleUntil { room.layoutInputBarBinding.searchInput.isEnabled }
            room.layoutInputBarBinding.searchInput.setText("hello room")
            tap(room.layoutInputBarBinding.searchButton)
            val got = partner.next("MESSAGE")
            assertEquals("hello room" to roomId, got["message"].asString to got["roomId"].asLong)
            val sent = messages(room).first { it.type == Message.MessageType.ME_TEXT }
            // Waits until the sent row has its sentAt time before checking that it is not marked
            // failed.
            idleUntil { sent.sentAt != null }
            assertFalse(sent.isFailed)
            partner.send("text_message", mapOf("roomId" to roomId, "message" to "hi back"))
            idleUntil { messages(room).any { it.type == Message.MessageType.OTHER_TEXT && it.text == "hi back" } }
        }
        sim("leaver").use { leaver ->
            val left = leaver.room(me.id)
            // This room was created after the list had loaded, so the list is refreshed by hand
            // before row looks for it.
            list.onRefresh()
            tap(row(list, left))
            val room = open(RoomActivity::class.java, shadowOf(list).nextStartedActivity)
            idleUntil { room.binding.secondaryButton.hasOnClickListeners() }
            tap(room.binding.secondaryButton)
            idleUntil { room.isFinishing && left !in AppBackend.backend.rooms }
        }
    }

    /**
     * The screen is left and resumed three times, and then a single MESSAGE push must change the
     * adapter exactly once; a return that left an extra refresh behind would push the count above
     * 1.
     */
    @Test fun aMessagePushRefreshesTheListOnceAfterReturns() {
        AppBackend.me()
        val screen = Robolectric.buildActivity(RoomListActivity::class.java).setup().also { opened += it }
        repeat(3) { screen.pause().stop().restart().start().resume() } // left for other screens and back
        // Drains pending calls before the observer is attached, so changes caused by the returns
        // themselves are not counted.
        idleCalls()
        var refreshes = 0
        screen.get().binding.recyclerView.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { refreshes++ }
        })
        val push = Bundle().apply { putString("type", "MESSAGE"); putString("fromToken", "t"); putString("message", "hi") }
        Robolectric.setupService(RanchatFcmListenerService::class.java).onMessageReceived(RemoteMessage(push))
        idleUntil { refreshes > 0 }
        // Idles again after the first refresh, so that any duplicate refresh has time to land
        // before the count is checked.
        idleCalls()
        assertEquals(1, refreshes)
    }

    @Test fun selectAllTakesOnlyRooms() {
        val me = AppBackend.me()
        // This client uses this device's unique key, so it acts as me over HTTP to allow and open
        // rooms without the UI.
        val asMe = SimClient(urls(), StatusTextProvider.getUniqueKey())
        val (a, b, c) = listOf(sim("a"), sim("b"), sim("c"))
        a.room(me.id)
        asMe.call("PUT", "api/v1/rooms/allow", form = mapOf("roomId" to "${b.room(me.id)}"))
        asMe.room(AppBackend.backend.user(c.deviceId).id)
        fun mine() = JsonParser.parseString(asMe.call("GET", "api/v2/rooms").body).asJsonArray.size()
        val count = mine()
        val list = open(RoomListActivity::class.java, null)
        val adapter = list.binding.recyclerView.adapter as RoomListActivity.RoomListAdapter
        idleUntil { adapter.items.size == count + 3 && list.binding.recyclerView.childCount > 0 }
        // A long press on position 1 starts the selection action mode, which is read below by
        // reflection.
        list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        val mode = RoomListActivity::class.java.getDeclaredField("actionMode").apply { isAccessible = true }.get(list) as ActionMode
        val more = ArrayList<View>() // select-all stays in the selection bar's overflow menu
        val label = list.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description)
        // The search is repeated on each pass, because the overflow button may appear only after
        // the selection bar has been laid out.
        idleUntil { more.clear(); list.window.decorView.findViewsWithText(more, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION); more.isNotEmpty() }
        tap(more.single())
        val menu = shadowOf(list.application).latestPopupWindow.contentView as android.widget.ListView
        // Picks the popup row by its menu item id rather than by its position.
        tap(menu, (0 until menu.count).first { (menu.getItemAtPosition(it) as android.view.MenuItem).itemId == R.id.actionSelectAll })
        assertEquals("$count Selected", mode.title.toString())
        tap(list.findViewById(R.id.actionDelete))
        idleUntil { (list.supportFragmentManager.findFragmentByTag("CommonAlertDialog") as? AlertDialog)?.dialog?.isShowing == true }
        // Taps the confirm dialog's secondary button, after which every selected room is expected
        // to leave the list and the backend.
        tap((list.supportFragmentManager.findFragmentByTag("CommonAlertDialog") as AlertDialog).binding.secondaryButton)
        idleUntil { adapter.items.isEmpty() }
        assertEquals(0, mine())
        listOf(asMe, a, b, c).forEach { it.close() }
    }
}
