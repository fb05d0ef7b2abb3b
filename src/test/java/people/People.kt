package people

import android.os.Looper
import app.chat.util.PreferenceStore
import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider
import backend.Backend
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppBackend

/** What RanchatApplication.onCreate does for these screens, and the backend's user for this device. */
object People {
    fun me(): Backend.User {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.instance.init(app)
        PreferenceStore.init(app)
        if (PreferenceStore.getString("user.unique.key", null) == null) PreferenceStore.putString("user.unique.key", "people-device")
        return AppBackend.backend.user(StatusTextProvider.getUniqueKey())
    }

    /** A fresh other user with the given nickname. */
    fun other(nickname: String, gender: String = "FEMALE"): Backend.User =
        AppBackend.backend.user("people-$nickname-${System.nanoTime()}").also { it.nickname = nickname; it.gender = gender }
}
