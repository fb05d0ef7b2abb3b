package chat

import backend.Backend

fun urls() = Backend.Urls(System.getProperty("ranchat.api.url")!!, System.getProperty("ranchat.stomp.url")!!)
