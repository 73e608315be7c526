/*
 * Checks that a CollaborationRequestJob whose request reaches no listening server fails with
 * CollaborationUnavailableException and its fixed message. The port comes from a socket that is
 * bound and closed at once, so a connection there is refused.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CollaborationRequestJobTest {
    @Test
    fun anUnreachableServiceIsReportedAsUnavailable() {
        // A local port that was free a moment ago: nothing answers there.
        val port = ServerSocket(0).use { it.localPort }
        val client = HttpClient(OkHttp)
        val job = CollaborationRequestJob(suspend { client.get("http://localhost:$port/") }, 3)

        // runBlocking lets the plain block that assertThrows expects wait for the suspending
        // invoke to finish.
        val error = assertThrows(CollaborationUnavailableException::class.java) { runBlocking { job.invoke() } }
        assertEquals("The collaboration service is currently unavailable.", error.message)
        client.close()
    }
}
