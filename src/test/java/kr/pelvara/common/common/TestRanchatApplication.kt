package kr.pelvara.common.common

import android.provider.Settings
import testing.AppBackend

/**
 * Robolectric creates this in place of the manifest's RanchatApplication (its Test<name> rule): the device gets
 * the id a phone always has, and the backend replacement serves before the app's first server call.
 */
class TestRanchatApplication : RanchatApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        AppBackend.backend
        super.onCreate()
    }
}
