/*
 * Sends a batch of pending records to a remote REST resource and turns the server's reply into a
 * map from key to ObjectIdentity. The invoke operator uses mode to pick one of twelve private
 * fetch methods. Each one refreshes the sync token on the gate and encodes the records as a list
 * of one of three DTO types. It then gathers all of their JSON keys into a single columns
 * parameter and runs a RestQuery that selects replication_revision and id. The reply must hold
 * exactly one IdentityRecord per input record: network and server failures give null, auth
 * failures are rethrown through the gate, and a count mismatch is logged and rethrown.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Holds one request's inputs: the gate supplies the server, token refresh, error mapping and
 * logging, resource names the REST target, records is the batch to send and mode picks the record
 * type. The class keeps no state beyond these constructor values, so each invoke builds a fresh
 * request from them.
 */
class RecordFetcher2(
	private val context: SyncRequestGate,
	private val resource: String,
	private val records: ArrayList<*>,
	private val mode: Int,
) {

	// The mode selects which record type the pending records are serialized as.
	suspend operator fun invoke(): Map<String, ObjectIdentity>? = when (mode) {
		// Modes 0 to 3 all encode the batch as ItemRecord2, and their four methods run the same
		// steps.
		0 -> fetchItemRecords()
		1 -> fetchItemRows()
		2 -> fetchItemItems()
		3 -> fetchItemEntries()
		// Modes 4 to 7 encode the batch as RecurringDto.
		4 -> fetchRecurringRecords()
		5 -> fetchRecurringRows()
		6 -> fetchRecurringItems()
		7 -> fetchRecurringEntries()
		// Modes 8 to 10 encode as RecurringOccurrenceDto. So does the else branch, which takes 11,
		// negative values and anything above 11.
		8 -> fetchOccurrenceRecords()
		9 -> fetchOccurrenceRows()
		10 -> fetchOccurrenceItems()
		else -> fetchOccurrenceEntries()
	}

	/**
	 * Returns a map keyed by IdentityRecord.key with one entry per distinct key, or null when the
	 * network or server call fails; other failures propagate. The whole exchange sits in one try,
	 * so exceptions from the token refresh are handled the same way as those from the request.
	 */
	private suspend fun fetchItemRecords(): Map<String, ObjectIdentity>? {
		return try {
			// Runs first, before any request object exists; if it throws NetworkException or
			// ServerException, the method returns null without encoding anything.
			context.refreshSyncToken()
			val queryResult = run {
				// The request object carries the session (owner), the store name and a state
				// value, which the later steps take out by cast.
				val query = AppUtils.createRestRequest(context.server, resource)
				// The cast throws ClassCastException if owner is not a DatabaseSession; that
				// exception is not among those caught below and escapes to the caller.
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					// Nothing is put into this map before it is wrapped in Headers below.
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					// Asks for only two response fields; the joined selector string is
					// "replication_revision,id".
					val fields = FieldSelector(str)
					// Encodes with the session's own scope. The list is typed List<ItemRecord2>,
					// so for modes 0 to 3 records is expected to hold ItemRecord2 elements.
					val serializedItem = client.scope.encode(typeOf<List<ItemRecord2>>(), records)
				// Re-parses the encoded text as a generic JSON tree so each record's keys can be
				// read; jsonArray throws IllegalArgumentException if the top level is not an
				// array, and no catch clause here handles it.
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				// Unions the keys in first-seen order. Example: records encoded as
				// {"id":1,"name":"a"} and {"id":2,"note":"b"} give [id, name] and [id, note],
				// which flatten to [id, name, id, note] and become [id, name, note] after
				// distinct.
				val notNullType = list.flatten().distinct()
				// With an empty batch the array has no objects, the key list is empty and no
				// columns parameter is sent at all.
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					// All names go into one comma-joined string wrapped as a single-element list,
					// e.g. listOf("id,name,note"), not one list entry per column.
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				val state = query.state as String
				val headers = Headers(namespace)
				// The encoded records travel as the JsonArray itself, together with the field
				// selector, parameters, state and headers.
				val restQueryN = RestQuery(fields, items, values, state, headers)
				// This call is the last expression of run, so its result becomes queryResult.
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				// The cast throws ClassCastException, which is not caught here, if the executor
				// returns anything other than a QueryResponse.
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				// Decoding uses the scope of the session attached to the response, not the session
				// the request was built from.
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				// Requires one IdentityRecord per input record: sending 3 records and getting 2
				// back throws here, and the ColumnCountException clause of this same try catches
				// it.
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			// If two IdentityRecords share a key, associateBy keeps the last one, so the map can
			// be smaller than records even after the size check passed.
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			// Reported through SyncFailures and turned into a null result. Callers must tell null
			// apart from an empty map, which an empty batch with an empty reply produces.
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			// Server errors are reported the same way as network loss and also give null.
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			// Not swallowed: the gate maps the auth failure to another throwable, and that is
			// thrown instead of e.
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			// Logged through the gate with a fixed message and then rethrown unchanged, so a count
			// mismatch never turns into null.
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 1 and has the same body as fetchItemRecords. Each fetch method holds its own
	 * copy of these steps, so a change made to one does not reach the other eleven.
	 */
	private suspend fun fetchItemRows(): Map<String, ObjectIdentity>? {
		return try {
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					val fields = FieldSelector(str)
					val serializedItem = client.scope.encode(typeOf<List<ItemRecord2>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				// jsonObject throws IllegalArgumentException for any array element that is not a
				// JSON object, such as a record encoded as null or a primitive.
				val list = items.map { it.jsonObject.keys }
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				// State and store are both read from the request by a String cast; a non-String
				// value throws ClassCastException, which is not caught here.
				val state = query.state as String
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state, headers)
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				// An empty batch passes this check only if the reply also decodes to an empty
				// list, and then the method returns an empty map.
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 2; it runs the same steps as the other ItemRecord2 methods.
	 */
	private suspend fun fetchItemItems(): Map<String, ObjectIdentity>? {
		return try {
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					val fields = FieldSelector(str)
					val serializedItem = client.scope.encode(typeOf<List<ItemRecord2>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					params.put("columns", listOf(element))
				}
					// At the point of conversion, params holds either nothing or the single
					// columns entry.
					val values = QueryMaps.toLinkedHashMap(params)
				val state = query.state as String
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state, headers)
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			// Keys come from IdentityRecord.key, and each value is wrapped in a new
			// ObjectIdentity.
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			// networkUnavailable is called only for its effect; no value from it is used, and the
			// catch block yields null.
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 3, the last of the four ItemRecord2 methods.
	 */
	private suspend fun fetchItemEntries(): Map<String, ObjectIdentity>? {
		return try {
			// Because the refresh sits inside the try, an AuthException from it is also mapped by
			// the gate and thrown.
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					val fields = FieldSelector(str)
					val serializedItem = client.scope.encode(typeOf<List<ItemRecord2>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				val state = query.state as String
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state, headers)
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				// The comparison uses records.size, the raw input count, not the number of JSON
				// objects sent.
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			// The message is the same for every mode, so the log line alone does not show which
			// record type was being sent.
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 4. It handles the request and reply the same way, but encodes the batch as
	 * List<RecurringDto>, so records is expected to hold RecurringDto elements.
	 */
	private suspend fun fetchRecurringRecords(): Map<String, ObjectIdentity>? {
		return try {
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					val fields = FieldSelector(str)
					val serializedItem = client.scope.encode(typeOf<List<RecurringDto>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				// State is read uncast here and cast only where it is passed to RestQuery; a
				// non-String value still throws ClassCastException.
				val state = query.state
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state as String, headers)
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				// The reply type does not depend on mode: recurring batches also decode to
				// IdentityRecord.
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 5, with the same steps as fetchRecurringRecords.
	 */
	private suspend fun fetchRecurringRows(): Map<String, ObjectIdentity>? {
		return try {
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					val fields = FieldSelector(str)
					val serializedItem = client.scope.encode(typeOf<List<RecurringDto>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				// Records of one type can still expose different key sets, and the union names
				// every key seen: [id, start] and [id, end] give "id,start,end".
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				val state = query.state
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state as String, headers)
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 6, with the same steps as the other RecurringDto methods.
	 */
	private suspend fun fetchRecurringItems(): Map<String, ObjectIdentity>? {
		return try {
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					val fields = FieldSelector(str)
					val serializedItem = client.scope.encode(typeOf<List<RecurringDto>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					// params is created fresh on each call, so this put is the only entry it will
					// ever hold.
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				val state = query.state
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state as String, headers)
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			// mapSyncError is called only for AuthException; NetworkException and ServerException
			// never reach it.
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 7, the last RecurringDto method.
	 */
	private suspend fun fetchRecurringEntries(): Map<String, ObjectIdentity>? {
		return try {
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					// Every mode asks for the same two fields, so the selector does not change
					// with the record type.
					val fields = FieldSelector(str)
					val serializedItem = client.scope.encode(typeOf<List<RecurringDto>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				val state = query.state
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state as String, headers)
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 8. It encodes the batch as List<RecurringOccurrenceDto> and is otherwise
	 * identical to the item and recurring methods.
	 */
	private suspend fun fetchOccurrenceRecords(): Map<String, ObjectIdentity>? {
		return try {
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					val fields = FieldSelector(str)
					// For modes 8 and up, records is expected to hold RecurringOccurrenceDto
					// elements.
					val serializedItem = client.scope.encode(typeOf<List<RecurringOccurrenceDto>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				val state = query.state
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state as String, headers)
				// The executor receives the session, the store name and the assembled query.
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 9, with the same steps as fetchOccurrenceRecords.
	 */
	private suspend fun fetchOccurrenceRows(): Map<String, ObjectIdentity>? {
		return try {
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					val fields = FieldSelector(str)
					val serializedItem = client.scope.encode(typeOf<List<RecurringOccurrenceDto>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				val state = query.state
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state as String, headers)
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				// A reply with more records than were sent also fails here, not only a shorter
				// one.
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 10, with the same steps as the other RecurringOccurrenceDto methods.
	 */
	private suspend fun fetchOccurrenceItems(): Map<String, ObjectIdentity>? {
		return try {
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					val fields = FieldSelector(str)
					val serializedItem = client.scope.encode(typeOf<List<RecurringOccurrenceDto>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				val state = query.state
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state as String, headers)
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			// The map's keys come only from the reply, so a record missing from it cannot be
			// looked up even when the counts match.
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
	/**
	 * Reached by mode 11 and, through the else branch, by every other unmatched mode value, so an
	 * out-of-range mode sends the batch as occurrence records instead of failing.
	 */
	private suspend fun fetchOccurrenceEntries(): Map<String, ObjectIdentity>? {
		return try {
			context.refreshSyncToken()
			val queryResult = run {
				val query = AppUtils.createRestRequest(context.server, resource)
				val client = query.owner as DatabaseSession
				val config = client.apiConfig.schemaInfo
					val params = LinkedHashMap<String, Any?>()
					val namespace = CaseInsensitiveMap()
					val valuesObject = arrayOf("replication_revision", "id")
					val str = valuesObject.joinToString(",")
					val fields = FieldSelector(str)
					val serializedItem = client.scope.encode(typeOf<List<RecurringOccurrenceDto>>(), records)
				val items = Json.Default.decodeFromString(JsonElement.serializer(), serializedItem).jsonArray
				val list = items.map { it.jsonObject.keys }
				val notNullType = list.flatten().distinct()
				if (!notNullType.isEmpty()) {
					val element = notNullType.joinToString(",")
					params.put("columns", listOf(element))
				}
					val values = QueryMaps.toLinkedHashMap(params)
				val state = query.state
				val headers = Headers(namespace)
				val restQueryN = RestQuery(fields, items, values, state as String, headers)
				RemoteExecutor.execute(client, query.store as String, restQueryN)
			}
				val response = queryResult as QueryResponse
				val jsonResult = response.payload
				val responseScope = (response.session as DatabaseSession).scope
				val type = typeOf<List<IdentityRecord>>()
				val itemsValue = responseScope.decode(type, jsonResult) as List<IdentityRecord>
				if (itemsValue.size != records.size) {
				val ex = ColumnCountException()
				throw ex
			}
			// After the size check passes, the result is built the same way in all twelve methods.
			itemsValue.associateBy({ it.key }, { ObjectIdentity(it.value) })
		} catch (e: NetworkException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: ServerException) {
			SyncFailures.networkUnavailable()
			null
		} catch (e: AuthException) {
			throw context.mapSyncError(e)
		} catch (e: ColumnCountException) {
			context.logSyncMessage(e, "Creating error: result size is different")
			throw e
		}
	}
}
