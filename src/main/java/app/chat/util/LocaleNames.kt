package app.chat.util

import java.util.Locale

/** The names the language pickers show for a language code's locale (GenderSelect, Settings). */
object LocaleNames {
    /** The locale's name in the device's language, e.g. "Korean" for "ko" on an English device. */
    @JvmStatic
    fun displayName(locale: Locale): String = locale.displayName
}
