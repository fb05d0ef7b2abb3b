package kr.pelvara.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.startup.InitializationProvider
import androidx.lifecycle.ProcessLifecycleOwner
import app.chat.util.PreferenceStore
import app.installreferrer.StatusTextProvider
import kr.pelvara.common.common.RanchatApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import testing.AppBackend

/**
 * The start: the backend replacement serves on this machine, the app's REST and socket URLs point at
 * it, Robolectric creates the Application from the manifest and drives the launcher activity (or
 * -Dactivity=<class> with -Dextras=k=v,k:long=v,k:int=v,k:bool=v) through its lifecycle, then the
 * screen goes to target/screen.png and its texts to the console.
 */
@RunWith(RobolectricTestRunner::class)
class StartRunner {
    // TestRanchatApplication started the backend replacement and pointed the app at it
    private val backend = AppBackend.backend

    /** Runs the main looper until [done] or about [millis] ms have passed (background work answers meanwhile). */
    private fun idleUntil(millis: Long = 5000, done: () -> Boolean = { false }) {
        // The sleep lets background threads answer between idles.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // A last idle runs whatever the final answer posted, whether done() became true or time
        // ran out.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun start() {
        val app = RuntimeEnvironment.getApplication() as RanchatApplication
        // Android creates the manifest's providers at start; Robolectric leaves androidx.startup's to the test
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // onCreate asked the backend for this device's user and stored what the ad checks read
        idleUntil { PreferenceStore.getString("ad.banner", null) != null && PreferenceStore.getBoolean("ad.viewable", false) }
        // Exactly one backend user must carry this device's id.
        val user = backend.users.values.single { it.deviceId == StatusTextProvider.getUniqueKey() }
        println("Application ${app.javaClass.name} started; user ${user.id} (${user.nickname}) from ${System.getProperty("ranchat.api.url")}")
        assertEquals("stand-in-banner", PreferenceStore.getString("ad.banner", null))
        assertEquals(true, PreferenceStore.getBoolean("ad.viewable", false))
        // the Application joined the process lifecycle (for app-open ads on each return to the app)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Removing the app must drop the observer count by exactly one, which proves it was
        // registered. It is then added back for the rest of the run.
        val observers = process.observerCount
        process.removeObserver(app)
        assertEquals(observers - 1, process.observerCount)
        process.addObserver(app)

        // The package must declare exactly one launcher activity.
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
            .single().activityInfo.name
        assertEquals("kr.pelvara.common.ChattingActivity", launcher)
        // A blank property falls back to the launcher.
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() } ?: launcher
        // A class not on the classpath ends the test with a message instead of a failure.
        val type = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("$name is not in the build yet: no screen to show"); return
        }
        val intent = Intent(app, type)
        // Entries without '=' are skipped, and only the first '=' splits. A ":long", ":int" or
        // ":bool" suffix sets the type: count:int=3 puts Int 3 under "count". Any other suffix
        // keeps the whole key, colon included, with a String value.
        System.getProperty("extras")?.split(',')?.filter { '=' in it }?.forEach { kv ->
            val (key, value) = kv.split('=', limit = 2)
            when (key.substringAfter(':', "")) {
                "long" -> intent.putExtra(key.substringBefore(':'), value.toLong())
                "int" -> intent.putExtra(key.substringBefore(':'), value.toInt())
                "bool" -> intent.putExtra(key.substringBefore(':'), value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // done() is never true here, so background answers get the full 3 s.
        idleUntil(3000)
        val root = activity.window.decorView
        // The view is measured and laid out at exactly the bitmap's 1080x1920, so the drawing
        // fills the picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // Only shown, non-blank texts are listed.
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("Screen of $name (target/screen.png):\n" + texts.joinToString("\n") { "  $it" })
        // The nickname check applies only to the launcher screen.
        if (name == launcher) assertTrue("the drawer shows ${user.nickname}: $texts", user.nickname in texts)
    }
}
