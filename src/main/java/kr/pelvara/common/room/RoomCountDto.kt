/*
 * Wraps a single room count; @Keep stops code shrinking from removing or renaming it.
 */
package kr.pelvara.common.room

import androidx.annotation.Keep

@Keep
data class RoomCountDto(val roomCount: Long)
