/*
 * Wraps a ktor OkHttp client around the collaboration service. Each fetch supplies a lambda that
 * turns the current access token into an HttpResponse, and request() runs it through a
 * CollaborationRequestJob on the injected dispatcher. Responses go through decodeResponse:
 * readResponseOrThrow returns the body text or throws ApiException with error fields parsed from
 * it, and the shared Json instance then decodes the body. URLs come from buildUrl, which joins the
 * provider's base URL with encoded path segments. The Authorization header is added only when a
 * token is present, so signed-out calls go out without it.
 */
package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CollaborationApi(context: Context, session_provider: SessionProvider, eventDispatcher: CoroutineDispatcher) {

	// Bound reference to the session provider's token getter
	val accessTokenProvider: suspend () -> String? = session_provider::getCurrentAccessTokenOrNull

	val userAgentProvider = DeviceIdProvider(context, 5)
	/**
	 * buildUrl invokes this on every call and casts the result to String, so each URL reflects the
	 * provider's value at request time.
	 */
	val baseUrlProvider = DeviceIdProvider(context, 6)
	val localeProvider = DeviceIdProvider(context, 7)
	val deviceIdProvider = DeviceIdProvider(context, 8)

	// The engine is built from the client's configuration and closed once the client's job
	// completes.
	val http_client: HttpClient = HttpClient(OkHttp)
	/**
	 * ignoreUnknownKeys lets responses carry fields the serializers do not declare without
	 * failing. The same instance decodes success bodies and error bodies, and encodes request
	 * bodies in setJsonBody.
	 */
	val json_converter: Json = Json { ignoreUnknownKeys = true }
	val dispatcher: CoroutineDispatcher = eventDispatcher


	suspend fun fetchItems(s: String, u: ItemQuery): ResponseEnvelope<ItemEntry> {
		val zv = ResponseEnvelope.serializer(ItemEntry.serializer())
		// The result type is fixed by the envelope serializer built above, so the lambda's
		// response must decode as ResponseEnvelope<ItemEntry>.
		return request(zv, RequestLambda(this, s, u, null, 25))
	}


	suspend fun fetchDetails(s: String): ResponseEnvelope<DetailEntry> {
		val zv = ResponseEnvelope.serializer(DetailEntry.serializer())
		return request(zv, CollabRequestLambda(this, s, null, 0))
	}


	// Runs the request on the dispatcher
	// The newest page of the shared-task activity (GET activity-log).
	suspend fun fetchLatest(): TaskPage = request(TaskPage.serializer()) { token -> getActivity(token, null) }

	// The activity page after the given cursor.
	suspend fun fetchItems(cursor: String): TaskPage = request(TaskPage.serializer()) { token -> getActivity(token, cursor) }

	// The collaboration service's feature flags (GET feature-flags), e.g. "sharing_waitlist".
	suspend fun getFeatureFlags(): List<FeatureFlag> = request(ListSerializer(FeatureFlag.serializer())) { token ->
		http_client.get(buildUrl(this, "feature-flags")) {
			// With a null token the request is still sent, just unauthenticated.
			if (token != null) addAuthorizationHeader(this@CollaborationApi, this, token)
		}
	}

	private suspend fun getActivity(token: String?, cursor: String?): HttpResponse =
		http_client.get(buildUrl(this, "activity-log")) {
			if (token != null) addAuthorizationHeader(this@CollaborationApi, this, token)
			// With no cursor the query string has no cursor parameter, which is how fetchLatest
			// and the cursor overload differ.
			if (cursor != null) parameter("cursor", cursor)
		}


	@Suppress("UNCHECKED_CAST")
	suspend fun <T> request(zv: KSerializer<T>, fl: suspend (String?) -> HttpResponse): T {
		// The request is made with the session's access token (null when signed out) and its
		// response decoded with the serializer.
		val aj: suspend () -> T = { decodeResponse(this, fl(accessTokenProvider()), zv) }
		val tp = CollaborationRequestJob(aj, 3)

		// The job, and with it the token lookup, the HTTP call and the decoding, runs on the
		// injected dispatcher. The unchecked cast relies on the job returning what the lambda
		// produced.
		return withContext(dispatcher) { tp.invoke() } as T
	}


	// Reads the body as text; a non-success status is turned into an ApiException
	@Throws(ApiException::class)
	suspend fun readResponseOrThrow(v: HttpResponse): String {
		// The body is read before the status check so that an error body is still available for
		// parsing.
		val wroteData = v.bodyAsText()
		if (!v.status.isSuccess()) {
			val statuscode = v.status.value

			// Any failure to parse the error body gives null here, so both title and message
			// become null rather than a second exception.
			val errorObject = runCatching {
				json_converter.decodeFromString(RemoteError.serializer(), wroteData)
			}.getOrNull()
			val errortitle = errorObject?.title

			// message wins over detail. For example, an error body with only title "Conflict" and
			// detail "locked" gives title "Conflict" and message "locked".
			val errormessage = if (errorObject == null) null else (errorObject.message ?: errorObject.detail)

			throw ApiException(statuscode, errortitle, errormessage)
		}
		return wroteData
	}


	companion object {

		@JvmStatic
		fun addAuthorizationHeader(ny: CollaborationApi, jl: HttpRequestBuilder, token: String) {
			jl.header("Authorization", "Bearer $token")
		}


		@JvmStatic
		@Throws(ApiException::class, UnexpectedException::class)
		suspend fun <T> decodeResponse(ny: CollaborationApi, x: HttpResponse, zv: KSerializer<T>): T {
			val body_payload = ny.readResponseOrThrow(x)
			try {
				// ApiException from the line above propagates unchanged. Only decoding failures
				// are wrapped below.
				return ny.json_converter.decodeFromString(zv, body_payload)
			} catch (e: SerializationException) {
				throw UnexpectedException("The collaboration service returned an invalid response.", e)
			}
		}


		// Base URL without trailing slash, followed by the encoded path segments
		@JvmStatic
		fun buildUrl(ny: CollaborationApi, vararg ss: String): String {
			// All trailing slashes are trimmed, so a base ending in "/" does not produce an empty
			// segment. With encodeSlash set, a "/" inside a segment is percent-encoded instead of
			// splitting it into two segments.
			val baseIn = URLBuilder((ny.baseUrlProvider.invoke() as String).trimEnd('/'))
			baseIn.appendPathSegments(ss.toList(), encodeSlash = true)
			return baseIn.buildString()
		}


		@JvmStatic
		fun <T> setJsonBody(ny: CollaborationApi, r: HttpRequestBuilder, zv: KSerializer<T>, o: T) {
			r.contentType(ContentType.Application.Json)

			// The body is sent as a pre-encoded JSON string, with the content type set to match.
			val json_value: String = ny.json_converter.encodeToString(zv, o)

			r.setBody(json_value)
		}


		@JvmStatic
		suspend fun fetchSession(ny: CollaborationApi): SessionInfo {
			val zv = SessionInfo.serializer()
			return ny.request(zv, CollabRequestLambda(ny, null, null, 1))
		}
	}
}
