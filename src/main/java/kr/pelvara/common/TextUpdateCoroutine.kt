/*
 * On each TimeTick, formats the tick's value with TimeFormatter and writes the result into the
 * ticker view.
 */
package kr.pelvara.common

import event.TimeTick
import util.TimeFormatter

internal class TextUpdateCoroutine(
  private val activity: ChattingActivity,
) {
  internal suspend fun runTextUpdate(tick: TimeTick) {
    activity.layoutBinding.tickerView.text = TimeFormatter.format(tick.value())
  }
}
