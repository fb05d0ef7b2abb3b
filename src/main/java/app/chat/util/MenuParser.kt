package app.chat.util

import android.view.Menu
import app.dialog.ActionItem

/** Turns an inflated menu into the rows MenuDialog shows (id, title, icon), visible items only. */
object MenuParser {
    /**
     * Hidden items are dropped, so a row's position can differ from its menu index; a null title
     * becomes empty text.
     */
    @JvmStatic
    fun parse(menu: Menu): List<ActionItem> = (0 until menu.size()).map { menu.getItem(it) }
        .filter { it.isVisible }.map { ActionItem(it.itemId, it.title ?: "", it.icon) }
}
