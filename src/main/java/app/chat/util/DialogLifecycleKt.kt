package app.chat.util

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.res.ViewBindingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.pelvara.common.utils.createLoadingDialog
import ui.bottomsheet.BaseBindingDialog

/**
 * Launches in the lifecycle scope of this [LifecycleOwner] and runs [block]
 * each time the lifecycle reaches at least [state].
 * The scope is canceled when the [LifecycleOwner] is destroyed.
 */
fun LifecycleOwner.repeatOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch { lifecycle.repeatOnLifecycle(state = state, block = block) }

/**
 * 공통 로딩 다이얼로그를 사용하는 Activity 기반 반복 작업
 */
fun AppCompatActivity.repeatOnActivityLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchRepeatingDialog(lifecycleOwner = this, context = this, state = state, block = block)


/**
 * Like repeatOnActivityLifecycle, but the block receives a function that dismisses the loading
 * dialog.
 */
fun AppCompatActivity.repeatOnActivityWithLoader(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.(showLoading: () -> Unit) -> Unit,
): Job = launchRepeatingWithLoader(this, this, state, block)

/**
 * 공통 로딩 다이얼로그를 띄운 뒤, 다이얼로그를 닫는 함수를 블록에 넘겨 반복 실행
 */
private fun launchRepeatingWithLoader(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    state: Lifecycle.State,
    block: suspend CoroutineScope.(showLoading: () -> Unit) -> Unit,
): Job =
    lifecycleOwner.lifecycleScope.launch {
        var dialog: Dialog? = null
        // Dialog creation and show must run on the main thread, so this switch keeps that true
        // whatever dispatcher the scope uses.
        withContext(Dispatchers.Main) {
            dialog = context.createLoadingDialog()
            dialog?.show()
        }
        // The dialog is created and shown only once, before the first repeat. Later repeats after
        // the lifecycle drops below state and returns reuse the same dialog, which may already be
        // dismissed.
        lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            // The block is handed the dismiss action and decides when to hide the loader. Nothing
            // here dismisses it if the block never calls it.
            block { dialog?.dismiss() }
        }
    }

/**
 * 공통 로딩 다이얼로그를 띄운 뒤 블록을 반복 실행하고, 블록이 끝나면 다이얼로그를 닫음
 */

private fun launchRepeatingDialog(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
): Job =
    lifecycleOwner.lifecycleScope.launch {
        var dialog: Dialog? = null
        withContext(Dispatchers.Main) {
            dialog = context.createLoadingDialog()
            dialog?.show()
        }
        lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            // Dismiss runs when block ends, whether it returns normally, throws or is canceled.
            try {
                block()
            } finally {
                dialog?.dismiss()
            }
        }
    }


/**
 * requireContext() is evaluated at call time and throws IllegalStateException if the fragment is
 * not attached.
 */
fun Fragment.repeatOnFragmentLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit,
): Job =
    launchRepeatingDialog(
        lifecycleOwner = this,
        context = requireContext(),
        state = state,
        block = block,
    )

fun BaseBindingDialog<*>.repeatOnDialogFragmentLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit,
): Job =
    launchRepeatingDialog(
        lifecycleOwner = this,
        context = requireContext(),
        state = state,
        block = block,
    )

/**
 * The fragment's view lifecycle owner is used, so repeats follow the view lifecycle, not the
 * fragment lifecycle.
 */
fun ViewBindingFragment<*>.repeatOnViewLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit,
): Job =
    launchRepeatingDialog(
        lifecycleOwner = viewLifecycleOwner,
        context = requireContext(),
        state = state,
        block = block,
    )

/**
 * Runs [block] once in this owner's lifecycle scope, without a loading dialog; it is cancelled when
 * the owner is destroyed.
 */
fun LifecycleOwner.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

/** Runs [block] once with the loading dialog shown until it ends (normally, by throwing or by cancel). */
fun AppCompatActivity.launchRequest(block: suspend CoroutineScope.() -> Unit): Job =
    launchWithLoadingDialog(this, this, block)

/** As above, for a fragment; requireContext() throws if the fragment is not attached. */
fun Fragment.launchRequest(block: suspend CoroutineScope.() -> Unit): Job =
    launchWithLoadingDialog(this, requireContext(), block)

private fun launchWithLoadingDialog(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    block: suspend CoroutineScope.() -> Unit,
): Job =
    lifecycleOwner.lifecycleScope.launch {
        val dialog = context.createLoadingDialog()
        dialog.show()
        try {
            block()
        } finally {
            dialog.dismiss()
        }
    }
