/*
 * Applies a ToggleEvent to the room screen: enabled tints the right icon active and starts the
 * indicator animation on the action bar; disabled tints it inactive and clears the animation.
 */
package kr.pelvara.common.room

import android.view.View
import android.view.animation.AnimationUtils
import event.ToggleEvent
import kr.pelvara.common.R
import kr.pelvara.common.utils.getColor

class ToggleSendButtonAnimation(private val activity: RoomActivity) {

    suspend fun runSuspend(item: ToggleEvent) {
        activity.layoutInputBarBinding.rightIcon.setColorFilter(activity.getColor(if (item.isEnabled) R.color.icon_active else R.color.icon_inactive))
        if (item.isEnabled) AnimationUtils.loadAnimation(activity, R.anim.indicator)
            .also(activity.binding.actionBar::startAnimation)
        else activity.binding.actionBar.clearAnimation()
        // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
        activity.binding.actionBar.visibility = if (item.isEnabled) View.VISIBLE else View.INVISIBLE
    }
}
