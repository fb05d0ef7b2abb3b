package util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.chat.util.launchInScope
import app.chat.util.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The screens' launch helpers, with no loading dialog: the repeating ones run their block every time
 * the lifecycle reaches [state], so a block that waits for events holds nothing over the screen.
 * (Their namesakes in app.chat.util show the common loader until the block returns.)
 */

fun AppCompatActivity.repeatOnActivityLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit,
): Job = repeatOnLifecycle(state, block)

/**
 * Fragment form of repeatOnActivityLifecycle. With the default CREATED state, the block runs again
 * each time the fragment's lifecycle reaches CREATED, so starting it more than once must do no
 * harm.
 */
fun Fragment.repeatOnFragmentLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit,
): Job = repeatOnLifecycle(state, block)

/** As [repeatOnActivityLifecycle]; the block's onSuccess, called once its requests have answered, has no loader to close. */
fun AppCompatActivity.launchRepeatingActivity(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.(onSuccess: () -> Unit) -> Unit,
): Job = repeatOnLifecycle(state) { block {} }

/** Runs [block] once in this activity's lifecycle scope, with no loading dialog (the chat shows its own waiting state). */
fun AppCompatActivity.launchRequest(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)
