/*
 * Standalone string, locale, clipboard and bitmap helpers that share no state apart from the
 * compiled phone pattern. maskAllButLast builds on lastChar and the repeat extension, and
 * countryName builds on flagEmoji.
 */
package app.chat.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import app.res.StringIds
import com.bumptech.glide.Glide
import java.util.Locale
import java.util.regex.Pattern

// Mobile numbers starting with 010, 011 or 016-019, followed by 7 or 8 digits
private val phonePattern = Pattern.compile("^01(?:0|1|[6-9])(\\d{7}|\\d{8})$")

suspend fun loadBitmap(url: String, context: Context, currentWidth: Int, currentHeight: Int): Bitmap {
    // get() waits for Glide's result. Any failure returns a blank ARGB_8888 bitmap of the
    // requested size instead of throwing.
    return try {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .submit(currentWidth, currentHeight)
            .get() as Bitmap
    } catch (e: Exception) {
        Bitmap.createBitmap(
            currentWidth,
            currentHeight,
            Bitmap.Config.ARGB_8888
        )
    }
}

// Maps each letter of a two-letter country code to its regional indicator symbol
fun String.flagEmoji(): String {
    return try {
        val a = this[0]
        val b = this[1]
        // Example: "KR" gives 75+127397 and 82+127397. Characters after the second are ignored. A
        // string shorter than two characters throws and returns "".
        String(Character.toChars(a.code + 127397)) + String(Character.toChars(b.code + 127397))
    } catch (e: Exception) {
        ""
    }
}

fun countryName(country: String?, showFlag: Boolean): String {
    if(country.isNullOrEmpty()){
        return ""
    } else{
        // The empty language leaves only the country, so displayCountry is rendered in the
        // device's default locale.
        val locale = Locale("", country)
        return if(showFlag){
            "${country.flagEmoji()} ${locale.displayCountry}"
        } else {
            locale.displayCountry
        }
    }
}

fun String.isValidPhone(): Boolean {
    // The ^ and $ anchors make find() require a whole-string match. For example, "01012345678"
    // passes and "01212345678" fails.
    return phonePattern.matcher(this).find()
}

fun lastChar(str: String?): String {
    if(str.isNullOrEmpty())
        return ""

    return if(str.length == 1)
        str
    else
        str.substring(str.length - 1)
}

/**
 * Example: "abc" becomes two maskers followed by "c". A one-character input becomes only the
 * masker, so nothing is revealed.
 */
fun maskAllButLast(str: String?, masker: String = "\u2981"): String {
    if(str.isNullOrEmpty())
        return ""

    return if(str.length > 1)
        masker.repeat(str.length - 1) + lastChar(str)
    else
        masker
}

fun String?.orDefault(defaultStr: String): String {
    return this ?: defaultStr
}


fun String.repeat(n: Int): String {
    // Zero also yields "", because the loop never runs.
    if (n < 0) return ""
    val result = StringBuilder()
    for (i in 0 until n) {
        result.append(this)
    }
    return result.toString()
}

fun String.copyToClipboard(context: Context) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE)
            as ClipboardManager
    // This replaces whatever the primary clip held before.
    val clipData = ClipData.newPlainText("CopyText", this)
    clipboardManager.setPrimaryClip(clipData)
}

fun String.toLocale(): Locale{
    // The hyphen is checked before the underscore, and only the first two parts are used. For
    // example, "zh-Hant-TW" gives language "zh" and country "Hant".
    return if(contains("-")){
        val locales = split("-")
        Locale(locales[0], locales[1])
    } else if (contains("_")) {
        val locales = split("_")
        Locale(locales[0], locales[1])
    } else {
        Locale(this)
    }
}

fun String.formatPeriod(context: Context): String {
    return try {
        val apiPeriod = java.time.Period.parse(this)
        val days = apiPeriod.days
        val months = apiPeriod.months
        val years = apiPeriod.years

        // Only the first positive field in the order days, months, years is shown. For example,
        // "P1Y2M" yields "2" plus the months suffix. A zero period or unparsable text returns "".
        return if(days >= 1)
            "$days${context.getString(StringIds.daysSuffix)}"
        else if(months >= 1)
            "$months${context.getString(StringIds.monthsSuffix)}"
        else if(years >= 1)
            "$years${context.getString(StringIds.yearsSuffix)}"
        else
            ""
    } catch (e: Exception){
        ""
    }

}
