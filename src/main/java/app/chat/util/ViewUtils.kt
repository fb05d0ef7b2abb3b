/*
 * Android view helpers: click callbacks exposed as a flow, nested-descendant traversal, window
 * size queries split on API level R, and soft keyboard show and hide. The functions keep no shared
 * state. Both keyboard helpers get the input method service from the application held by
 * AppContextHolder rather than from the view's own context.
 */
package app.chat.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.view.inputmethod.InputMethodManager
import androidx.core.view.descendants
import app.installreferrer.AppContextHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Returns a Flow of click events on this [View].
 *
 * The [View.setOnClickListener] will be cleared when the flow's scope is canceled/closed.
 *
 */
fun View.clicks(): Flow<Unit> {
    return callbackFlow {
        // Replaces any listener already set on the view, and the result of trySend is ignored.
        setOnClickListener { trySend(Unit) }
        // Suspends the producer until the collector cancels, so the listener stays attached for
        // the whole collection.
        awaitClose {
            setOnClickListener(null)
        }
    }
}


/**
 * Returns a sequence that yields, for every descendant of this view group,
 * that view's own descendants (nothing for views that are not groups).
 */
val ViewGroup.descendantsFlow: Sequence<View>
    get() {
        // For receiver > A > B > C, where A and B are groups, descendants gives A, B, C; the
        // result is B, C (from A) and C (from B), so direct children never appear and deeper views
        // can repeat.
        return descendants.flatMap { it.toDescendants() }
    }

private fun View.toDescendants(): Sequence<View> =
    if (this is ViewGroup) {
        descendants
    } else {
        // The builder is empty, so this yields nothing.
        sequence<View> {  }
    }



fun hideSoftInput(view: View?) {
    // A null view makes this a no-op.
    if (view == null) return
    val inputMethodManager = AppContextHolder.instance.application.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}


fun Activity.getAvailableHeight(): Int {
    val dim: Int
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowMetrics: WindowMetrics = wm.currentWindowMetrics
        val insets: android.graphics.Insets = windowMetrics.windowInsets
            .getInsets(WindowInsets.Type.systemBars())
        // Example: bounds 2400, top inset 80, bottom inset 120 gives 2200.
        dim = windowMetrics.bounds.height()  - insets.bottom - insets.top
    } else {
        // Before R this is the display height, with no insets subtracted.
        dim = resources.displayMetrics.heightPixels
    }
    return dim
}


@Suppress("DEPRECATION")
fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // If display is null, displayMetrics stays unfilled and the width returned is 0.
        display?.getRealMetrics(displayMetrics)
    } else {
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    }
    return  displayMetrics.widthPixels
}




fun View.showKeyboardDelayed(delayMillis: Long = 100) {
    // The runnable goes on the view's message queue, so showKeyboard runs on the UI thread after
    // delayMillis.
    postDelayed(
        {
            showKeyboard()
        },
        delayMillis
    )
}

private fun View.showKeyboard() {
    // Focus is taken first so the input method targets this view.
    requestFocus()
    val imm: InputMethodManager = AppContextHolder.instance.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

/** Calls [onChange] with the new text after each edit. */
fun android.widget.EditText.watchText(onChange: (String) -> Unit) {
    addTextChangedListener(object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // A null Editable is passed on as an empty string.
        override fun afterTextChanged(s: android.text.Editable?) = onChange(s?.toString().orEmpty())
    })
}
