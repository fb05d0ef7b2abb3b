package kr.pelvara.common.gender

import testing.waitFor
import android.os.Looper
import app.installreferrer.StatusTextProvider
import backend.Backend
import com.google.android.gms.ads.rewarded.RewardedAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppBackend

@RunWith(RobolectricTestRunner::class)
class GenderSelectActivityTest {

    @Test
    fun rewardedAdPointsShowWhenTheScreenComesBack() {
        val backend = AppBackend.backend
        backend.user(StatusTextProvider.getUniqueKey()).point = 40
        val screen = Robolectric.buildActivity(GenderSelectActivity::class.java).setup()
        val points = screen.get().binding.labelOne
        waitFor("the points") { points.text.toString() == "40" }

        screen.get().binding.labelFour.performClick() // "watch an ad"
        shadowOf(Looper.getMainLooper()).idle() // the stand-in ad loads and is shown
        val ad = RewardedAd.lastLoaded()
        ad.earnReward(10, "point")
        // Google then calls the app's server with the custom data, which names this device; the
        // server credits the reward, as this backend stand-in can't be called by Google.
        backend.user(Backend.deviceOf(ad.verificationCustomData())).point += 10
        screen.pause().resume() // the full-screen ad closes
        waitFor("the credited points") { points.text.toString() == "50" }
        assertEquals("${StatusTextProvider.getUniqueKey()}-ranchat", ad.verificationCustomData())
    }
}
