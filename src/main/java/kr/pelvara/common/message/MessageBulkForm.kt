/*
 * Holds the gender, count, country flag and text for one bulk message request.
 */
package kr.pelvara.common.message

import androidx.annotation.Keep
import kr.pelvara.common.gender.Gender

@Keep
data class MessageBulkForm(val gender: Gender,
                           val count: Int,
                           val equalCountry: Boolean,
                           val message: String)
