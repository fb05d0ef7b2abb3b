package kr.pelvara.common.setting

import testing.waitFor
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
        settings.binding.label1.performClick()
        waitFor("the premium check") { ShadowToast.getTextOfLatestToast() == settings.getString(StringIds.premiumOnly) }
        backend.setPremium(user.id, true)
        settings.binding.label1.performClick()
        waitFor("the greeting screen") { shadowOf(settings).peekNextStartedActivity()?.component?.className == AutoGreetingMessageActivity::class.java.name }

        val screen = Robolectric.buildActivity(AutoGreetingMessageActivity::class.java).setup().get()
        for (text in listOf("", "Hi!", "Hello there")) {
            screen.binding.fab.performClick()
            waitFor("the add dialog") { screen.supportFragmentManager.findFragmentByTag("AddAutoGreetingDialog")?.isResumed == true }
            val dialog = screen.supportFragmentManager.findFragmentByTag("AddAutoGreetingDialog") as AddAutoGreetingDialog
            dialog.binding.inputField.setText(text)
            dialog.binding.confirmButton.performClick()
            if (text.isEmpty()) {
                assertEquals(screen.getString(R.string.greeting_empty), ShadowToast.getTextOfLatestToast())
                assertTrue(dialog.isAdded)
                dialog.dismissNow()
            } else waitFor("the dialog to close") { !dialog.isAdded }
        }
        val list = screen.binding.recyclerView
        waitFor("two greetings") { list.childCount == 2 }
        assertTrue(screen.binding.toggle.isChecked)
        backend.setPremium(user.id, false) // the other tests share this user
    }
}
