package eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

/**
 * The app's one event bus: posters hand any object to [post]; a subscriber collects only the
 * events of the class it names, for as long as its coroutine runs. Nothing is replayed, so an event
 * posted while nobody listens is dropped.
 */
class EventBus private constructor() {
    /**
     * Nothing is replayed. With 64 extra slots, tryEmit succeeds while collectors lag by up to 64
     * events; past that, it fails and the event is lost.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    /** Callable from any thread and from Java; never suspends. */
    fun post(event: Any) {
        // The result of tryEmit is ignored. An event that finds no subscriber, or a full buffer,
        // is dropped silently.
        events.tryEmit(event)
    }

    /** Runs [block] for every event of [type] until the calling coroutine is cancelled. */
    suspend fun <T : Any> subscribe(type: Class<T>, block: suspend (T) -> Unit) {
        events.filterIsInstance(type.kotlin).collect { block(it) }
    }

    /** Like [subscribe], with the event flow passed through [transform] first (filter, debounce...). */
    suspend fun <T : Any> onTransformed(type: Class<T>, transform: (Flow<T>) -> Flow<T>, block: suspend (T) -> Unit) {
        transform(events.filterIsInstance(type.kotlin)).collect { block(it) }
    }

    /** Waits for the next event of [type], runs [block] with it once, and returns. */
    suspend fun <T : Any> awaitEvent(type: Class<T>, block: suspend (T) -> Unit) {
        // Subscription starts inside first(), so an event posted before this call is not seen.
        block(events.filterIsInstance(type.kotlin).first())
    }

    companion object {
        @JvmStatic
        val instance = EventBus()
    }
}
