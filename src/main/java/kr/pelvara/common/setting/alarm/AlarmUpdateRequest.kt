/*
 * Holds two alarm flags and optional start, end and pause-hours values, all defaulting to null.
 */
package kr.pelvara.common.setting.alarm

@androidx.annotation.Keep
data class AlarmUpdateRequest(
    val message : Boolean,
    val notice : Boolean,
    val start : java.util.Date? = null,
    val end : java.util.Date? = null,
    val untilPauseHours : Int? = null
)
