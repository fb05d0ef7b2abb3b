/*
 * Shows an input sheet with confirm and cancel. Confirm trims the text; an empty text shows a
 * toast and keeps the sheet open. Any other text is inserted through the chat DAO as a new
 * GreetingMessage, and then the added listener runs and the sheet closes.
 */
package greeting

import android.os.Bundle
import android.view.View
import app.binding.InputDialogBinding
import app.chat.util.launchInScope
import app.res.StringIds
import db.GreetingMessage
import kr.pelvara.common.R
import kr.pelvara.common.utils.getChatDao
import kr.pelvara.common.utils.showToast
import ui.bottomsheet.BaseBindingDialog

/** Adds one auto-greeting text to the local database; an empty text is refused. */
class AddAutoGreetingDialog : BaseBindingDialog<InputDialogBinding>(InputDialogBinding::inflate) {
    /**
     * Holds at most one listener; a later set replaces it.
     */
    private var onGreetingAdded: (() -> Unit)? = null

    fun setOnGreetingAddedListener(listener: () -> Unit) {
        onGreetingAdded = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputField.setHint(R.string.greeting_hint)
        binding.confirmButton.setText(StringIds.confirm)
        binding.cancelButton.setText(StringIds.cancel)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // Trimmed first, so whitespace-only input counts as empty.
            val text = binding.inputField.text.toString().trim()
            if (text.isEmpty()) {
                requireContext().showToast(R.string.greeting_empty)
                return@setOnClickListener
            }
            // Taken before launching, so the coroutine never calls requireContext.
            val context = requireContext().applicationContext
            launchInScope {
                context.getChatDao().insertGreeting(GreetingMessage(text))
                // Runs only after the insert returns, so a listener that reloads sees the new row.
                onGreetingAdded?.invoke()
                dismiss()
            }
        }
    }
}
