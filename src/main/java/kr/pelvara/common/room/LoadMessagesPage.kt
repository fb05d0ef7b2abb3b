package kr.pelvara.common.room

import api.data
import app.chat.util.ServiceLocator
import paging.PageResult
import kr.pelvara.common.R
import java.util.Date

/**
 * Loads one page of room messages older than lastRead, or the newest page when lastRead is null.
 */
class LoadMessagesPage(private val lastRead: RoomMessageResponse?, private val activity: RoomActivity) {

    suspend fun runSuspend(): PageResult<RoomMessageResponse> {
        val service = ServiceLocator.apiService
        val size = 100
        val response = lastRead?.let { service.getRoomMessages(activity.dto.roomId, it.id, size) }
            ?: service.getRoomMessages(activity.dto.roomId, size = size)
        val list = response.data.orEmpty()
        // A page shorter than requested means the start of the history was reached
        val isLast = list.size < size
        val sortedList = list.sortedWith(IdDescendingComparator()).toMutableList()
        // The list is newest-first, so this system marker (id 0, epoch date) goes at the end,
        // above the oldest message.
        if (isLast) sortedList.add(RoomMessageResponse(0, Content(activity.getString(R.string.room_history_start)), false, MessageType.SYSTEM, false, Date(0)))
        // More pages are offered only while a full page of 100 came back.
        return PageResult(sortedList, isLast, !isLast)
    }
}
