package app.chat.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launch the coroutine in periodic manner.
 *
 * @param[period] execution period of the [action] (in milliseconds)
 * @param[context] additional coroutine context elements
 * @param[action] the action to perform
 */
@Suppress("SwallowedException")
fun CoroutineScope.launchPeriodically(
    period: Long,
    context: CoroutineContext = EmptyCoroutineContext,
    action: suspend CoroutineScope.(iteration: Int) -> Unit
): Job {
    return launch(context) {
        var count = 0
        while (true) {
            val startTime = System.currentTimeMillis()
            // The iteration index starts at 0 and increases by one per run.
            action.invoke(this, count++)
            val estimatedLoopTime = System.currentTimeMillis() - startTime
            // Subtracts the action's own run time so iterations start about every period ms; e.g.
            // period 1000 and a 300 ms action waits 700 ms. An action longer than the period gives
            // a negative delay, which returns immediately.
            delay(period - estimatedLoopTime.coerceAtLeast(0))
        }
    }
}
