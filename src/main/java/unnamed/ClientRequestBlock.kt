package unnamed

import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonElement

/**
 * Runs one request of [api] and reads its answer; kind 4 (RegistrationWorker's registration)
 * decodes the answer as JSON. Failures are CollaborationApi.request's: ApiException for a
 * non-success status, CollaborationUnavailableException when the service can't be reached.
 */
class ClientRequestBlock(
    private val api: CollaborationApi,
    private val request: suspend (String?) -> io.ktor.client.statement.HttpResponse,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        else -> api.request(JsonElement.serializer(), request)
    }
}
