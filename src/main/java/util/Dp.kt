package util

/** [value] density-independent pixels in pixels. */
fun dp(value: Int): Int = app.chat.util.dpToPx(value)
