package kr.pelvara.common.gender

import testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppBackend
import testing.idleUntil
import testing.tap
import app.chat.util.PreferenceStore
import backend.SimClient
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.stomp.StompManager
import kr.pelvara.common.widget.DrawerFragment

@RunWith(RobolectricTestRunner::class)
class GenderSelectActivityTest {

    /** A preferred gender chosen here is charged on the connect that meets it; the drawer shows the new balance. */
    @Test
    fun aMetPreferredGenderCostsPoints() {
        // The user starts with 40 points, so the charge on the met connect shows as 30 below.
        val me = AppBackend.me().apply { point = 40 }
        val screen = Robolectric.buildActivity(GenderSelectActivity::class.java).setup().get()
        waitFor("the points") { screen.binding.labelOne.text.toString() == "40" }
        tap(screen.binding.radioTwo) // female
        tap(screen.binding.okButton)
        // Confirming the choice must finish the screen with RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)

        StompManager.disconnect() // as an earlier main screen does when it goes: this one opens the socket of this device's user now
        val main = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        PreferenceStore.putBoolean("do.not.ask.gender", true) // connects with the saved preference, as after this screen
        idleUntil { StompManager.isReady() }
        // The nanoTime suffix gives each run a partner name no earlier backend user has.
        SimClient(chat.urls(), "gender-partner-${System.nanoTime()}").openStomp().use { partner ->
            try {
                // The partner is female, which meets the preference chosen above, so this connect
                // is charged.
                partner.call("POST", "api/v3/connect", json = mapOf("gender" to "FEMALE", "preferGender" to "UNKNOWN"))
                tap(main.layoutBinding.actionButton)
                val ticker = main.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single().binding.ticker
                waitFor("the charged balance") { ticker.text.toString() == "30" }
                assertEquals(30, me.point)
            } finally {
                // Puts the saved preference back to UNKNOWN even on failure, so later connects
                // carry no preferred gender.
                PreferenceStore.putString("last.perfer.gender", "UNKNOWN")
                partner.call("POST", "api/v2/disconnect")
            }
        }
    }
}
