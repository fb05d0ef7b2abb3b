package ui.bottomsheet

import android.os.Bundle
import android.view.View
import app.binding.DialogButtonsBinding
import app.chat.util.PreferenceStore
import app.res.StringIds
import kr.pelvara.common.R
import kr.pelvara.common.gender.Gender

/**
 * Asks the user's gender when none is kept yet, before a profile photo upload (AvatarSelect) or the first random chat
 * (ChattingController, which then opens the chat options): the choice is kept as "last.gender2".
 */
class GenderSelectDialog : BaseBottomSheetFragment<DialogButtonsBinding>(DialogButtonsBinding::inflate) {
    private var onSelected: ((Gender) -> Unit)? = null

    fun setOnSelected(listener: (Gender) -> Unit) {
        onSelected = listener
    }

    fun configureSheet(onSelected: () -> Unit) = setOnSelected { onSelected() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(R.string.gender_select_title)
        binding.primaryButton.setText(StringIds.male)
        binding.secondaryButton.setText(StringIds.female)
        binding.primaryButton.setOnClickListener { select(Gender.MALE) }
        binding.secondaryButton.setOnClickListener { select(Gender.FEMALE) }
    }

    private fun select(gender: Gender) {
        PreferenceStore.putString("last.gender2", gender.name)
        onSelected?.invoke(gender)
        dismiss()
    }
}
