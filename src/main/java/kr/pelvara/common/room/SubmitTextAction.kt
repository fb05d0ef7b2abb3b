/*
 * Sends the given text through ChatMessageSender as a typing update.
 */
package kr.pelvara.common.room

import kr.pelvara.common.chatting.ChatMessageSender

class SubmitTextAction {

    suspend fun runSuspend(it: CharSequence?) {
        ChatMessageSender.sendTyping(it.toString())
    }
}
