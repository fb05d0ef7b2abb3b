package testing

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** Taps [view] as a user can: it shows, has a size, and no dialog of its screen stands over it. */
fun tap(view: View) {
    idleUntil(2_000, "$view to show with a size") { view.isShown && view.width > 0 && view.height > 0 }
    val top = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) === activityOf(view.context) }
    assertTrue("$view is under a dialog", top == null || top.window?.decorView === view.rootView)
    // a switch or check box takes its tap by toggling, with or without a click listener
    assertTrue("$view took no tap", view.performClick() || view is android.widget.CompoundButton)
    idleUntil(done = { true })
}

private fun activityOf(context: android.content.Context?): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> activityOf(context.baseContext)
    else -> null
}
