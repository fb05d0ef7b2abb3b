/*
 * Shows a ToggleEvent in the chat UI. When enabled, the right icon is tinted accent and the card
 * layout is made visible and animated. When disabled, the icon is tinted inactive and the card's
 * animation is cleared.
 */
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
    val colorRes = if (toggle.isEnabled) ColorRes.accent else ColorRes.inactive
    activity.layoutInputBarBinding.rightIcon.setColorFilter(activity.getColor(colorRes))
    // On disable the animation is cleared before the card becomes INVISIBLE, which still keeps its
    // space in the layout, unlike GONE.
    if (toggle.isEnabled) {
      val animation = AnimationUtils.loadAnimation(activity, AnimRes.card_frame)
      activity.layoutBinding.cardLayout.startAnimation(animation)
    } else {
      activity.layoutBinding.cardLayout.clearAnimation()
    }
    val visibility = if (toggle.isEnabled) {
      View.VISIBLE
    } else {
      View.INVISIBLE
    }
    activity.layoutBinding.cardLayout.visibility = visibility
  }
}
