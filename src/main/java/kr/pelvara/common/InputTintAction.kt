/*
 * Function object that tints the input bar's right icon with the accent colour.
 */
package kr.pelvara.common

import kr.pelvara.common.utils.getColor
import app.res.ColorRes

internal class InputTintAction(
  private val activity: ChattingActivity,
) : Function0<Unit> {
  private fun invokeAction() {
    // Always accent here, while InputTintCoroutine picks between accent and inactive.
    activity.layoutInputBarBinding.rightIcon.setColorFilter(activity.getColor(ColorRes.accent))
  }

  override operator fun invoke() = invokeAction()
}
