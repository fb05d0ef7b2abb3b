package kr.pelvara.common.profile

import app.chat.util.PreferenceStore
import kr.pelvara.common.setting.ScreenTest
import kr.pelvara.common.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AvatarSelectActivityTest : ScreenTest() {
    @Test
    fun settingsOpensTheAvatarsAndOneIsChosen() {
        val user = me
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.summary.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        System.setProperty("robolectric.createActivityContexts", "true") // an activity with a display, for the cell size
        val screen = try {
            Robolectric.buildActivity(AvatarSelectActivity::class.java, intent).setup().get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        val grid = screen.binding.recyclerView
        waitFor("the upload cell and four avatars") { grid.childCount == 5 }
        grid.getChildAt(1).performClick()
        waitFor("the chosen avatar") { user.avatarLink?.endsWith("avatars/1.png") == true && screen.isFinishing }
        assertEquals("FEMALE", PreferenceStore.getString("last.gender2", null))
    }
}
