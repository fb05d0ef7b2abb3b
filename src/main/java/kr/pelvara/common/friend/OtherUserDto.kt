/*
 * One nickname-search result, holding the fields the result rows show and the id a profile opens
 * with.
 */
package kr.pelvara.common.friend

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.gender.Gender

@Keep
data class OtherUserDto(
  val ranchatUserId: Long,
  val gender: Gender,
  val nickname: String,
  val countryCode: String,
  val signedAt: Date,
  val avatarLink: String?,
  var favorite: Boolean
)
