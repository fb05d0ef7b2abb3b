package kr.pelvara.common

import android.view.View
import android.view.animation.AnimationUtils
import event.ToggleEvent
import kr.pelvara.common.utils.getColor
import res.AnimRes
import app.res.ColorRes

internal class InputTintCoroutine(
  private val activity: ChattingActivity,
) {
  internal suspend fun runInputTint(toggle: ToggleEvent) {
    val binding = activity.layoutInputBarBinding
    val icon = binding.rightIcon
    val enabled = toggle.isEnabled
    // Enabled gives the accent tint, disabled gives the inactive one.
    val colorRes = if (enabled) ColorRes.accent else ColorRes.inactive
    val color = activity.getColor(colorRes)
    icon.setColorFilter(color)
    val enabled2 = toggle.isEnabled
    if (enabled2) {
      // While the toggle is on, the card layout starts the card_frame animation.
      val animation = AnimationUtils.loadAnimation(activity, AnimRes.card_frame)
      val mainBinding = activity.layoutBinding
      val layout = mainBinding.cardLayout
      layout.startAnimation(animation)
    } else {
      val mainBinding = activity.layoutBinding
      val layout = mainBinding.cardLayout
      // The animation is cleared before the card is hidden so it stops running.
      layout.clearAnimation()
    }
    val visibility = if (toggle.isEnabled) {
      View.VISIBLE
    } else {
      // INVISIBLE keeps the card's space in the layout, unlike GONE.
      View.INVISIBLE
    }
    val binding2 = activity.layoutBinding
    val layout2 = binding2.cardLayout
    layout2.visibility = visibility
  }
}
