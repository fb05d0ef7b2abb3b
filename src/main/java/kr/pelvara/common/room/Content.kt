package kr.pelvara.common.room

import androidx.annotation.Keep

/**
 * 채팅 내용
 * @param message 메세지
 * @param imageUrl 이미지 url
 * @param width w - 이미지 w 사이즈
 * @param height h - 이미지 h 사이즈
 * @param audioUrl 음성녹음 url
 * @param twilioRoomName twilio room 이름
 * @param videoThumbUrl video thumb url - 비디오 썸네일 경로
 * @param videoUrl video url - 비디오 경로
 * @param thumbWidth 비디오 썸네일 w
 * @param thumbHeight 비디오 썸네일 h
 */
@Keep
data class Content(
    val message: String? = null,
    val imageUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val audioUrl: String? = null,
    val twilioRoomName: String? = null,
    val videoUrl: String? = null,
    val videoThumbUrl: String? = null,
    val thumbWidth: Int? = null,
    val thumbHeight: Int? = null
)
