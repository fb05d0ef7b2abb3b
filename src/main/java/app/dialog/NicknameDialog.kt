/*
 * Lets the user edit their nickname, stripping whitespace from the field as it is typed and
 * sending the result to the server on submit. Once the response carries data, the dialog dismisses
 * and then hands the nickname to onSubmit. primaryButton only dismisses.
 */
package app.dialog

import api.data
import android.os.Bundle
import android.view.View
import app.chat.util.ServiceLocator
import app.chat.util.ValidationUtils
import app.chat.util.launchInScope
import app.chat.util.watchText
import app.res.StringIds
import app.binding.ButtonEditBinding
import ui.bottomsheet.BaseBindingDialog

class NicknameDialog : BaseBindingDialog<ButtonEditBinding>(ButtonEditBinding::inflate) {

    /**
     * Assigned by the caller before submission; the default does nothing, so the result is dropped
     * if it is never set.
     */
    var onSubmit: (String) -> Unit = {}

    private fun onSubmitClick(view: View) {
        val result = binding.editText.text.toString().trim { it <= ' ' }
        if (ValidationUtils.isEmpty(result)) return

        this.launchInScope {
            val response = ServiceLocator.apiService.updateNickname(result)
            if (response.data != null) {
                dismiss()
                onSubmit(result)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editText.hint = getString(StringIds.nicknameHint)
        // Whitespace is stripped from the nickname as it is typed
        binding.editText.watchText { value ->
            val result = value.replace("\\s+".toRegex(), "")
            // The field is rewritten only when something was removed, so a second watcher pass
            // caused by setText sees no change and stops. For example, "a b" becomes "ab" with the
            // cursor at 2.
            if (value != result) {
                binding.editText.setText(result)
                binding.editText.setSelection(result.length)
            }
            binding.secondaryButton.isEnabled = result.isNotEmpty()
        }
        binding.secondaryButton.setOnClickListener { onSubmitClick(it) }
        binding.primaryButton.setOnClickListener { onCloseClick(it) }
    }
}
