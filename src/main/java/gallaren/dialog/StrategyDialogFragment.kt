/*
 * Shows a bottom sheet where the user picks a target gender and whether to match the same country,
 * then posts that choice as a StrategyRequest. The initial gender comes from the server's saved
 * strategy, or from a stored preference when useSavedGender is true. The action button is enabled
 * by a loaded strategy or by tapping either country option. On a non-null response, the optional
 * listener runs and the sheet closes.
 */
package gallaren.dialog

import android.os.Bundle
import android.view.View
import app.chat.util.PreferenceStore
import app.chat.util.ServiceLocator
import app.chat.util.launchInScope
import app.binding.ButtonGroupBinding
import kr.pelvara.common.gallaren.StrategyRequest
import kr.pelvara.common.gender.Gender
import ui.bottomsheet.BaseBottomSheetFragment

class StrategyDialogFragment(
    private val useSavedGender: Boolean,
    private val listener: (() -> Unit)? = null,
) : BaseBottomSheetFragment<ButtonGroupBinding>(
    ButtonGroupBinding::inflate, false, false
) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // When this is true, only the gender toggle is preset, and the button stays disabled until
        // a country option is tapped.
        when (useSavedGender) {
            false -> {
                launchInScope {
                    val response = ServiceLocator.apiService.getGallaRenStrategy()
                        .body()
                    if (response != null) {
                        with(binding) {
                            secondToggleGroup.check(
                                when (response.gender) {
                                    Gender.MALE -> fourthButton
                                    else -> thirdButton
                                }.id
                            )
                            toggleGroup.check(
                                when (response.equalCountry) {
                                    true -> secondButton
                                    false -> firstButton
                                }.id
                            )
                            actionButton.isEnabled = true
                        }
                    }
                }
            }

            true -> {
                // valueOf throws if the stored string names no Gender constant. With nothing
                // stored, the default is UNKNOWN's name.
                val genderByName = Gender.valueOf(
                    PreferenceStore.getString(
                        "last.gender2", Gender.UNKNOWN.name
                    )!!
                )
                // Preselect the target gender opposite to the last saved one
                when (genderByName) {
                    Gender.MALE -> {
                        binding.secondToggleGroup.check(binding.thirdButton.id)
                    }

                    Gender.FEMALE -> {
                        binding.secondToggleGroup.check(binding.fourthButton.id)
                    }

                    else -> {
                        binding.secondToggleGroup.check(binding.thirdButton.id)
                    }
                }
            }
        }

        binding.actionButton.setOnClickListener(::submitStrategy)
        listOf(
            binding.firstButton, binding.secondButton
        ).forEach {
            it.setOnClickListener(::onOptionClicked)
        }
    }

    private fun submitStrategy(view: View) {
        launchInScope {
            // equalCountry is true only when secondButton is checked. Gender is MALE only when
            // fourthButton is checked, so an unchecked gender group sends FEMALE.
            val result = ServiceLocator.apiService.postGallaRenStrategy(
                StrategyRequest(
                    binding.secondButton.id == binding.toggleGroup.checkedButtonId,
                    if (binding.secondToggleGroup.checkedButtonId == binding.fourthButton.id) {
                        Gender.MALE
                    } else {
                        Gender.FEMALE
                    }
                )
            )
            // A null body leaves the sheet open and skips the listener.
            if (result.body() != null) {
                listener?.invoke()
                dismiss()
            }
        }
    }

    private fun onOptionClicked(view: View) {
        binding.actionButton.isEnabled = true
    }
}
