package extension

import android.view.View
import android.view.ViewGroup
import java.text.NumberFormat

/** Every view below this group, depth first. */
fun ViewGroup.childViews(): List<View> =
    (0 until childCount).map { getChildAt(it) }.flatMap { if (it is ViewGroup) listOf(it) + it.childViews() else listOf(it) }

/** The number with grouping separators, e.g. 12,300. */
fun Int.toCommaString(): String = NumberFormat.getIntegerInstance(java.util.Locale.US).format(this)
