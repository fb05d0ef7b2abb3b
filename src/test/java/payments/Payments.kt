package payments

import android.os.Looper
import app.chat.util.PreferenceStore
import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider
import backend.Backend
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppBackend

/** What RanchatApplication.onCreate does for these screens, this device's backend user, and a wait. */
object Payments {
    fun me(): Backend.User {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.instance.init(app)
        PreferenceStore.init(app)
        if (PreferenceStore.getString("user.unique.key", null) == null) PreferenceStore.putString("user.unique.key", "payments-device")
        return AppBackend.backend.user(StatusTextProvider.getUniqueKey())
    }

    /** The user with two saved cards, the first the default. */
    fun meWithCards(): Backend.User = me().apply {
        cards.clear()
        listOf(1L to true, 2L to false).forEach { (id, default) ->
            cards += mapOf("id" to id, "issuerName" to "Bank$id", "cardName" to null, "cardType" to "CREDIT", "ownerType" to "PERSONAL",
                "number" to "123456******789$id", "brandLogo" to "", "defaultCard" to default)
        }
    }

}
