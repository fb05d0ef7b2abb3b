package kr.pelvara.common

import kr.pelvara.common.chatting.Message
import kr.pelvara.common.fcm.dto.ConnectFcmDto

/**
 * What ChattingController asks of its screen. The main screen (ChattingActivity) implements the
 * first set; the room screen (RoomActivity) implements the second, and the defaults of the first
 * set hand the controller's calls on to it.
 */
interface ChattingView {
    /**
     * ChattingActivity overrides this block. For RoomActivity, the defaults either do nothing or
     * pass the call on to the room callbacks below.
     */
    fun setState(state: ChattingActivity.State) {}
    fun clearMessages() {}
    fun addMessage(message: Message) = onMessage(message)
    fun getMessageCount(): Int = 0
    fun scrollToEnd() {}
    fun setConnectInfo(dto: ConnectFcmDto) = onConnect(dto)
    fun hideKeyboard() {}
    /**
     * This has no default: each screen has to say which room id its events belong to.
     */
    fun isCurrentRoom(roomId: Long?): Boolean
    fun showTyping(text: String?) = onTyping(text)
    fun refreshRoom() {}
    /**
     * Without an override, the dismiss action runs at once and the controller doesn't wait.
     */
    fun showLimitDialog(onDismiss: () -> Unit) = onDismiss()
    fun updateMessage(message: Message) = onMessageUpdated(message)
    /**
     * This has no default, as every screen has an input field to clear.
     */
    fun clearInput()

    /**
     * 0 unless the screen overrides it.
     */
    fun getMode(): Int = 0
    fun onMessage(message: Message) {}
    fun closeAttachPanel() {}
    fun removeTypingMessage() {}
    fun onReadMessages() {}
    fun onStatus(status: ChattingActivity.StatusType) {}
    fun onAction(actionDone: () -> Unit) {}
    fun onConnect(dto: ConnectFcmDto) {}
    fun onTyping(text: String?) {}
    fun onIdle() {}
    fun onMessageUpdated(message: Message) {}
}
