package kr.pelvara.common.setting

import backend.Backend
import org.robolectric.RuntimeEnvironment
import testing.AppBackend

/** What RanchatApplication.onCreate does for these screens, and the backend's user for this device. */
abstract class ScreenTest {
    val app = RuntimeEnvironment.getApplication()
    val backend: Backend = AppBackend.backend
    /**
     * A getter, so each read asks AppBackend again rather than keeping one user object.
     */
    val me: Backend.User get() = AppBackend.me()
}
