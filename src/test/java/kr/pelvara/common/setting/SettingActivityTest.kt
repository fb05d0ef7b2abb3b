package kr.pelvara.common.setting

import testing.waitFor
import kr.pelvara.common.setting.alarm.AlarmSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
