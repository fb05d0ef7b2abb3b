/*
 * Holds one billing card as received from the API, and formats its card number for display.
 */
package kr.pelvara.common.setting.premium

import androidx.annotation.Keep

@Keep
data class BillingCardResponse(
    val id: Long,
    val issuerName: String,
    val cardName: String?,
    val cardType: String,
    val ownerType: String,
    val number: String,
    val brandLogo: String,
    val defaultCard: Boolean
) {
  /**
   * A 16-character number becomes "1234 5678 1234 5678", and a 15-character number becomes "1234
   * 567890 12345" (a 4-6-5 split). Numbers of any other length are returned unchanged.
   */
  val displayNumber: String
    get() {
      return when (number.length) {
        16 -> { // 4자리씩 공백으로 구분
          buildString {
            number.chunked(4).forEachIndexed { index, chunk ->
              if (index > 0) append(" ")
              append(chunk)
            }
          }
        }
        15 -> { // 4 6 5 패턴
          buildString {
            append(number.substring(0, 4))
            append(" ")
            append(number.substring(4, 10))
            append(" ")
            append(number.substring(10, 15))
          }
        }
        else -> number // 예상치 못한 형식은 그대로 반환
      }
    }
}
