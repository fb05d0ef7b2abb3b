package kr.pelvara.common

import android.view.Gravity
import app.binding.MainDrawerBinding
import event.DrawerState

internal class DrawerToggleCoroutine(
  private val activity: ChattingActivity,
) {
  internal suspend fun toggleDrawer(state: DrawerState) {
    // Casts the activity's generic binding; this throws if it is not an MainDrawerBinding.
    val binding = activity.binding as MainDrawerBinding
    val isOpen = state.isOpen
    if (isOpen) {
      // Opening targets only the START drawer, while closing shuts every drawer.
      binding.drawerLayout.openDrawer(Gravity.START)
    } else {
      binding.drawerLayout.closeDrawers()
    }
  }
}
