/*
 * Handles a room-allowed event: only when it names the open room, sets allow and refreshes input.
 */
package kr.pelvara.common.room

import event.RoomAllowedEvent

class AllowCurrentRoomAction(private val activity: RoomActivity) {

    suspend fun runSuspend(item: RoomAllowedEvent) {
        if (item.roomId == activity.dto.roomId) {
            activity.dto.allow = true
            activity.updateInputState()
        }
    }
}
