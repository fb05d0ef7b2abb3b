package util

import android.text.format.DateUtils as AndroidDateUtils
import java.util.Date

object DateUtils {
    /** How long ago [date] was, in the device's words ("3 days ago"); empty for no date. */
    fun formatElapsed(date: Date?): String = date?.let {
        AndroidDateUtils.getRelativeTimeSpanString(it.time, System.currentTimeMillis(), AndroidDateUtils.MINUTE_IN_MILLIS).toString()
    } ?: ""
}
