package app.chat.util

import android.content.res.Resources

/** [dp] density-independent pixels in screen pixels. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
