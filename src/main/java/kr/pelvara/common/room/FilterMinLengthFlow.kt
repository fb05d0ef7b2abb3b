/*
 * Wraps an upstream flow so each collector receives only values passing the two-character minimum
 * of FilterMinLengthCollector.
 */
package kr.pelvara.common.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterMinLengthFlow(private val upstream: Flow<CharSequence?>) : Flow<CharSequence?> {

    override suspend fun collect(collector: FlowCollector<CharSequence?>) {
        upstream.collect(FilterMinLengthCollector(collector))
    }
}
