package kr.pelvara.common.setting

import android.os.Looper
import android.provider.Settings
import app.chat.util.PreferenceStore
import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider
import backend.Backend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppBackend

/** What RanchatApplication.onCreate does for these screens, and waiting for their server calls. */
abstract class ScreenTest {
    val app = RuntimeEnvironment.getApplication()
    val backend: Backend = AppContextHolder.instance.init(app).let {
        PreferenceStore.init(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "settings-device")
        AppBackend.backend
    }
    val me: Backend.User get() = backend.user(StatusTextProvider.getUniqueKey())

}
