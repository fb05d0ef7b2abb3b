package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

@Keep
data class DisconnectForm(
    val userId: Long?,
    val sessionToken: String?,
    val deviceId: String?,
)
