package kr.pelvara.common

import kr.pelvara.common.chatting.Message
import kr.pelvara.common.fcm.dto.ConnectFcmDto

/** What ChattingController asks of its screen (ChattingActivity). */
interface ChattingView {
    fun setState(state: ChattingActivity.State)
    fun clearMessages()
    fun addMessage(message: Message)
    fun getMessageCount(): Int
    fun scrollToEnd()
    fun setConnectInfo(dto: ConnectFcmDto)
    fun hideKeyboard()
    fun isCurrentRoom(roomId: Long?): Boolean
    fun showTyping(text: String?)
    fun refreshRoom()
    fun showLimitDialog(onDismiss: () -> Unit)
    fun updateMessage(message: Message)
    fun clearInput()
}
