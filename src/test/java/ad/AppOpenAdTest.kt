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
        testing.idleUntil { PreferenceStore.getString("ad.app.open", null) != null && !PreferenceStore.getBoolean("ad.viewable", true) }
        // an ad viewer's settings, as AdmobAdUnit and StartupHelper store the server's answer
        PreferenceStore.putString("ad.app.open", "app-open-unit"); PreferenceStore.putBoolean("ad.viewable", true)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        fun start() { app.onStart(ProcessLifecycleOwner.get()); shadowOf(Looper.getMainLooper()).idle() }
        PreferenceStore.putBoolean("is.premium", true)
        start(); start()
        assertNull(ShadowDialog.getLatestDialog())
        PreferenceStore.putBoolean("is.premium", false)
        start(); start()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        PreferenceStore.putString("ad.app.open", ""); PreferenceStore.putBoolean("ad.viewable", false); ShadowDialog.getLatestDialog().dismiss()
    }
}
