/*
 * Holds two URL strings, and @Keep stops code shrinking from removing or renaming the class.
 */
package kr.pelvara.common

import androidx.annotation.Keep

@Keep
data class LottieServerProperty(
    val waitingStrangerUrl: String,
    val encryptedMessageUrl: String
)
