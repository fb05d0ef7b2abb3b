/*
 * Has the same fields as FaceTalkForm: recipient id, token, room name, client type and nullable
 * room id.
 */
package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

@Keep
data class VoiceTalkForm(
    val otherUserId: Long,
    val fcmOtherToken: String,
    val twilioRoomName: String,
    val otherClientType: String,
    val roomId: Long?,
)
