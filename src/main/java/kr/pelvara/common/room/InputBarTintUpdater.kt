/*
 * Tints the input bar's right icon with the active colour; invoke lets it be passed as a plain
 * no-argument callback.
 */
package kr.pelvara.common.room

import kr.pelvara.common.R
import kr.pelvara.common.utils.getColor

class InputBarTintUpdater(private val activity: RoomActivity) : () -> Unit {

    fun updateTint() {
        activity.layoutInputBarBinding.rightIcon.setColorFilter(activity.getColor(R.color.icon_active))
    }

    override fun invoke() {
        updateTint()
    }
}
