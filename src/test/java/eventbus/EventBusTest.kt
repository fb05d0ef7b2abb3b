/*
 * Posts one event on the shared EventBus instance and checks that it reaches only the subscriber
 * of its own class.
 */
package eventbus

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class EventBusTest {
    private class Posted
    private class Other

    @Test
    fun deliversAnEventOnlyToSubscribersOfItsClass() = runBlocking {
        val received = CompletableDeferred<Posted>()
        val others = mutableListOf<Other>()
        // UNDISPATCHED runs each launch at once until its first suspension, so both subscriptions
        // have started before the post.
        val jobs = listOf(
            launch(start = CoroutineStart.UNDISPATCHED) { EventBus.instance.subscribe(Posted::class.java) { received.complete(it) } },
            launch(start = CoroutineStart.UNDISPATCHED) { EventBus.instance.subscribe(Other::class.java) { others.add(it) } },
        )
        val event = Posted()
        EventBus.instance.post(event)
        assertSame(event, withTimeout(1000) { received.await() })
        // Every coroutine here shares runBlocking's single thread. The yields give a wrongly
        // delivered Other time to arrive.
        repeat(10) { yield() }
        assertTrue(others.isEmpty())
        // runBlocking waits for its child jobs, so subscriptions still running would keep the test
        // from returning.
        jobs.forEach { it.cancel() }
    }
}
