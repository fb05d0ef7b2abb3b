package chat

import android.os.Looper
import backend.Backend
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Waits for [done], running the main looper meanwhile (socket events arrive on other threads). */
fun idleUntil(millis: Long = 8000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out", done())
}

fun urls() = Backend.Urls(System.getProperty("ranchat.api.url")!!, System.getProperty("ranchat.stomp.url")!!)
