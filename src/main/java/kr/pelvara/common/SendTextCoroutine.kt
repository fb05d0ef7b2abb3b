package kr.pelvara.common

import kr.pelvara.common.chatting.ChatMessageSender

internal class SendTextCoroutine {
  internal suspend fun runSend(text: CharSequence?) {
    val instance = ChatMessageSender
    // A null text becomes the string "null" through toString, and that string is sent as typing.
    val string = text.toString()
    instance.sendTyping(string)
  }
}
