/*
 * Wraps an upstream flow so values reach the collector only while the send-by-Enter preference is
 * on.
 */
package kr.pelvara.common.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendByEnterFlow(private val upstream: Flow<CharSequence?>) : Flow<CharSequence?> {

    override suspend fun collect(collector: FlowCollector<CharSequence?>) {
        upstream.collect(SendByEnterCollector(collector))
    }
}
