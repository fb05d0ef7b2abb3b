/*
 * Holds the recipient id, token, client type and room name, plus a room id that may be null.
 */
package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

@Keep
data class FaceTalkForm(
    val otherUserId: Long,
    val fcmOtherToken: String,
    val twilioRoomName: String,
    val otherClientType: String,
    val roomId: Long?,
)
