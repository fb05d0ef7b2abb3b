/*
 * Suspends while ChatMessageSender sends a read message; it does nothing else.
 */
package kr.pelvara.common.room

import kr.pelvara.common.chatting.ChatMessageSender

suspend fun chattingCleanup() {
	ChatMessageSender.sendReadMessage()
}
