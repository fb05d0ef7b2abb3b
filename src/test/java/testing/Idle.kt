package testing

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Waits until [done], running the main looper and its clock meanwhile: server answers and socket events come on other threads. */
fun idleUntil(millis: Long = 10_000, what: String = "it", done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        // idleFor moves the looper's clock 20 ms, so delayed posts run; the sleep lets other
        // threads deliver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
    // Runs what arrived during the last sleep before the final check.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out waiting for $what", done())
}

fun waitFor(what: String, check: () -> Boolean) = idleUntil(what = what, done = check)

/** Waits (up to 3 s) until the app's server calls under way have answered, running the main looper meanwhile. */
fun idleCalls() {
    val retrofit = app.http.ApiClient::class.java.getDeclaredField("apiAdapter").apply { isAccessible = true }.get(app.http.ApiClient) as retrofit2.Retrofit
    val calls = (retrofit.callFactory() as okhttp3.OkHttpClient).dispatcher
    idleUntil(3000, "the app's server calls") { calls.runningCallsCount() + calls.queuedCallsCount() == 0 }
}
