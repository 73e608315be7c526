package unnamed

import android.content.Context

class CollaborationApi(context: Context, session_provider: SessionProvider, eventDispatcher: DispatchContext) {

	// Bound reference to the session provider's token getter
	val accessTokenProvider = FeatureFlagsFunction(1, session_provider, SessionProvider::class.java, "getCurrentAccessTokenOrNull", "getCurrentAccessTokenOrNull(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19)

	val userAgentProvider = DeviceIdProvider(context, 5)
	val baseUrlProvider = DeviceIdProvider(context, 6)
	val localeProvider = DeviceIdProvider(context, 7)
	val deviceIdProvider = DeviceIdProvider(context, 8)

	val http_client: CollabHttpClient
	val json_converter: NetworkClient
	val dispatcher: DispatchContext


	init {
		val builder_of_ktor2 = HeaderSetter(24)
		val engineFactory = HttpEngines.defaultFactory
		val hl = HeaderList()
		// The setter fills hl before the engine is created, because the engine is built from
		// hl.engineConfig.
		builder_of_ktor2.invoke(hl)
		val engine = engineFactory.create(hl.engineConfig)

		val client = CollabHttpClient(engine, hl, true)
		val job = client.context.getElement(JobKeys.KEY)

		// Closes the engine once the client's job completes
		(job as JobHandle).invokeOnCompletion(UnitValue(engine, 18))

		val super_converter = JsonBuilders.build(HeaderSetter(25))
		this.http_client = client
		this.json_converter = super_converter
		this.dispatcher = eventDispatcher
	}


	fun fetchItems(s: String, u: ItemQuery, e: FetchItemCoroutine): Any? {
		// fetchItems and fetchDetails differ only in the entry serializer inside the envelope and
		// in the request lambda.
		val zv = ResponseEnvelope.Companion.serializer(ItemEntry.Companion.serializer()) as KSerializer2
		return executeRequest(zv, RequestLambda(this, s, u, null, 25), e)
	}


	fun fetchDetails(s: String, f: FetchDetailCoroutine): Any? {
		val zv = ResponseEnvelope.Companion.serializer(DetailEntry.Companion.serializer()) as KSerializer2
		return executeRequest(zv, CollabRequestLambda(this, s, null, 0), f)
	}


	// Runs the request on the dispatcher
	fun executeRequest(zv: KSerializer2, fl: BinaryFunction, yp: Continuation2): Any? {
		val aj = EditRequest(this, fl, zv, null, 3)
		val tp = CollaborationRequestJob(aj, null, 3)

		return LangUtils.runWithContext(dispatcher, tp, yp)
	}


	// Reads the body as text; a non-success status is turned into an ApiException
	@Throws(ApiException::class)
	fun readResponseOrThrow(v: CollabResponse, aq: ContinuationFrame): Any? {
		val frame: ResponseReadFrame
		// A set sign bit in label marks a resumed frame. The bit is cleared and the frame is
		// reused. Otherwise a new frame wraps the caller.
		if (aq is ResponseReadFrame && (aq.label and Int.MIN_VALUE) != 0) {
			aq.label -= Int.MIN_VALUE
			frame = aq
		} else {
			frame = ResponseReadFrame(this, aq)
		}
		var response = v
		var body = frame.result
		when (frame.label) {
			0 -> {
				ResultChecks.throwOnFailure(body)
				// The response is saved in the frame so that state 1 can check its status after
				// the body read resumes.
				frame.response = response
				frame.label = 1
				body = ResponseBodies.readText(response, TextCharsets.DEFAULT, frame)
				if (body === CoroutineState.COROUTINE_SUSPENDED) {
					return body
				}
			}
			1 -> {
				response = frame.response
				ResultChecks.throwOnFailure(body)
			}
			else -> {
				ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		val wroteData = body as String
		if (!StatusCodes.isSuccess(response.status())) {
			val statuscode = response.status().code

			// A body that does not parse as RemoteError leaves the title and message null. The
			// status code is still reported.
			val obj: Any? = try {
				json_converter.decode(RemoteError.Companion.serializer() as KSerializer2, wroteData) as RemoteError
			} catch (x: Throwable) {
				FailureResult(x)
			}

			val errorObject = (if (obj is FailureResult) null else obj) as RemoteError?
			val errortitle = errorObject?.title

			// The message falls back to detail when message is null.
			val errormessage = if (errorObject == null) null else (errorObject.message ?: errorObject.detail)

			throw ApiException(statuscode, errortitle, errormessage)
		}
		return wroteData
	}


	companion object {

		@JvmStatic
		fun addAuthorizationHeader(ny: CollaborationApi, jl: ViewState, token: String) {
			val headerNames = HeaderNames.all
			HeaderUtils.header(jl, "Authorization", "Bearer $token")
		}


		@JvmStatic
		@Throws(ApiException::class, UnexpectedException::class)
		fun decodeResponse(ny: CollaborationApi, x: CollabResponse, zv: KSerializer2, aq: ContinuationFrame): Any? {
			val frame: DecodeFrame
			if (aq is DecodeFrame && (aq.label and Int.MIN_VALUE) != 0) {
				aq.label -= Int.MIN_VALUE
				frame = aq
			} else {
				frame = DecodeFrame(ny, aq)
			}
			var serializer = zv
			var body = frame.result
			when (frame.label) {
				0 -> {
					ResultChecks.throwOnFailure(body)
					// The serializer is saved in the frame so that state 1 can still decode after
					// the read resumes.
					frame.serializer = serializer
					frame.label = 1
					// An ApiException from a non-success status is raised here, outside the try,
					// so it passes through unwrapped.
					body = ny.readResponseOrThrow(x, frame)
					if (body === CoroutineState.COROUTINE_SUSPENDED) {
						return body
					}
				}
				1 -> {
					serializer = frame.serializer as KSerializer2
					ResultChecks.throwOnFailure(body)
				}
				else -> {
					ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
			}
			val body_payload = body as String
			try {
				return ny.json_converter.decode(serializer, body_payload)
			} catch (e: SerializationFailure) {
				throw UnexpectedException("The collaboration service returned an invalid response.", e)
			}
		}


		// Base URL without trailing slash, followed by the encoded path segments
		@JvmStatic
		fun buildUrl(ny: CollaborationApi, vararg ss: String): String {
			// trimEnd removes every trailing '/', so a base ending in "//" still joins segments
			// with a single separator.
			val baseIn = TextUtils2.fromString(Strings.trimEnd(ny.baseUrlProvider.invoke() as String, '/'))
			val segments = ArrayUtils.asIterable(ss)
			val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(segments, 10))
			for (s in segments as Iterable<String>) {
				// Each segment is encoded on its own before it is appended.
				list.add(UrlEncoding.encodePathPart(s))
			}
			UrlPaths.appendSegments(baseIn, list)
			return baseIn.buildString()
		}


		@JvmStatic
		fun setJsonBody(ny: CollaborationApi, r: ViewState, zv: KSerializer2, o: Any?) {
			// The content type is set before the body is assigned.
			DelayedJsonHelper.setContentType(r, Dispatcher2.json)

			val json_value: String = ny.json_converter.encode(zv, o)
			var bodyType: KTypeRef? = null

			r.body = json_value

			val kotlinClass = TypeFactory.factory.kotlinClassOf(String::class.java)
			// If typeOf throws, bodyType stays null and only the class is recorded.
			try {
				bodyType = TypeFactory.typeOf(String::class.java)
			} catch (e: Throwable) {
			}
			r.setBodyType(TypeInfoHolder(kotlinClass, bodyType))
		}


		@JvmStatic
		fun fetchSession(ny: CollaborationApi, a: SaveUseCase): Any? {
			val zv = SessionInfo.Companion.serializer() as KSerializer2
			// The session request passes null for both request arguments that fetchDetails and
			// fetchItems fill in.
			return ny.executeRequest(zv, CollabRequestLambda(ny, null, null, 1), a)
		}
	}
}
