package kr.pelvara.common.country

import androidx.annotation.Keep

@Keep
data class CountryDto(
    val countryCode: String, // 국가 코드
    val languageCode: String // 언어 코드
)
