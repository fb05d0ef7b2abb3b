/*
 * Presents report reasons as radio buttons in a bottom sheet and posts the chosen reason, the text
 * field and reportId to the server. Checking any radio enables the report button, and checking
 * radioTwo also reveals the text field. Button taps flow through a throttle to a handler collected
 * on lifecycleScope. A successful response shows a toast, dismisses the sheet and calls onDismiss.
 */
package app.dialog

import api.data
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.chat.util.ServiceLocator
import app.chat.util.ValidationUtils
import app.chat.util.clicks
import app.chat.util.launchInScope
import app.chat.util.throttle
import app.res.StringIds
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.binding.RadioFormBinding
import kr.pelvara.common.utils.showToast
import ui.bottomsheet.BaseBottomSheetFragment

class ReportDialog(
    private val onDismiss: (() -> Unit)? = null
) : BaseBottomSheetFragment<RadioFormBinding>(RadioFormBinding::inflate) {

    /**
     * Must be set by the caller before a tap; while it is null, taps are ignored without any
     * message.
     */
    var reportId: Long? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.inputField.visibility = if (checkedId == binding.radioTwo.id) View.VISIBLE else View.GONE
        }
        
        // Any check change, including an uncheck, enables the button, and nothing disables it
        // again. So once the button is enabled, some radio is expected to be checked when the tag
        // is read.
        binding.radioOne.setOnCheckedChangeListener { _, _ -> binding.buttonReport.isEnabled = true }
        binding.radioFive.setOnCheckedChangeListener { _, _ -> binding.buttonReport.isEnabled = true }
        binding.radioSix.setOnCheckedChangeListener { _, _ -> binding.buttonReport.isEnabled = true }
        binding.radioTwo.setOnCheckedChangeListener { _, _ -> binding.buttonReport.isEnabled = true }
        binding.radioFour.setOnCheckedChangeListener { _, _ -> binding.buttonReport.isEnabled = true }
        binding.radioThree.setOnCheckedChangeListener { _, _ -> binding.buttonReport.isEnabled = true }
        
        binding.confirmButton.setOnClickListener { onCloseClick(it) }

        binding.buttonReport.clicks()
            .throttle(1500)
            .onEach {
                // The checked radio button's tag holds the report reason
                val reason = dialog!!.findViewById<View>(binding.radioGroup.checkedRadioButtonId)
                    .tag as String
                val message = binding.inputField.text.toString()

                // Only a DIRECT reason requires a message. Other reasons send whatever the field
                // holds, untrimmed.
                if ("DIRECT" == reason && ValidationUtils.isEmpty(message)) {
                    requireContext().showToast(StringIds.reportReasonRequired, Toast.LENGTH_LONG)
                    return@onEach
                }
                // Copies the property into a non-null local, so the coroutine below keeps the
                // value read at tap time.
                val reportId = reportId ?: return@onEach
                this.launchInScope {
                    val response = ServiceLocator.apiService.postReport(reportId, reason, message)
                    if (response.data != null) {
                        requireContext().showToast(StringIds.reportSent, Toast.LENGTH_LONG)
                        dismiss()
                        onDismiss?.invoke()
                    }
                }
            }.launchIn(lifecycleScope)
    }
}
