package app.chat.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings, backed by one SharedPreferences file. [init] must run (from the
 * Application) before any other member.
 */
object PreferenceStore {
    /**
     * Set only by init; any read or write before it throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        // The application context is used so the store never holds on to an activity.
        prefs = context.applicationContext.getSharedPreferences("ranchat.prefs", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    /**
     * apply writes to disk in the background; the new value is readable at once.
     */
    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /** The stored value of any type, or null when absent. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> read(key: String): T? = prefs.all[key] as T?

    /** Stores [value] under the type it has; null removes the key. */
    @JvmStatic
    fun write(key: String, value: Any?) {
        // One editor per call, committed together by apply below.
        val editor = prefs.edit()
        // Unsupported types, such as Double or a Set, throw before apply, so nothing is written.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
        }
        editor.apply()
    }
}
