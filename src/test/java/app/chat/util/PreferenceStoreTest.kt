package app.chat.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    @Test
    fun storedValuesReadBack() {
        PreferenceStore.init(RuntimeEnvironment.getApplication())
        PreferenceStore.putString("s", "text")
        PreferenceStore.putBoolean("b", true)
        PreferenceStore.putInt("i", 7)
        PreferenceStore.write("fcm.token", "token")
        assertEquals("text", PreferenceStore.getString("s", null))
        assertEquals(true, PreferenceStore.getBoolean("b", false))
        assertEquals(7, PreferenceStore.getInt("i", 0))
        assertEquals("token", PreferenceStore.read<String>("fcm.token"))
        assertEquals("default", PreferenceStore.getString("absent", "default"))
    }
}
