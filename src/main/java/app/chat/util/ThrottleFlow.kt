package app.chat.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Throttles event collection from the upstream flow by ignoring subsequent events after the first one
 * emitted for the given duration period (in milliseconds).
 */
fun <T> Flow<T>.throttle(periodMillis: Long): Flow<T> {
    return flow {
        var lastEmitTime = 0L
        collect { value ->
            val currentTime = System.currentTimeMillis()
            // With lastEmitTime starting at 0 the first value always passes; e.g. period 500 drops
            // values arriving within 500 ms of the last emitted one.
            if (currentTime - lastEmitTime > periodMillis) {
                lastEmitTime = currentTime
                emit(value)
            }
        }
    }
}
