/*
 * Passes text to ChatMessageSender.sendTyping, and null becomes the string "null" through
 * toString.
 */
package kr.pelvara.common

import kr.pelvara.common.chatting.ChatMessageSender

internal class SendTextCoroutine {
  internal suspend fun runSend(text: CharSequence?) {
    ChatMessageSender.sendTyping(text.toString())
  }
}
