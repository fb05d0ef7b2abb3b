/*
 * Drives the settings screen against the shared test backend user and the app's PreferenceStore.
 * One test covers the user code, a switch that sets the backend user's useSearch, and the alarm
 * screen the title row starts. One covers encrypted mode, which needs premium, and two local
 * switches that must survive a rebuilt screen. One taps the code and language rows, and one turns
 * on dark mode and checks that it survives a new application start. The backend user and stored
 * preferences are shared by all tests, so the tests that change premium or the theme restore them
 * in finally blocks.
 */
package kr.pelvara.common.setting

import android.graphics.drawable.ColorDrawable
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import app.chat.util.PreferenceStore
import app.dialog.ChoiceDialog
import app.dialog.SecretChatDialog
import app.res.StringIds
import testing.tap
import testing.waitFor
import kr.pelvara.common.setting.alarm.AlarmSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : ScreenTest() {
    @Test
    fun showsTheUserAndSendsTheSwitchesAndAlarms() {
        val user = me
        // Set to false before the screen is built, so the switch starts off and the later wait can
        // only pass because of the tap.
        user.useSearch = false
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The code reads U followed by the id padded with zeros to six digits, so id 42 shows as
        // U000042.
        waitFor("the user code") { screen.binding.text3.text.toString() == "U%06d".format(user.id) }
        assertFalse(screen.binding.switch2.isChecked)
        tap(screen.binding.switch2)
        waitFor("use-search") { user.useSearch }

        tap(screen.binding.title)
        // The row tap only queues an intent, so the alarm screen is built by hand from that same
        // intent to receive whatever extras SettingActivity put in it.
        val alarmIntent = shadowOf(screen).nextStartedActivity
        assertEquals(AlarmSettingActivity::class.java.name, alarmIntent.component!!.className)
        val alarm = Robolectric.buildActivity(AlarmSettingActivity::class.java, alarmIntent).setup().get()
        waitFor("the alarm state") { alarm.binding.noticeSwitch.isChecked }
        tap(alarm.binding.noticeSwitch)
        // Only the notice switch was tapped, so message must still read true; the tap changes the
        // notice entry alone.
        waitFor("the alarm update") { user.alarm["notice"] == false && user.alarm["message"] == true }
    }

    @Test
    fun encryptedModeIsForPremiumUsersAndTheLocalSwitchesAreKept() {
        val user = me
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(screen.binding.switch6)
        // Without premium, the tap must end in the premiumOnly toast, and neither the switch nor
        // the stored encrypted.mode flag may turn on.
        waitFor("the premium check") { ShadowToast.getTextOfLatestToast() == screen.getString(StringIds.premiumOnly) }
        assertFalse(screen.binding.switch6.isChecked || PreferenceStore.getBoolean("encrypted.mode", false))
        // Premium is granted only for the try block, and the finally block removes it even when an
        // assertion fails.
        backend.setPremium(user.id, true)
        try {
            tap(screen.binding.switch6)
            waitFor("the secret chat notice") { screen.supportFragmentManager.findFragmentByTag("SecretChatDialog")?.isResumed == true }
            // The stored flag is checked after the secret chat notice's button is tapped.
            tap((screen.supportFragmentManager.findFragmentByTag("SecretChatDialog") as SecretChatDialog).binding.button)
            assertTrue(PreferenceStore.getBoolean("encrypted.mode", false))
        } finally {
            backend.setPremium(user.id, false) // the other tests share this user
        }

        tap(screen.binding.switch5)
        tap(screen.binding.switch7)
        // A second activity instance reads the two switches back, so their checked state has to
        // come from storage and not from the first screen's views.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(again.binding.switch5.isChecked && again.binding.switch7.isChecked)
        // Premium was removed in the finally block above, so the stored encrypted flag has to fall
        // back to false.
        waitFor("encrypted mode to end with premium") { !PreferenceStore.getBoolean("encrypted.mode", false) }
    }

    @Test
    fun theLanguageAndCodeRowsAreTappedThroughWhatTheyShow() {
        val user = me
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = screen.binding
        waitFor("the user code") { b.text3.text.toString() == "U%06d".format(user.id) }
        // The parent is asserted first, so the tap reaches the row that holds the code text, the
        // same row a user would tap.
        assertSame(b.row5, b.text3.parent)
        tap(b.row5)
        // The expected toast is the userCodeCopied string formatted with the code shown on screen.
        assertEquals(screen.getString(StringIds.userCodeCopied).format(b.text3.text), ShadowToast.getTextOfLatestToast())

        assertSame(b.row3, b.text2.parent)
        tap(b.row3)
        waitFor("the language list") { screen.supportFragmentManager.findFragmentByTag("selectLanguageDialog")?.isResumed == true }
        val list = (screen.supportFragmentManager.findFragmentByTag("selectLanguageDialog") as ChoiceDialog).binding.listView
        // The language is found by its label rather than a fixed index, so the test holds if the
        // list order changes.
        val japanese = (0 until list.adapter.count).first { list.adapter.getItem(it) == "Japanese" }
        tap(list, japanese)
        // The label and the stored language code are compared as one pair: choosing Japanese must
        // show Japanese and store ja.
        assertEquals("Japanese" to "ja", b.text2.text.toString() to PreferenceStore.getString("priority.select.language", null))
    }

    @Test
    fun darkModeIsReadableAndKeptAtStart() {
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        try {
            tap(controller.get().binding.switch3)
            // controller.get() is called again on each check because changing the night mode
            // recreates the activity, and only the new instance has the dark configuration.
            waitFor("the screen in dark mode") { controller.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES }
            val dark = controller.get()
            val background = (dark.window.decorView.background as ColorDrawable).color
            // A luminance below 0.1 means a near-black background, and a contrast of at least 4.5
            // is the WCAG AA minimum for normal text.
            assertTrue(ColorUtils.calculateLuminance(background) < 0.1)
            assertTrue(ColorUtils.calculateContrast(dark.binding.label1.currentTextColor, background) >= 4.5)
            assertTrue(dark.binding.switch3.isChecked)

            // a new start of the app on a phone in light mode
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            // Running onCreate again on the same application after a light default is forced means
            // the stored dark choice must win on its own.
            app.onCreate()
            val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            assertEquals(Configuration.UI_MODE_NIGHT_YES, again.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            assertTrue(again.binding.switch3.isChecked)
        } finally {
            // The theme is set back to LIGHT and the default night mode to off, so later tests
            // start in light mode.
            PreferenceStore.putString("theme.mode", "LIGHT")
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
