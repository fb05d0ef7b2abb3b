/*
 * On a response with non-null data, marks the room allowed locally, posts a RoomEvent, then
 * refreshes the activity.
 */
package kr.pelvara.common.room

import api.data
import event.RoomEvent
import eventbus.EventBus
import app.chat.util.ServiceLocator.apiService

/**
 * 해당 방의 대화요청을 수락한다.
 */
suspend fun acceptRoom(activity: RoomActivity) {
	val resp = apiService.allowRoom(activity.dto.roomId)
	if (resp.data != null) {
		activity.dto.allow = true
		EventBus.instance.post(RoomEvent())
		activity.refreshRoom()
	}
}
