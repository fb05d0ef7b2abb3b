package kr.pelvara.common.setting

import app.chat.util.PreferenceStore
import app.res.StringIds
import testing.waitFor
import kr.pelvara.common.setting.alarm.AlarmSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        user.useSearch = false
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitFor("the user code") { screen.binding.text3.text.toString() == "U%06d".format(user.id) }
        assertFalse(screen.binding.switch2.isChecked)
        screen.binding.switch2.performClick()
        waitFor("use-search") { user.useSearch }

        screen.binding.title.performClick()
        val alarmIntent = shadowOf(screen).nextStartedActivity
        assertEquals(AlarmSettingActivity::class.java.name, alarmIntent.component!!.className)
        val alarm = Robolectric.buildActivity(AlarmSettingActivity::class.java, alarmIntent).setup().get()
        waitFor("the alarm state") { alarm.binding.noticeSwitch.isChecked }
        alarm.binding.noticeSwitch.performClick()
        waitFor("the alarm update") { user.alarm["notice"] == false && user.alarm["message"] == true }
    }

    @Test
    fun encryptedModeIsForPremiumUsersAndTheLocalSwitchesAreKept() {
        val user = me
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        screen.binding.switch6.performClick()
        waitFor("the premium check") { ShadowToast.getTextOfLatestToast() == screen.getString(StringIds.premiumOnly) }
        assertFalse(screen.binding.switch6.isChecked || PreferenceStore.getBoolean("encrypted.mode", false))
        backend.setPremium(user.id, true)
        try {
            screen.binding.switch6.performClick()
            waitFor("the secret chat notice") { screen.supportFragmentManager.findFragmentByTag("SecretChatDialog") != null }
            assertTrue(PreferenceStore.getBoolean("encrypted.mode", false))
        } finally {
            backend.setPremium(user.id, false) // the other tests share this user
        }

        screen.binding.switch5.performClick()
        screen.binding.switch7.performClick()
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(again.binding.switch5.isChecked && again.binding.switch7.isChecked)
        waitFor("encrypted mode to end with premium") { !PreferenceStore.getBoolean("encrypted.mode", false) }
    }
}
