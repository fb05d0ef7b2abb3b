package kr.pelvara.common.room

import android.view.LayoutInflater
import kr.pelvara.common.databinding.ActivityRoomBinding

/**
 * Function object so the room screen's binding inflater can be passed where a plain lambda is
 * expected.
 */
object InflateBindingFunction : (LayoutInflater) -> ActivityRoomBinding {
    override fun invoke(inflater: LayoutInflater): ActivityRoomBinding = ActivityRoomBinding.inflate(inflater)
}
