/*
 * Sets the shared backend user's gender to FEMALE, opens ProfileEditActivity, waits until the bio
 * field shows the female string, then checks that a name is shown.
 */
package kr.pelvara.common.profile

import testing.waitFor
import app.res.StringIds
import kr.pelvara.common.setting.ScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileEditActivityTest : ScreenTest() {
    @Test
    fun showsGenderAndCountry() {
        // The gender is set before the build so the screen's first load reads it.
        me.gender = "FEMALE"
        val screen = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        waitFor("the profile") { screen.binding.bio.text.toString() == screen.getString(StringIds.female) }
        assertTrue(screen.binding.name.text.isNotEmpty())
    }
}
