package kr.pelvara.common.common

import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import app.http.ApiClient
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import retrofit2.Retrofit
import testing.AppBackend
import java.lang.reflect.Method
import java.time.Duration

/**
 * Robolectric creates this in place of the manifest's RanchatApplication (its Test<name> rule): the device gets
 * the id a phone always has, and the backend replacement serves before the app's first server call. After each
 * test it lets the app's server calls still under way finish on this test's main thread: answered after the test,
 * their screen updates would run while Robolectric sets up the next one, with no application to draw for.
 */
class TestRanchatApplication : RanchatApplication(), TestLifecycleApplication {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        AppBackend.backend
        // A new start holds no screens: AppCompat forgets the earlier tests' ones, which a switch of the night mode re-creates
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
        super.onCreate()
    }

    override fun afterTest(method: Method) {
        val retrofit = ApiClient::class.java.getDeclaredField("apiAdapter").apply { isAccessible = true }.get(ApiClient) as Retrofit
        val calls = (retrofit.callFactory() as OkHttpClient).dispatcher
        val end = System.currentTimeMillis() + 3000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}
}
