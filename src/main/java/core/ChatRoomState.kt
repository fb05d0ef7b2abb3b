package core

import app.installreferrer.StatusTextProvider

/** Whether a push belongs to the chat the app is in (AbstractFcmDto drops the others). */
object ChatRoomState {
    /**
     * Between chats (no session) every event passes, so a match can arrive; during a chat only
     * events from the partner of the chat or of the open room ([fromToken] = their FCM token).
     */
    @JvmStatic
    fun isConnected(fromToken: String?): Boolean =
        StatusTextProvider.getSessionToken().isNullOrBlank() || StatusTextProvider.matchesFcmToken(fromToken)
}
