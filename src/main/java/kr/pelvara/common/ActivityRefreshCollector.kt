/*
 * Calls refresh on the activity for every emitted value and ignores the value itself.
 */
package kr.pelvara.common

import kotlinx.coroutines.flow.FlowCollector

internal class ActivityRefreshCollector(
  private val activity: ChattingActivity,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    activity.refresh()
  }
}
