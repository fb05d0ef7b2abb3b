package util

import androidx.appcompat.app.AppCompatDelegate
import app.chat.util.PreferenceStore

/** The app's colour themes, stored by name under "theme.mode". */
enum class ThemeMode { LIGHT, DARK }

object ThemeHelper {
    /** Applies the stored theme mode (LIGHT when none is stored) to the whole app. */
    @JvmStatic
    fun applyTheme() {
        // Any stored name other than DARK, an unknown one included, gives the light theme.
        val dark = PreferenceStore.getString("theme.mode", ThemeMode.LIGHT.name) == ThemeMode.DARK.name
        AppCompatDelegate.setDefaultNightMode(
            if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
