package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/**
 * The collaboration requests that CollaborationApi.request runs with the session's access token
 * (null when signed out). Kind 25 (fetchItems) posts the query as JSON to the path [path].
 */
class RequestLambda(
    private val api: CollaborationApi,
    private val path: String,
    private val query: ItemQuery,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (String?) -> HttpResponse {
    override suspend fun invoke(token: String?): HttpResponse = when (kind) {
        25 -> api.http_client.post(CollaborationApi.buildUrl(api, path)) {
            authorize(api, this, token)
            CollaborationApi.setJsonBody(api, this, ItemQuery.serializer(), query)
        }
        else -> throw IllegalArgumentException("Unknown request kind $kind")
    }
}

/** Kind 0 (fetchDetails) reads the path [path]; kind 1 (fetchSession) reads the session. */
class CollabRequestLambda(
    private val api: CollaborationApi,
    private val path: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (String?) -> HttpResponse {
    override suspend fun invoke(token: String?): HttpResponse = when (kind) {
        0 -> api.http_client.get(CollaborationApi.buildUrl(api, path!!)) { authorize(api, this, token) }
        1 -> api.http_client.get(CollaborationApi.buildUrl(api, "session")) { authorize(api, this, token) }
        else -> throw IllegalArgumentException("Unknown request kind $kind")
    }
}

private fun authorize(api: CollaborationApi, request: HttpRequestBuilder, token: String?) {
    if (token != null) CollaborationApi.addAuthorizationHeader(api, request, token)
}
