package people

import backend.Backend
import testing.AppBackend

/** Other users for these screens. */
object People {
    /** A fresh other user with the given nickname. */
    fun other(nickname: String, gender: String = "FEMALE"): Backend.User =
        AppBackend.backend.user("people-$nickname-${System.nanoTime()}").also { it.nickname = nickname; it.gender = gender }
}
