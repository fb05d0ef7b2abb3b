/*
 * Lets the user send points to another user, who is identified by targetUserId. When the view is
 * created, it fetches the current user, stores their balance in currentPoint, shows it and enables
 * the amount field. A text watcher keeps the amount a plain integer and enables the button wired
 * to onAmountClick only for amounts from 1 to currentPoint. Sending calls transferPoint, posts the
 * reduced balance, shows a toast and dismisses; targetUserId must be set first.
 */
package app.dialog

import api.data
import android.os.Bundle
import android.view.View
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import app.chat.util.repeatOnFragmentLifecycle
import app.chat.util.watchText
import event.PointChangedEvent
import eventbus.EventBus
import app.res.StringIds
import app.binding.PinEntryBinding
import kr.pelvara.common.utils.showToastMessage
import ui.bottomsheet.BaseBindingDialog

class PointTransferFragment : BaseBindingDialog<PinEntryBinding>(PinEntryBinding::inflate) {
    var targetUserId: Long? = null
    var targetNickname: String = ""
    private var currentPoint = 0

    private fun onAmountClick(view: View) {
        // toInt relies on the watcher having kept the field a plain integer.
        val amount = binding.editTextPointAmount.text.toString().toInt()
        launchInScope {
            val response = ServiceLocator.apiService.transferPoint(targetUserId!!, amount)
            if (response.data != null) {
                // The new balance is computed locally, not read from the response: with 500
                // points, sending 200 posts 300.
                EventBus.instance.post(PointChangedEvent(currentPoint - amount))
                requireContext().showToastMessage(getString(StringIds.pointTransferComplete, targetNickname, amount))
                dismiss()
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatOnFragmentLifecycle {
            val response = ServiceLocator.apiService.getRanchatUser()
            val userDto = response.data
            userDto?.let {
                currentPoint = it.point
                binding.messageText.setText(it.point.toString())
                binding.editTextPointAmount.isEnabled = true
            }
        }
        // Keeps the field a plain integer and enables the transfer only within the available points
        binding.editTextPointAmount.watchText { text ->
            val amount = text.toIntOrNull()
            // Empty or non-numeric text, such as "", is reset to "0" with the cursor after it.
            if (amount == null) {
                binding.editTextPointAmount.setText("0")
                binding.editTextPointAmount.setSelection(1)
                return@watchText
            }
            // Leading zeros are stripped: "007" parses to 7, so the field is rewritten to "7" with
            // the cursor at the end.
            if (text != amount.toString()) {
                binding.editTextPointAmount.setText(amount.toString())
                binding.editTextPointAmount.setSelection(amount.toString().length)
            }
            // Until the user fetch sets currentPoint, it is 0, so 1..0 is empty and the button
            // stays disabled.
            binding.cancelButton.isEnabled = amount in 1..currentPoint
        }
        binding.cancelButton.setOnClickListener { onAmountClick(it) }
        binding.confirmButton.setOnClickListener { onCancelClick(it) }
    }
}
