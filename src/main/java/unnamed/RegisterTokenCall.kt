package unnamed

import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The push device requests that CollaborationApi.request runs with the session's access token
 * (null when signed out), by kind: 26 registers [token] for [account] (POST push-devices), any other
 * kind removes the registration of [token] (DELETE push-devices/{token}).
 */
class RegisterTokenCall(
    private val api: CollaborationApi,
    private val token: String,
    private val account: AccountId?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (String?) -> HttpResponse {
    override suspend fun invoke(accessToken: String?): HttpResponse = when (kind) {
        26 -> api.http_client.post(CollaborationApi.buildUrl(api, "push-devices")) {
            if (accessToken != null) CollaborationApi.addAuthorizationHeader(api, this, accessToken)
            val body = buildJsonObject {
                put("token", token)
                put("user_id", account?.userId)
                put("platform", "android")
            }
            CollaborationApi.setJsonBody(api, this, JsonObject.serializer(), body)
        }
        else -> api.http_client.delete(CollaborationApi.buildUrl(api, "push-devices", token)) {
            if (accessToken != null) CollaborationApi.addAuthorizationHeader(api, this, accessToken)
        }
    }
}
