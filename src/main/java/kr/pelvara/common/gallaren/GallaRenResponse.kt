/*
 * Response with a content list and its next generation time.
 */
package kr.pelvara.common.gallaren

import androidx.annotation.Keep
import java.util.Date

@Keep
data class GallaRenResponse(
    val nextGeneratingAt: Date,
    val content: List<Content>,
)
