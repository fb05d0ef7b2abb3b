/*
 * Shows a dialog that fetches the user's point balance and the card-generation cost concurrently,
 * prints both, and enables the action button only when the balance covers the cost. Pressing the
 * button requests generated cards, passes a non-null result to the constructor callback and
 * dismisses the dialog. Tapping the underlined text calls startActivityByName on the host activity
 * and also dismisses.
 */
package gallaren.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import app.res.StringIds
import kotlinx.coroutines.async
import app.binding.ButtonPanelBinding2
import kr.pelvara.common.gallaren.Content
import kr.pelvara.common.utils.startActivityByName
import ui.bottomsheet.BaseBindingDialog

class MoreGallaRenDialogFragment(
    private val onGeneratedCardListener: (Content) -> Unit
) : BaseBindingDialog<ButtonPanelBinding2>(
    ButtonPanelBinding2::inflate
) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        launchInScope {
            val availablePoint = async {
                // A missing body falls back to 0, so if both lookups fail, 0 <= 0 still enables
                // the button.
                ServiceLocator.apiService.getRanchatUser().body()?.point ?: 0
            }
            val requiredPoint = async {
                ServiceLocator.apiService.getPointProperty()
                    .body()?.cardGenerationPoint ?: 0
            }

            with(binding.textThree) {
                text = getString(StringIds.cardGenerationPointFormat).format(
                    requiredPoint.await(),
                    availablePoint.await()
                )
                visibility = View.VISIBLE
            }

            with(binding.actionButton) {
                // Example: cost 30 and balance 25 gives 30 <= 25, which is false, so the button
                // stays disabled.
                isEnabled =
                    requiredPoint.await() <= availablePoint.await()
                setOnClickListener {
                    launchInScope {
                        val response = ServiceLocator
                            .apiService
                            .generateDatingCards()
                            .body()
                        if (response != null) {
                            onGeneratedCardListener.invoke(response)
                        }
                        // Runs even when the body is null, so a failed generation closes the
                        // dialog without calling the listener.
                        dismiss()
                    }
                }
            }
        }

        // Underlines the whole current text, from index 0 to its length, and puts the spanned copy
        // back.
        SpannableString(binding.textOne.text).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
            binding.textOne.text = this
        }
        binding.textOne.setOnClickListener(::onShareClicked)
    }

    private fun onShareClicked(view: View) {
        requireActivity().startActivityByName()
        dismiss()
    }
}
