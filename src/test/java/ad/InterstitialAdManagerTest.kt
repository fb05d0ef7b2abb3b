package ad

import android.app.Activity
import android.os.Looper
import app.chat.util.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    @Test
    fun everyNthChatShowsTheAdThenGoesOn() {
        PreferenceStore.init(RuntimeEnvironment.getApplication())
        val manager = InterstitialAdManager(Robolectric.buildActivity(Activity::class.java).setup().get())
        manager.setEveryShow(3)
        assertEquals(listOf(3, 6, 9), (1..10).filter { manager.shouldShow(it) })
        shadowOf(Looper.getMainLooper()).idle() // the stand-in ad loads
        var done = 0
        manager.show { done++ }
        assertEquals(1, done)
        manager.setEveryShow(0) // the server turns interstitials off
        assertFalse((0..10).any { manager.shouldShow(it) })
    }
}
