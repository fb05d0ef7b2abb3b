/*
 * Wraps an upstream flow so collectors receive only text ending in a newline, as filtered by
 * NewlineSubmitCollector.
 */
package kr.pelvara.common.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewlineSubmitFlow(private val upstream: Flow<CharSequence?>) : Flow<CharSequence?> {

    override suspend fun collect(collector: FlowCollector<CharSequence?>) {
        upstream.collect(NewlineSubmitCollector(collector))
    }
}
