/*
 * Flow operator that wraps each downstream collector in MinLengthCollector, so only texts of at
 * least two characters reach it.
 */
package kr.pelvara.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MinLengthFlow(
  private val upstream: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(MinLengthCollector(collector))
  }

  // Passes on only texts of at least two characters.
  internal class MinLengthCollector(
    private val downstream: FlowCollector<Any?>,
  ) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
      // A non-null value that is not a CharSequence makes the cast throw. A null value gives a
      // null length and is dropped, so "a" is dropped and "ab" passes.
      val text = value as CharSequence?
      val length = text?.length
      if (length != null && length >= 2) {
        downstream.emit(value)
      }
    }
  }
}
