/*
 * Holds nullable from and to strings; hasLanguage returns true only when both are non-null.
 */
package kr.pelvara.common.translate

import androidx.annotation.Keep

@Keep
data class CurrentTranslateResponse(
    val from: String?,
    val to:String?) {
    fun hasLanguage():Boolean{
        return from != null && to != null
    }
}
