/*
 * Flow operator that wraps each downstream collector in EnterKeyCollector. Upstream values reach
 * the downstream collector only while the "send.by.enter" preference is true.
 */
package kr.pelvara.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.chat.util.PreferenceStore

internal class EnterKeyFlow(
  private val upstream: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(EnterKeyCollector(collector))
  }

  // Passes values on only while sending by Enter is switched on.
  internal class EnterKeyCollector(
    private val downstream: FlowCollector<Any?>,
  ) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
      // Read again for every value rather than once per collection, so changing the setting
      // affects the next emission. A missing preference counts as false.
      val enabled = PreferenceStore.getBoolean(
          "send.by.enter",
          false,
        )
      if (enabled) {
        downstream.emit(value)
      }
    }
  }
}
