/*
 * A callable wrapper that, when invoked, runs leaveRoomWork inside the activity's
 * repeatOnActivityLifecycle block.
 */
package kr.pelvara.common.room

import util.repeatOnActivityLifecycle

class LeaveRoomAction(private val activity: RoomActivity) : () -> Unit {
	fun launchLeave() {
		activity.repeatOnActivityLifecycle {
			leaveRoomWork(activity)
		}
	}

	override fun invoke() {
		launchLeave()
	}
}
