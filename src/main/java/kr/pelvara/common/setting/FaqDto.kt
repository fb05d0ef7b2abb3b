/*
 * Holds one FAQ entry's title and answer, and @Keep stops R8 from renaming it.
 */
package kr.pelvara.common.setting

import androidx.annotation.Keep

@Keep
data class FaqDto(
    val title: String,
    val content: String,
)
