package payments

import backend.Backend
import testing.AppBackend

/** This device's backend user with saved cards, for the payment screens. */
object Payments {
    /** The user with two saved cards, the first the default. */
    fun meWithCards(): Backend.User = AppBackend.me().apply {
        // Cleared first, so cards left by earlier tests change neither the count nor the default.
        // Card 2's number is "123456******7892".
        cards.clear()
        listOf(1L to true, 2L to false).forEach { (id, default) ->
            cards += mapOf("id" to id, "issuerName" to "Bank$id", "cardName" to null, "cardType" to "CREDIT", "ownerType" to "PERSONAL",
                "number" to "123456******789$id", "brandLogo" to "", "defaultCard" to default)
        }
    }
}
