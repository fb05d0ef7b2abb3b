/*
 * Collects free-text feedback and posts it with a device-info trailer appended. Typing toggles
 * cancelButton's enabled state. Tapping cancelButton trims the text, builds the message and posts
 * it in a coroutine. A toast and dismissal follow only when the response carries data, while
 * confirmButton just dismisses.
 */
package app.dialog

import api.data
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import app.chat.util.onTextChanged
import app.installreferrer.StatusTextProvider
import app.res.StringIds
import app.binding.InputDialogBinding
import kr.pelvara.common.utils.getVersionName
import kr.pelvara.common.utils.showToast
import ui.bottomsheet.BaseBindingDialog

class FeedbackDialog : BaseBindingDialog<InputDialogBinding>(InputDialogBinding::inflate) {

    private fun onSendClick(view: View) {
        val edittext = binding.inputField.text.toString().trim()
        // Whitespace-only input still enables the button, but it returns here without sending a
        // request.
        if (edittext.isBlank()) return

        // trimIndent drops the blank first and last lines and the shared 28-space indent, so
        // "Great app" is sent as "Great app\n-------------------------\n\nApp Version : 1.0" and
        // so on, one key per line.
        val versionName = requireContext().getVersionName()
        // Device details appended below the user's text
        val deviceInfo = ("\n" +
                "                            \n" +
                "                            -------------------------\n" +
                "                            \n" +
                "                            App Version : $versionName\n" +
                "                            Device : ${android.os.Build.DEVICE}\n" +
                "                            User Key : ${StatusTextProvider.getUniqueKey()}\n" +
                "                            OS : ${Build.VERSION.SDK_INT}\n" +
                "                            MANUFACTURER : ${Build.MANUFACTURER}\n" +
                "                            ").trimIndent()

        this.launchInScope {
            val response = ServiceLocator.apiService.postFeedback(edittext + deviceInfo)

            // On null data the dialog stays open without any message, so the typed text remains
            // for a retry.
            if (response.data != null) {
                requireContext().showToast(StringIds.feedbackSent, Toast.LENGTH_SHORT)
                dismiss()
            }

        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputField.onTextChanged { value ->
            binding.cancelButton.isEnabled = value.isNotEmpty()
        }
        binding.cancelButton.setOnClickListener { onSendClick(it) }
        binding.confirmButton.setOnClickListener { onCloseClick(it) }
    }
}
