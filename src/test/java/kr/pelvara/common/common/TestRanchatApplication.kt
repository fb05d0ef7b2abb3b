package kr.pelvara.common.common

import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.TestLifecycleApplication
import testing.AppBackend
import testing.idleCalls
import java.lang.reflect.Method

/**
 * Robolectric creates this in place of the manifest's RanchatApplication (its Test<name> rule): the device gets
 * the id a phone always has, and the backend replacement serves before the app's first server call. After each
 * test it lets the app's server calls still under way finish on this test's main thread: answered after the test,
 * their screen updates would run while Robolectric sets up the next one, with no application to draw for.
 */
class TestRanchatApplication : RanchatApplication(), TestLifecycleApplication {
    override fun onCreate() {
        // This must come before super.onCreate, so the app's first read of ANDROID_ID already sees
        // this value.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // Touching the backend starts it, and this has to happen before super.onCreate.
        AppBackend.backend
        // A new start holds no screens: AppCompat forgets the earlier tests' ones, which a switch of the night mode re-creates
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
        super.onCreate()
    }

    override fun afterTest(method: Method) {
        // Errors are swallowed so that calls left over from a test cannot fail that test after it
        // has finished.
        runCatching { idleCalls() }
    }

    /**
     * Nothing to do here, but TestLifecycleApplication requires these.
     */
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}
}
