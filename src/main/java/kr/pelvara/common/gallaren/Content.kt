/*
 * Holds one listed user's entry, with an optional region and city and a placeholder factory.
 */
package kr.pelvara.common.gallaren

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.gender.Gender

@Keep
data class Content(
    val id: Long,
    val toUserId: Long,
    val nickname: String,
    val gender: Gender,
    val country: String,
    val signedAt: Date,
    val avatarLink: String,
    val city: String? = null,
    val region: String? = null,
    val createdAt: Date,
) {
    fun hasRegion(): Boolean {
        // True only if both parts are non-empty; region set with city null gives false.
        return !region.isNullOrEmpty() && !city.isNullOrEmpty()
    }

    fun toRegionString(): String {
        // Null parts print as "null", so check hasRegion first; "Gyeonggi", "Suwon" gives
        // "Gyeonggi · Suwon".
        return "${region} · ${city}"
    }

    /**
     * The placeholder uses id -1, blank strings, UNKNOWN gender and nowDate for both dates.
     */
    companion object {
        /**
         * 빈 객체 생산기
         */
        fun createEmpty(nowDate: Date) = Content(
            id = -1,
            toUserId = -1,
            nickname = "",
            gender = Gender.UNKNOWN,
            country = "",
            signedAt = nowDate,
            avatarLink = "",
            createdAt = nowDate,
        )
    }
}
