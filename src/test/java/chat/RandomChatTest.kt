/*
 * Runs ChattingActivity against the backend replacement, with a SimClient playing the partner over
 * STOMP. Each test opens the screen, turns off the gender question and closes the drawer. It then
 * waits for the socket, lets the partner ask to connect and taps the action button. Talking starts
 * only after CONNECT reaches the partner and a session token is stored. The partner's events are
 * read in order through next.
 */
package chat

import testing.idleUntil
import android.os.Looper
import android.view.View
import app.binding.ImageTextBinding
import app.binding.LinearTextBinding
import app.chat.util.PreferenceStore
import app.installreferrer.StatusTextProvider
import backend.SimClient
import com.google.gson.JsonObject
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageAdapter
import kr.pelvara.common.stomp.StompManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.AppBackend
import testing.tap
import translate.dialog.LanguageSelectSheet
import translate.dialog.TranslateDialog

/** The main screen with a simulated partner: match, text both ways, typing (shown, then gone on a message, after 3 s and at the end), read receipt, empty text refused, next; translate. */
@RunWith(RobolectricTestRunner::class)
class RandomChatTest {
    /**
     * Reads events in order and drops those of any other type, so a later call cannot see an event
     * skipped here. A null from nextEvent ends the wait with an AssertionError that names the
     * type.
     */
    private fun SimClient.next(type: String): JsonObject {
        while (true) {
            val e = nextEvent() ?: throw AssertionError("no $type")
            if (e["type"]?.asString == type) return e
        }
    }

    @Test fun matchTalkAndNext() {
        val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        PreferenceStore.putBoolean("do.not.ask.gender", true)
        toggleDrawer(activity, open = false)
        val me = AppBackend.backend.user(StatusTextProvider.getUniqueKey())
        val messages = (activity.layoutBinding.recyclerView.adapter as MessageAdapter).messages
        idleUntil { StompManager.isReady() }
        SimClient(urls(), "chat-partner").openStomp().use { partner ->
            partner.call("POST", "api/v3/connect", json = mapOf("gender" to "FEMALE", "preferGender" to "UNKNOWN"))
            tap(activity.layoutBinding.actionButton)
            // The CONNECT event the partner receives carries this device's user id.
            assertEquals(me.id, partner.next("CONNECT")["userId"].asLong)
            idleUntil { !StatusTextProvider.getSessionToken().isNullOrBlank() }

            // Text of only spaces must add no message, so the list size stays at count.
            val count = messages.size
            val input = activity.layoutInputBarBinding
            input.searchInput.setText("   ")
            tap(input.searchButton)
            assertEquals(count, messages.size)

            input.searchInput.setText("hello")
            // Typing "hello" makes the app send a TYPING notice before any send is tapped.
            partner.next("TYPING")
            tap(input.searchButton)
            assertEquals("hello", partner.next("MESSAGE")["message"].asString)
            // The adapter's list holds Any, so rows are cast to Message to find the first ME_TEXT.
            val mine = messages.first { (it as Message).type == Message.MessageType.ME_TEXT } as Message
            idleUntil { mine.sentAt != null }
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the
            // !! fails the test then.
            val row = activity.layoutBinding.recyclerView.findViewHolderForAdapterPosition(messages.indexOf(mine))!!.itemView
            assertEquals(View.VISIBLE, ImageTextBinding.bind(row).firstImage.visibility) // my message's sent (or resend) icon

            val partnerId = AppBackend.backend.user("chat-partner").id
            partner.send("text_message", mapOf("otherUserId" to me.id, "message" to "hi"))
            idleUntil { messages.any { (it as Message).type == Message.MessageType.OTHER_TEXT && it.text == "hi" } }
            // the typing indicator goes on the partner's message, 3 s after their last notice, and when the chat ends
            val typing = activity.layoutBinding.progressIndicator
            // Each call ends with the indicator visible, so every later check starts from the same
            // state.
            fun typed() { partner.send("typing", mapOf("otherUserId" to me.id, "message" to "hm")); idleUntil { typing.visibility == View.VISIBLE } }
            typed()
            partner.send("text_message", mapOf("otherUserId" to me.id, "message" to "hm?"))
            idleUntil { typing.visibility == View.GONE }
            typed()
            // 2500 ms after the notice the indicator still shows, and after 3100 ms in total it is
            // gone, which brackets the 3 s timeout.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            assertEquals(View.VISIBLE, typing.visibility)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertEquals(View.GONE, typing.visibility)
            partner.send("read_message", mapOf("otherUserId" to me.id))
            idleUntil { mine.isRead }

            typed()
            // Tapping the action button while the indicator shows ends the chat, and the partner
            // gets DISCONNECT.
            tap(activity.layoutBinding.actionButton)
            partner.next("DISCONNECT")
            idleUntil { activity.layoutBinding.lottieView.visibility == View.VISIBLE && typing.visibility == View.GONE }
            // After the end, the backend no longer pairs this user with the partner.
            assertFalse(partnerId == me.partner)
        }
    }

    /**
     * Connects a premium user the same way, chooses Japanese as the target in the translate
     * dialog, checks the stored pair and the relayed text, then clears the pair with the icon.
     */
    @Test fun translateIconSetsAndClearsThePair() {
        val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        val me = AppBackend.backend.user(StatusTextProvider.getUniqueKey())
        AppBackend.backend.setPremium(me.id, true) // only premium users may choose a pair
        PreferenceStore.putBoolean("do.not.ask.gender", true)
        toggleDrawer(activity, open = false)
        idleUntil { StompManager.isReady() }
        SimClient(urls(), "translate-partner").openStomp().use { partner ->
            partner.call("POST", "api/v3/connect", json = mapOf("gender" to "FEMALE", "preferGender" to "UNKNOWN"))
            tap(activity.layoutBinding.actionButton)
            partner.next("CONNECT")
            idleUntil { !StatusTextProvider.getSessionToken().isNullOrBlank() }
            val card = activity.layoutBinding.cardLayout
            val icon = activity.layoutInputBarBinding.rightIcon

            // no pair: the icon opens the language dialog, its button waits for a target language
            tap(icon)
            val fragments = activity.supportFragmentManager
            // A tap that comes before the dialog is resumed and its second layout has a listener
            // would do nothing, so both are awaited.
            idleUntil { fragments.fragments.any { it is TranslateDialog && it.isResumed && it.binding.secondLayout.hasOnClickListeners() } }
            val dialog = fragments.fragments.first { it is TranslateDialog } as TranslateDialog
            assertFalse(dialog.binding.actionButton.isEnabled)
            tap(dialog.binding.secondLayout)
            idleUntil { fragments.fragments.any { it is LanguageSelectSheet && it.isResumed } }
            val sheet = fragments.fragments.first { it is LanguageSelectSheet } as LanguageSelectSheet
            // The sheet lists five languages.
            idleUntil { sheet.binding.recyclerView.childCount == 5 }
            val list = sheet.binding.recyclerView
            // Picks the row whose text is "Japanese"; first() throws if no row has it.
            tap((0 until list.childCount).map { list.getChildAt(it) }.first { LinearTextBinding.bind(it).text.text == "Japanese" })
            idleUntil { dialog.binding.actionButton.isEnabled }
            tap(dialog.binding.actionButton)
            idleUntil { card.visibility == View.VISIBLE }
            // The backend stores the pair on the user as source "en" and target "ja".
            assertEquals(listOf("en", "ja"), listOf(me.from, me.to))

            // a text relayed with the pair comes marked with the target language
            activity.layoutInputBarBinding.searchInput.setText("hello")
            tap(activity.layoutInputBarBinding.searchButton)
            // The backend replacement prefixes a relayed text with the target code in brackets.
            assertEquals("[ja] hello", partner.next("MESSAGE")["message"].asString)

            // the icon clears the pair
            tap(icon)
            // The card becomes INVISIBLE, not GONE, once the pair is cleared.
            idleUntil { card.visibility == View.INVISIBLE }
            assertEquals(null, me.to)
            partner.call("POST", "api/v2/disconnect")
        }
        // The backend keeps the premium flag on the user, so it is turned off at the end.
        AppBackend.backend.setPremium(me.id, false)
    }
}
