package genderselect

import android.os.Bundle
import android.view.View
import app.binding.DialogButtonsBinding
import app.chat.util.PreferenceStore
import app.res.StringIds
import kr.pelvara.common.gender.Gender
import ui.bottomsheet.BaseBottomSheetFragment

/**
 * Asks the user's gender before the first random chat (ChattingController): the choice is kept as
 * "last.gender2", then the sheet's action ([configureSheet]) opens the chat options.
 */
class GenderSelectDialog : BaseBottomSheetFragment<DialogButtonsBinding>(DialogButtonsBinding::inflate) {
    private var onSelected: (() -> Unit)? = null

    fun configureSheet(onSelected: () -> Unit) {
        this.onSelected = onSelected
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.visibility = View.GONE
        binding.primaryButton.setText(StringIds.male)
        binding.secondaryButton.setText(StringIds.female)
        binding.primaryButton.setOnClickListener { select(Gender.MALE) }
        binding.secondaryButton.setOnClickListener { select(Gender.FEMALE) }
    }

    private fun select(gender: Gender) {
        PreferenceStore.putString("last.gender2", gender.name)
        onSelected?.invoke()
        dismiss()
    }
}
