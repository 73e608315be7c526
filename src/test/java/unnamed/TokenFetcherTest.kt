/*
 * Feeds a flow through TokenFetcher over DebounceSuspendLambda with DisplayConfig(300): the flow
 * emits a, then b 50 later, then c 600 after that. Only b and c come out, since b follows a
 * closely.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TokenFetcherTest {
    @Test
    fun aDebouncedFlowPassesOnTheLastValueOfEachBurst() = runBlocking {
        val upstream = flow {
            emit("a")
            delay(50)
            emit("b")
            delay(600)
            emit("c")
        }
        val debounced = TokenFetcher(DebounceSuspendLambda(null, DisplayConfig(300), upstream, 0), 6)

        assertEquals(listOf("b", "c"), debounced.toList())
    }
}
