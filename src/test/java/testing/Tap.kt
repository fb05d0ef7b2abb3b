package testing

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.widget.AdapterView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** Taps [view] as a user can: it shows, has a size, and no dialog of its screen stands over it. */
fun tap(view: View) {
    reach(view)
    assertTrue("$view took no tap", view.performClick() || view is android.widget.Checkable) // a box toggles with no listener
    idleUntil(done = { true })
}

/** Taps row [position] of [list] as a user can: the row shows, has a size, and no dialog stands over it. */
fun tap(list: AdapterView<*>, position: Int) {
    idleUntil(2_000, "row $position of $list") { list.getChildAt(position - list.firstVisiblePosition) != null }
    val row = list.getChildAt(position - list.firstVisiblePosition)
    reach(row)
    assertTrue("$row took no tap", list.performItemClick(row, position, list.getItemIdAtPosition(position)))
    idleUntil(done = { true })
}

private fun reach(view: View) {
    idleUntil(2_000, "$view to show with a size") { view.isShown && view.width > 0 && view.height > 0 }
    idleUntil(2_000, "$view to come on screen") { // a user scrolls to it, and again if late content moved it
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        view.getGlobalVisibleRect(android.graphics.Rect())
    }
    val top = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) === activityOf(view.context) }
    assertTrue("$view is under a dialog", top == null || top.window?.decorView === view.rootView)
}

private fun activityOf(context: android.content.Context?): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> activityOf(context.baseContext)
    else -> null
}
