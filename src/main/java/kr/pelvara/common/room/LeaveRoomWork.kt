/*
 * Deletes the room through the API and finishes the activity only when the response data is
 * non-null.
 */
package kr.pelvara.common.room

import api.data
import app.chat.util.ServiceLocator.apiService

suspend fun leaveRoomWork(activity: RoomActivity) {
	val resp = apiService.deleteRoom(activity.dto.roomId)
	if (resp.data != null) {
		activity.finish()
	}
}
