package testing

import app.chat.util.PreferenceStore
import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider
import backend.Backend
import org.robolectric.RuntimeEnvironment

/**
 * One backend replacement for every Robolectric test in a run: the app builds its REST client once
 * (ServiceLocator is lazy), so the URL settings are set once, before the app first calls the server.
 */
object AppBackend {
    val backend: Backend by lazy {
        Backend().also {
            val urls = it.start()
            System.setProperty("ranchat.api.url", urls.baseUrl)
            System.setProperty("ranchat.stomp.url", urls.webSocketUrl)
        }
    }

    /** What RanchatApplication.onCreate does for a screen under test, and the backend's user for this device. */
    fun me(): Backend.User {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.instance.init(app)
        PreferenceStore.init(app)
        // A fixed key only where none is stored yet, so every call in a run reads the same key and
        // gets the same user.
        if (PreferenceStore.getString("user.unique.key", null) == null) PreferenceStore.putString("user.unique.key", "test-device")
        return backend.user(StatusTextProvider.getUniqueKey())
    }
}
