/*
 * Runs one of five unrelated suspend tasks chosen by kind: feeding one of several flows into a
 * shared channel, scrolling a sync controller to a month, clearing config keys from a store,
 * calling the remote reset_app RPC, or loading unseen items. The constructor fields are cast
 * differently in each branch, so the caller must supply the types that the chosen kind expects.
 */
package unnamed

import io.github.jan.supabase.auth.auth
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ResetAppSuspendLambda(
    private val kind: Int,
    private val flows: Array<Flow<Any?>>? = null,
    private val counter: AtomicInteger? = null,
    private val dispatcher: SendChannel<IndexedValue<Any?>>? = null,
    private val index: Int = 0,
    private val input: Any? = null,
    private val state: Any? = null,
    private val extra: Any? = null,
) {
    /**
     * Only the else branch reads arg, and it must be a Number.
     */
    suspend fun invoke(arg: Any?): Any? = when (kind) {
        0 -> runCollectors()
        1 -> loadMonths()
        2 -> readNames()
        3 -> resetRemote()
        else -> loadUnseen((arg as Number).toInt())
    }

    /**
     * Each instance collects the flow at its own index and tags every value with that index. The
     * counter must start at the number of collectors sharing the channel.
     */
    suspend fun runCollectors() {
        val counterValue = counter!!
        val channel = dispatcher!!
        // Because the decrement sits in finally, a collector that fails or is cancelled still
        // counts, so the channel still gets closed.
        try {
            val collectors = flows!!
            val flow = collectors[index]
            flow.collect(FlowCollector { value -> channel.send(IndexedValue(index, value)) })
        } finally {
            // The last collector to finish closes the shared channel.
            if (counterValue.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }

    suspend fun loadMonths() {
        val source = state as SyncController
        // Counts months from the start of extra's year, and the -1 makes month 1 the first. For
        // example, index 5, year 3 and month 2 give 2*12+1 = 25.
        val month = (index - (extra as CalendarEvent).year) * 12 + (input as CalendarMonth).month - 1
        SyncController.scrollToMonth(source, month)
    }

    suspend fun readNames() {
        val settings = input as HttpClientConfig
        for (name in ConfigKeys.all) {
            val store = settings.store
            // Each removal runs on the store's own dispatcher.
            withContext(store.dispatcher) { store.remove(name) }
        }
    }

    suspend fun resetRemote(): ResetAppResult {
        val repository = state as ResetAppRepository
        val supabase = repository.supabase
        val accessToken: String
        // Waits for auth to settle, then requires a session whose user id equals extra.
        try {
            repository.authState.await()
            val session = supabase.auth.currentSessionOrNull() ?: throw NotSignedInException()
            if (session.user?.id != extra as String) {
                throw NotSignedInException()
            }
            accessToken = session.accessToken
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure is wrapped, and the flag is true only when the cause was
            // NotSignedInException.
            throw ResetAppException(e is NotSignedInException, e)
        }
        val response = repository.httpClient.post(supabase.supabaseHttpUrl + "/rest/v1/rpc/reset_app") {
            header("apikey", supabase.supabaseKey)
            header("Authorization", "Bearer " + accessToken)
            // input serves as the idempotency key for this request.
            header("Idempotency-Key", input as String)
            contentType(ContentType.Application.Json)
            setBody("{}")
        }
        // Status and body are returned as they are, whatever the status code, so the caller must
        // interpret them.
        val status = response.status.value
        return ResetAppResult(status, response.bodyAsText())
    }

    // Requests enough items to cover the already seen ones, then keeps only unseen keys.
    @Suppress("UNCHECKED_CAST")
    suspend fun loadUnseen(limit: Int): List<Any?> {
        val seen = extra as LinkedHashSet<Any?>
        val loader = state as suspend (Int) -> Iterable<Any?>
        val keyOf = input as (Any?) -> Any?
        val items = loader(seen.size + limit)
        val list = ArrayList<Any?>()
        for (item in items) {
            if (!seen.contains(keyOf(item))) {
                list.add(item)
            }
        }
        // Returns fewer than limit items when the loader yields too few unseen ones.
        return list.take(limit)
    }
}
