/*
 * Holds one url string, kept by @Keep from shrinker renaming.
 */
package kr.pelvara.common.profile

import androidx.annotation.Keep

@Keep
data class ProfileUpdateResponse(
    val url: String
)
