/*
 * Opens the greeting screen from Settings, first as a non-premium user and then as a premium one.
 * It adds greetings through the add dialog and checks that an empty one is refused. Then it opens
 * the main screen, connects a fresh partner and expects both stored greetings to reach that
 * partner as messages.
 */
package kr.pelvara.common.setting

import testing.tap
import testing.waitFor
import app.chat.util.PreferenceStore
import backend.SimClient
import chat.urls
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.stomp.StompManager
import app.res.StringIds
import greeting.AddAutoGreetingDialog
import kr.pelvara.common.R
import kr.pelvara.common.setting.premium.AutoGreetingMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AutoGreetingMessageActivityTest : ScreenTest() {
    @Test
    fun premiumUsersKeepGreetingsAndEmptyOnesAreRefused() {
        val user = me
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.binding.label1)
        // Without premium the first tap only shows the premiumOnly toast.
        waitFor("the premium check") { ShadowToast.getTextOfLatestToast() == settings.getString(StringIds.premiumOnly) }
        backend.setPremium(user.id, true)
        tap(settings.binding.label1)
        // The peek leaves the started activity in place and only checks its class.
        waitFor("the greeting screen") { shadowOf(settings).peekNextStartedActivity()?.component?.className == AutoGreetingMessageActivity::class.java.name }

        // The greeting screen is built directly, since Robolectric does not launch the started
        // activity.
        val screen = Robolectric.buildActivity(AutoGreetingMessageActivity::class.java).setup().get()
        // The empty text comes first: it must show the greeting_empty toast, keep the dialog added
        // and is then cancelled.
        for (text in listOf("", "Hi!", "Hello there")) {
            tap(screen.binding.fab)
            waitFor("the add dialog") { screen.supportFragmentManager.findFragmentByTag("AddAutoGreetingDialog")?.isResumed == true }
            val dialog = screen.supportFragmentManager.findFragmentByTag("AddAutoGreetingDialog") as AddAutoGreetingDialog
            dialog.binding.inputField.setText(text)
            tap(dialog.binding.confirmButton)
            if (text.isEmpty()) {
                assertEquals(screen.getString(R.string.greeting_empty), ShadowToast.getTextOfLatestToast())
                assertTrue(dialog.isAdded)
                tap(dialog.binding.cancelButton)
            } else waitFor("the dialog to close") { !dialog.isAdded }
        }
        val list = screen.binding.recyclerView
        // Only the two non-empty texts become rows.
        waitFor("two greetings") { list.childCount == 2 }
        assertTrue(screen.binding.toggle.isChecked)
        backend.setPremium(user.id, false) // the other tests share this user

        // the switch is on: a random chat that connects greets the new partner
        PreferenceStore.putBoolean("do.not.ask.gender", true)
        StompManager.disconnect() // an earlier test's main screen, left open, holds the socket of its user (the account test deletes it)
        val main = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        waitFor("the chat socket") { StompManager.isReady() }
        // A nanoTime suffix gives each run a partner name not used before.
        SimClient(urls(), "greeted-${System.nanoTime()}").openStomp().use { partner ->
            partner.call("POST", "api/v3/connect", json = mapOf("gender" to "FEMALE", "preferGender" to "UNKNOWN"))
            tap(main.layoutBinding.actionButton)
            val greetings = mutableSetOf<String>()
            // Each check reads at most one event and keeps only MESSAGE texts. The set comparison
            // ignores order and folds repeats.
            waitFor("the greetings") {
                partner.nextEvent(0)?.takeIf { it["type"].asString == "MESSAGE" }?.let { greetings += it["message"].asString }
                greetings == setOf("Hi!", "Hello there")
            }
        }
    }
}
