package backend

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class BackendTest {
    private val backend = Backend()
    private lateinit var urls: Backend.Urls

    @Before fun start() { urls = backend.start() }

    @After fun stop() = backend.close()

    @Test fun twoUsersWhoConnectArePairedAndEachGetsConnectWhileAThirdWaits() {
        val (a, b, c) = listOf("devA", "devB", "devC").map { SimClient(urls, it).openStomp() }
        assertEquals(200, a.call("POST", "api/v3/connect", mapOf("gender" to "MALE", "preferGender" to "UNKNOWN")).code)
        assertNull(a.nextEvent(300))
        b.call("POST", "api/v3/connect", mapOf("gender" to "FEMALE", "preferGender" to "MALE"))
        val toA = a.nextEvent()!!
        val toB = b.nextEvent()!!
        assertEquals("CONNECT", toA["type"].asString)
        assertEquals(backend.user("devB").id, toA["userId"].asLong)
        assertEquals(backend.user("devA").id, toB["userId"].asLong)
        assertEquals("SUCCESS", toB["preferGenderResult"].asString)
        assertEquals(1, jsonArray(a.call("GET", "api/v1/matching/histories").body).size())
        c.call("POST", "api/v3/connect", mapOf("gender" to "MALE", "preferGender" to "UNKNOWN"))
        assertNull(c.nextEvent(500))
        listOf(a, b, c).forEach { it.close() }
    }

    @Test fun refusedPurchaseLeavesTheUserUnpaid() {
        SimClient(urls, "devA").use { a ->
            val reply = a.call("POST", "api/v2/payments/charge", mapOf("orderId" to "o1", "sku" to "point_100", "purchaseToken" to "t"))
            assertEquals(400, reply.code)
            assertTrue(reply.json().has("message"))
            val me = a.call("GET", "api/v1/ranchatusers").json()
            assertEquals(100, me["point"].asInt)
            assertFalse(me["premium"].asBoolean)
        }
    }

    @Test fun datingCardFollowsTheSavedStrategy() {
        SimClient(urls, "devA").use { a ->
            a.call("POST", "api/v1/datingcards/strategy", mapOf("equalCountry" to true, "gender" to "FEMALE"))
            assertEquals("FEMALE", a.call("GET", "api/v1/datingcards/strategy").json()["gender"].asString)
            val mina = backend.user("seed-1").id // the only FEMALE seed user in KR
            repeat(3) { assertEquals(mina, a.call("POST", "api/v1/datingcards/generate").json()["toUserId"].asLong) }
        }
    }

    private fun jsonArray(text: String) = com.google.gson.JsonParser.parseString(text).asJsonArray
}
