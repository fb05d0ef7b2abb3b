package testing

import backend.Backend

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
}
