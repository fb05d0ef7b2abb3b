package app.chat.util

/**
 * Java-callable form of the top-level dpToPx; the result is truncated, e.g. 5 dp at density 1.5
 * gives 7.
 */
object DpUtils {
    /** dp to whole pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = app.chat.util.dpToPx(dp)
}
