package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

// The rest of class RecordFetcher2: the inserts of modes 8 to 11 (occurrences as
// RecurringOccurrenceDto), kept out of the build until that row class and its serializer compile;
// move them back into RecordFetcher2.kt then (every line unchanged).
class RecordFetcher2 {
	/**
	 * Mode 8: same flow as fetchItemRecords, with records encoded as List<RecurringOccurrenceDto>.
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
	 * Mode 9: same flow as fetchOccurrenceRecords, with records encoded as RecurringOccurrenceDto.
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
	 * Mode 10: same flow as fetchOccurrenceRecords, with records encoded as
	 * RecurringOccurrenceDto.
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
	 * Reached for mode 11 and for every mode the when in invoke does not list. Records are encoded
	 * as RecurringOccurrenceDto.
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
