/*
 * Deletes the open room through the API; only if the response has data does it post a RoomEvent
 * and close the activity.
 */
package kr.pelvara.common.room

import api.data
import app.chat.util.ServiceLocator
import event.RoomEvent
import eventbus.EventBus
import kotlinx.coroutines.CoroutineScope

class LeaveRoomIfClosed(private val activity: RoomActivity) {

    suspend fun CoroutineScope.runSuspend() {
        ServiceLocator.apiService.deleteRoom(activity.dto.roomId).data?.also {
            EventBus.instance.post(RoomEvent())
            activity.finish()
        }
    }
}
