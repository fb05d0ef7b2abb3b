/*
 * Opens or closes the activity's drawer layout to match a DrawerState.
 */
package kr.pelvara.common

import android.view.Gravity
import event.DrawerState

internal class DrawerToggleCoroutine(
  private val activity: ChattingActivity,
) {
  internal suspend fun toggleDrawer(state: DrawerState) {
    val binding = activity.binding
    // An open state opens only the start-side drawer, while a closed state calls closeDrawers,
    // which closes every open drawer.
    if (state.isOpen) {
      binding.drawerLayout.openDrawer(Gravity.START)
    } else {
      binding.drawerLayout.closeDrawers()
    }
  }
}
