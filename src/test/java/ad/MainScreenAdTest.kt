package ad

import app.chat.util.PreferenceStore
import backend.SimClient
import chat.urls
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd
import kr.pelvara.common.ChattingActivity
import kr.pelvara.common.gender.GenderSelectActivity
import kr.pelvara.common.widget.DrawerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppBackend
import testing.tap
import testing.waitFor
import java.net.URLEncoder

/**
 * A non-premium user's ads from the main screen: the drawer's banner and native ad (the server's unit ids), and a
 * rewarded ad watched from the gender screen that "start" opens, credited when the ad network calls the server.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenAdTest {
    @Test fun nonPremiumUserSeesAdsAndEarnsTheReward() {
        // With 40 points to start, the reward of 10 must bring the drawer to 50.
        AppBackend.me().apply { premium = false; point = 40; gender = "MALE" }
        // Waits until the server's ad unit ids are stored, since the drawer's ads read them.
        waitFor("the server's ad units") { PreferenceStore.getString("ad.native", "") == "stand-in-native" }
        val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        val drawer = activity.supportFragmentManager.fragments.filterIsInstance<DrawerFragment>().single().binding
        waitFor("the drawer's native ad") { drawer.adTemplate.isShown && drawer.adTemplate.height > 0 }
        waitFor("the drawer's banner") { drawer.adLayout.isShown && drawer.adLayout.height > 0 && drawer.adLayout.getChildAt(0) is AdView }

        tap(activity.layoutBinding.actionButton)
        val gender = Robolectric.buildActivity(GenderSelectActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val offer = gender.get().binding.labelFour
        waitFor("the reward offer") { offer.isShown && "(10P)" in offer.text }
        tap(offer) // the stand-in ad loads and is shown
        val ad = RewardedAd.lastLoaded()
        // The points are checked only after the server call below, which is what credits them.
        ad.earnReward(10, "point")
        // the ad network then calls the app's server with the custom data that the app set (this device's key)
        val data = URLEncoder.encode(ad.verificationCustomData(), "UTF-8")
        SimClient(urls(), "ad-network").use {
            // 200 means the server took the reward for this device's key.
            assertEquals(200, it.call("GET", "api/v1/admob/rewards?custom_data=$data&reward_amount=10&reward_item=point").code)
        }
        waitFor("the new points in the drawer") { drawer.ticker.text == "50" }
        // Pausing and resuming the gender screen plays the ad closing; the new points must show
        // after it.
        gender.pause().resume() // the full-screen ad closes
        waitFor("the new points on the gender screen") { gender.get().binding.labelOne.text.toString() == "50" }
    }
}
