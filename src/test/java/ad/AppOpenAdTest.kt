package ad

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.chat.util.PreferenceStore
import kr.pelvara.common.common.RanchatApplication
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app-open ad on start (the Application's onStart): the first start loads one, the next shows it; a premium user gets none. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    @Test fun showsOnStart() {
        val app = RuntimeEnvironment.getApplication() as RanchatApplication
        // the server's answer for an ad viewer, as AdmobAdUnit and StartupHelper store it
        testing.idleUntil { PreferenceStore.getString("ad.app.open", null) == "stand-in-app-open" && PreferenceStore.getBoolean("ad.viewable", false) }
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The first start of each pair loads the ad and the second shows it, so starts come in
        // twos.
        fun start() { app.onStart(ProcessLifecycleOwner.get()); shadowOf(Looper.getMainLooper()).idle() }
        // A premium user gets no ad, even after both starts.
        PreferenceStore.putBoolean("is.premium", true)
        start(); start()
        assertNull(ShadowDialog.getLatestDialog())
        PreferenceStore.putBoolean("is.premium", false)
        start(); start()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Clears the ad settings and closes the dialog, so later tests in this process start with
        // no ad.
        PreferenceStore.putString("ad.app.open", ""); PreferenceStore.putBoolean("ad.viewable", false); ShadowDialog.getLatestDialog().dismiss()
    }
}
