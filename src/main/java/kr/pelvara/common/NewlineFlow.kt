/*
 * Flow operator that wraps each downstream collector in NewlineCollector, so only texts ending in
 * a line break are passed on.
 */
package kr.pelvara.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewlineFlow(
  private val upstream: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(NewlineCollector(collector))
  }

  // Passes on only texts whose last character is a line break.
  internal class NewlineCollector(
    private val downstream: FlowCollector<Any?>,
  ) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
      // Null stays null and empty text has no last character, so both are dropped. For example
      // "hi\n" passes, but "hi\n " does not.
      val text = value as CharSequence?
      val last = text?.lastOrNull()
      if (last != null && last == '\n') {
        downstream.emit(value)
      }
    }
  }
}
