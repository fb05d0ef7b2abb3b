package chat

import android.view.Gravity
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import backend.Backend
import kr.pelvara.common.ChattingActivity
import testing.idleUntil
import testing.tap

/**
 * Both system properties must be set for the run; a missing one throws at !!.
 */
fun urls() = Backend.Urls(System.getProperty("ranchat.api.url")!!, System.getProperty("ranchat.stomp.url")!!)

/** Taps the action bar's home button, which opens and closes the main screen's drawer, until the drawer is [open]. */
fun toggleDrawer(activity: ChattingActivity, open: Boolean) {
    val bar = activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
    // The home button is taken as the first ImageButton among the toolbar's children.
    tap((0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton })
    val drawer = activity.binding.drawerLayout // Robolectric draws nothing, so the test scrolls it
    idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.START) == open }
}

/** The keyboard comes up and pushes the input bar up by [keyboard] px; the attach button puts the panel in its place. */
fun openAttachPanel(activity: ChattingActivity, keyboard: Int = 180) {
    val bar = activity.layoutInputBarBinding.root
    // Shifts the bar's layout as a shown keyboard would: with 180, both top and bottom go up 180
    // px.
    bar.layout(bar.left, bar.top - keyboard, bar.right, bar.bottom - keyboard)
    tap(activity.layoutInputBarBinding.clearButton)
}
