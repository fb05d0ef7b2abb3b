package app.chat.util

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Runs [block] with the field's text after every change (Feedback, Nickname). */
fun EditText.onTextChanged(block: (String) -> Unit) {
    // A null Editable is passed on as empty text, so block always gets a non-null string.
    doAfterTextChanged { block(it?.toString() ?: "") }
}

/** Same as [onTextChanged], under the name DeleteAccount uses. */
fun EditText.watch(block: (String) -> Unit) = onTextChanged(block)

/** Runs [block] with [editText]'s text after every change (PhoneVerify). */
fun bindTextChanges(editText: EditText, block: (String) -> Unit) = editText.onTextChanged(block)

/** True when this text equals [other] exactly (a typed code against the shown one). */
fun String.matches(other: String): Boolean = this == other
