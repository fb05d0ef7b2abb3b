package app.chat.util

/**
 * Whitespace-only text also counts as empty, e.g. "  " gives true.
 */
object ValidationUtils {
    /** True for null, empty or blank text. */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrBlank()
}
