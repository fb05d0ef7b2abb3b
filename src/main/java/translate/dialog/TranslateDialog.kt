/*
 * Lets the user pick a source and target translation language, then saves the pair on the server.
 * Starting values come from the passed response when it has languages, otherwise the source falls
 * back to the device locale. Both row taps open a selection sheet that writes into fromLanguage or
 * toLanguage. The action button first checks premium status, then sends the update, notifies the
 * listener and the event bus, and dismisses.
 */
package translate.dialog

import android.os.Bundle
import android.view.View
import ui.bottomsheet.BaseBottomSheetFragment
import eventbus.EventBus
import event.TranslateStateEvent
import app.binding.ProgressCardBinding2
import kr.pelvara.common.translate.CurrentTranslateResponse
import kr.pelvara.common.utils.showToastMessage
import kr.pelvara.common.utils.startActivityByName
import app.installreferrer.StatusTextProvider
import app.res.StringIds
import app.chat.util.ServiceLocator
import app.chat.util.toLocale
import util.repeatOnFragmentLifecycle

// The defaults give the no-argument constructor that the system recreates the dialog with.
class TranslateDialog(
    private val translate: CurrentTranslateResponse = CurrentTranslateResponse(null, null),
    private val onLanguageSetListen: (Boolean) -> Unit = {}
) : BaseBottomSheetFragment<ProgressCardBinding2>(ProgressCardBinding2::inflate, false) {

    // Language codes; onTranslateClicked does nothing until both are non-null.
    private var fromLanguage: String? = null
    private var toLanguage: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both from and to are dereferenced with !!, so hasLanguage is relied on to mean both are
        // set.
        if (translate.hasLanguage()) {
            fromLanguage = translate.from
            toLanguage = translate.to

            binding.titleText.text = translate.from!!.toLocale().displayLanguage
            binding.subtitleText.text = translate.to!!.toLocale().displayLanguage
            binding.actionButton.isEnabled = true
        }
        repeatOnFragmentLifecycle {
            // When body() is null, the progress indicator stays visible and the rows get no click
            // listeners, but the action button is still wired.
            val languages = ServiceLocator.apiService.getAvailableTranslateLanguages().body()
            if (languages != null) {
                val languageItems =
                    languages.map { LanguageSelectSheet.Item(it, it.toLocale().displayName) }
                        .sortedBy { it.displayName }
                binding.progressIndicator.visibility = View.INVISIBLE
                // Only when the response gave no source: a device language "de" selects the item
                // with code "de"; if no item matches, the source stays null.
                if (fromLanguage == null) {
                    val language = StatusTextProvider.getLocale().language
                    val firstLanguage = languageItems.firstOrNull { it.code == language }
                    if (firstLanguage != null) {
                        fromLanguage = firstLanguage.code
                        binding.titleText.text = firstLanguage.displayName
                    }
                }
                binding.firstLayout.setOnClickListener {
                    openFromLanguageList(languageItems)
                }
                binding.secondLayout.setOnClickListener {
                    openToLanguageList(languageItems)
                }
            }
            binding.actionButton.setOnClickListener { onTranslateClicked() }
        }
    }

    private fun openFromLanguageList(models: List<LanguageSelectSheet.Item>) {
        LanguageSelectSheet(models) {
            fromLanguage = it.code
            binding.titleText.text = it.displayName
            // Recomputed after each pick, so the button enables only once both sides hold a code.
            binding.actionButton.isEnabled = fromLanguage != null && toLanguage != null
        }.show(requireActivity())
    }

    private fun openToLanguageList(models: List<LanguageSelectSheet.Item>) {
        LanguageSelectSheet(models) {
            toLanguage = it.code
            binding.subtitleText.text = it.displayName
            binding.actionButton.isEnabled = fromLanguage != null && toLanguage != null
        }.show(requireActivity())
    }

    private fun onTranslateClicked() {
        if (fromLanguage != null && toLanguage != null) {
            repeatOnFragmentLifecycle {
                // Only premium users may change the translate languages
                val currentUser = ServiceLocator.apiService.getRanchatUser().body()
                // A null user from a failed fetch skips this check and goes on to the update.
                if (currentUser != null && !currentUser.premium) {
                    requireActivity().showToastMessage(getString(StringIds.toast_upgrade))
                    requireActivity().startActivityByName()
                    return@repeatOnFragmentLifecycle
                }

                val response = ServiceLocator.apiService.updateTranslateLanguages(fromLanguage!!, toLanguage!!)
                // On failure the dialog stays open and neither the listener nor the event bus
                // hears anything.
                if (!response.isSuccessful) {
                    return@repeatOnFragmentLifecycle
                }
                // Reached only after a successful update, so true always means the server accepted
                // the pair.
                onLanguageSetListen.invoke(true)
                EventBus.instance.post(TranslateStateEvent(true))
                dismiss()
            }
        }
    }
}
