package kr.pelvara.common

import event.TimeTick
import util.TimeFormatter

internal class TextUpdateCoroutine(
  private val activity: ChattingActivity,
) {
  internal suspend fun runTextUpdate(tick: TimeTick) {
    val binding = activity.layoutBinding
    // The tick's value is formatted by TimeFormatter before it is shown in tickerView.
    val value = tick.value()
    val formatted = TimeFormatter.format(value)
    binding.tickerView.text = formatted
  }
}
