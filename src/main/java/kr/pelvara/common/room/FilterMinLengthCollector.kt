/*
 * Forwards only non-null text of at least two characters; so "a" and null are dropped, "ab"
 * passes.
 */
package kr.pelvara.common.room

import kotlinx.coroutines.flow.FlowCollector

class FilterMinLengthCollector(private val downstream: FlowCollector<CharSequence?>) : FlowCollector<CharSequence?> {

    override suspend fun emit(value: CharSequence?) {
        if (value != null && value.length >= 2) downstream.emit(value)
    }
}
