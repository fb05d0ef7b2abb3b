/*
 * Describes an app version by integer code and name, with a nullable description.
 */
package kr.pelvara.common

import androidx.annotation.Keep

@Keep
data class VersionProperty(
    val versionCode: Int,
    val versionName: String,
    val description: String?,
)
