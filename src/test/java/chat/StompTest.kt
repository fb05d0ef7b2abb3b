/*
 * Checks StompClient's parser on one raw MESSAGE frame, and the interval chosen from a server
 * heart-beat header and the client's own value.
 */
package chat

import kr.pelvara.common.stomp.StompClient
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test

/** The socket's frame parser, and STOMP's heart-beat rule (the server's second value, max with ours; 0 = none). */
class StompTest {
    @Test fun parsesFrameAndPicksHeartbeat() {
        // The trailing NUL ends the frame and is not part of the payload.
        val frame = StompClient(OkHttpClient(), 0).parseFrame("MESSAGE\ndestination:/queue/users/a\nreceipt-id:r1\n\n{\"type\":\"MESSAGE\"}\u0000")
        assertEquals("MESSAGE", frame.command)
        assertEquals(mapOf("destination" to "/queue/users/a", "receipt-id" to "r1"), frame.headers)
        assertEquals("{\"type\":\"MESSAGE\"}", frame.payload)

        // Worked cases: max(10000, 3000) gives 10000; max(1000, 3000) gives 3000; a server value
        // of 0 gives 0; our 0 gives 0.
        assertEquals(10000L, StompClient.heartbeatInterval("0,10000", 3000))
        assertEquals(3000L, StompClient.heartbeatInterval("0,1000", 3000))
        assertEquals(0L, StompClient.heartbeatInterval("10000,0", 3000))
        assertEquals(0L, StompClient.heartbeatInterval("0,10000", 0))
    }
}
