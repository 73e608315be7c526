/*
 * Sends a batch of DTOs to a named table and returns the server's column values keyed by entry
 * key. Both methods follow the same path: check the session, split the items into groups by the
 * key set of their JSON encoding, and send one request per group. Each request carries the union
 * of the group's keys as the "columns" parameter and "replication_revision,id" as the selection.
 * The decoded ColumnEntry lists are joined and must hold one entry per input item before they
 * become a map. The two methods differ only in the serializer type used to encode items.
 */
package unnamed

/**
 * The constructor inputs are what both methods read: initialStep supplies the session, client and
 * error handling, items is the batch, and tableName is the target table.
 */
class ColumnFetcher(
    val version: Int,
    val initialStep: SupabaseSyncServer,
    val items: ArrayList<BaseDto>,
    val tableName: String,
) : ux8(), SuspendFunction2 {
    var savedIndex: Int = 0

    var savedCount: Int = 0

    var state: Int = 0

    var currentStep: SupabaseSyncServer? = null

    var tableName2: String? = null

    var results: Collection<ColumnEntry>? = null

    var groupIterator: Iterator<List<BaseDto>>? = null

    /**
     * Encodes items with the RecurringDto serializer. Returns null when a ClientException or
     * NetworkException is caught, and throws the error built by mapSyncError for a
     * CancelException. A size mismatch is logged and then rethrown.
     */
    private suspend fun fetchReplicatedRows(): Map<String, ColumnValue>? {
        val context = initialStep
        val list = items
        try {
            // Runs before any encoding, so no request is built until the session check has passed.
            context.checkSession()

            // Items whose serialized forms share the same key set are sent in one request.
            val collection: Collection<List<BaseDto>> = if (CollectionUtils.firstOrNull(list) is RecurringDto) {
                // Keyed by the exact set of top-level JSON keys, and LinkedHashMap keeps groups in
                // the order their key set first appears. Example: items encoding to {id,name},
                // {id,name,note} and {id,name} give two groups of sizes 2 and 1, so two requests
                // are sent.
                val map = LinkedHashMap<Set<String>, MutableList<BaseDto>>()
                for (item in list) {
                    val codec = (ConnectionFactory.defaultHandle(context.supabase) as DatabaseHandle).codec
                    val json = JsonFormat.DEFAULT
                    val encoded = codec.encode(TypeFactory.typeOf(RecurringDto::class.java), item)
                    val keys = JsonElements.asObject(
                        json.decodeFromString(kotlinx.serialization.json.JsonElement.serializer(), encoded)
                    ).v.keys
                    // An item whose key set was seen before is appended to that bucket, so item
                    // order is kept within each group.
                    val bucket = map.getOrPut(keys) { ArrayList() }
                    bucket.add(item)
                }
                map.values
            } else {
                ListUtils.singleton(list)
            }
            val tableName2 = tableName
            val results = ArrayList<ColumnEntry>()
            val iterator = collection.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                // The endpoint is resolved again for each group from tableName; primaryFile,
                // backupFile and newFile are cast to the types the executor call needs.
                val target = ConnectionFactory.tableEndpoint(context.supabase, tableName2)
                val handle = target.primaryFile as DatabaseHandle
                val schema = handle.config.schema
                val map = LinkedHashMap<String, Any?>()
                val collector = ResultCollector()
                // This selection is sent with every request, whatever columns the group has.
                val selectColumns = StringUtils.join(arrayOf("replication_revision", "id"), ",", null, null, null, 62)
                val columnList = ColumnList(selectColumns)
                val codec = handle.codec
                val json = JsonFormat.DEFAULT
                val itemType = TypeFactory.typeOf(RecurringDto::class.java)
                // The whole group is encoded as one JSON array, so its rows travel in a single
                // request.
                val encodedGroup = codec.encode(TypeFactory.genericTypeOf(List::class.java, TypeUtils.invariant(itemType)), group)
                val rows = JsonElements.asArray(json.decodeFromString(kotlinx.serialization.json.JsonElement.serializer(), encodedGroup))
                val keySets = ArrayList<Set<String>>(Collections2.sizeOrDefault(rows, 10))
                for (row in rows.v) {
                    keySets.add(JsonElements.asObject(row).v.keys)
                }
                // Union of all keys present in the group's rows.
                val columns = CollectionUtils.toList(CollectionUtils.toSet(Collections2.flatten(keySets)))
                if (!columns.isEmpty()) {
                    // Stored as a one-element list holding the comma-joined names, for example
                    // "id,name,note". When every row is an empty object, the parameter is left
                    // out.
                    map["columns"] = ListUtils.singleton(CollectionUtils.joinToString(columns, ",", null, null, null, 62))
                }
                // A copy is passed so the request does not share the local map.
                val params = CollectionCopies.copy(map)
                val backupFile = target.backupFile as String
                val callback = CallbackAdapter(collector)
                val request = SyncRequest(false, columnList, rows, params, backupFile, callback)
                val executor = QueryExecutor.INSTANCE
                val newFile = target.newFile as String
                val response = executor.execute(handle, newFile, request)
                val pending = response as PendingColumnRequest
                val responseCodec = (pending.handle as DatabaseHandle).codec
                val body = pending.body
                // Each group's decoded entries are appended, so results follow group order, which
                // can differ from input order.
                MutableCollections.addAll(results, responseCodec.decode(TypeFactory.genericTypeOf(List::class.java, TypeUtils.invariant(TypeFactory.typeOf(ColumnEntry::class.java))), body))
            }
            val entries = results
            // The check compares the total with the input size, not each group's count. For
            // example, 3 items returning 2 entries throws, and the catch below logs that before
            // rethrowing.
            if (entries.size != list.size) {
                throw ColumnCountException()
            }
            val capacity = MapCapacity.forExpectedSize(Collections2.sizeOrDefault(entries, 10))
            // The capacity comes from the entry count, with a floor of 16.
            val initialCapacity = if (capacity < 16) 16 else capacity
            val map = LinkedHashMap<String, ColumnValue>(initialCapacity)
            for (entry in entries) {
                // Entries sharing a key overwrite earlier ones, so the map can hold fewer entries
                // than there are items even after the count check has passed.
                map[entry.key] = ColumnValue(entry.value)
            }
            return map
        } catch (e: ClientException) {
            // These two failures end with null instead of an exception, so callers must handle a
            // null map.
            CoroutineContextHolder.unreachable()
            return null
        } catch (e: NetworkException) {
            CoroutineContextHolder.unreachable()
            return null
        } catch (e: CancelException) {
            // A CancelException is not rethrown as-is; the error returned by mapSyncError is
            // thrown in its place.
            throw context.mapSyncError(e)
        } catch (e: ColumnCountException) {
            context.logSyncError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Same flow as fetchReplicatedRows, but each item and each group is encoded with the
     * RecurringOccurrenceDto serializer. The key sets and the "columns" list therefore come from
     * that encoding.
     */
    private suspend fun fetchUnitRows(): Map<String, ColumnValue>? {
        val context = initialStep
        val list = items
        try {
            context.checkSession()

            // Items whose serialized forms share the same key set are sent in one request.
            val collection: Collection<List<BaseDto>> = if (CollectionUtils.firstOrNull(list) is RecurringDto) {
                val map = LinkedHashMap<Set<String>, MutableList<BaseDto>>()
                for (item in list) {
                    val codec = (ConnectionFactory.defaultHandle(context.supabase) as DatabaseHandle).codec
                    val json = JsonFormat.DEFAULT
                    val encoded = codec.encode(TypeFactory.typeOf(RecurringOccurrenceDto::class.java), item)
                    val keys = JsonElements.asObject(
                        json.decodeFromString(kotlinx.serialization.json.JsonElement.serializer(), encoded)
                    ).v.keys
                    val bucket = map.getOrPut(keys) { ArrayList() }
                    bucket.add(item)
                }
                map.values
            } else {
                ListUtils.singleton(list)
            }
            val tableName2 = tableName
            val results = ArrayList<ColumnEntry>()
            val iterator = collection.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                val target = ConnectionFactory.tableEndpoint(context.supabase, tableName2)
                val handle = target.primaryFile as DatabaseHandle
                val schema = handle.config.schema
                val map = LinkedHashMap<String, Any?>()
                val collector = ResultCollector()
                val selectColumns = StringUtils.join(arrayOf("replication_revision", "id"), ",", null, null, null, 62)
                val columnList = ColumnList(selectColumns)
                val codec = handle.codec
                val json = JsonFormat.DEFAULT
                val itemType = TypeFactory.typeOf(RecurringOccurrenceDto::class.java)
                val encodedGroup = codec.encode(TypeFactory.genericTypeOf(List::class.java, TypeUtils.invariant(itemType)), group)
                val rows = JsonElements.asArray(json.decodeFromString(kotlinx.serialization.json.JsonElement.serializer(), encodedGroup))
                val keySets = ArrayList<Set<String>>(Collections2.sizeOrDefault(rows, 10))
                for (row in rows.v) {
                    keySets.add(JsonElements.asObject(row).v.keys)
                }
                // Union of all keys present in the group's rows.
                val columns = CollectionUtils.toList(CollectionUtils.toSet(Collections2.flatten(keySets)))
                if (!columns.isEmpty()) {
                    map["columns"] = ListUtils.singleton(CollectionUtils.joinToString(columns, ",", null, null, null, 62))
                }
                val params = CollectionCopies.copy(map)
                val backupFile = target.backupFile as String
                val callback = CallbackAdapter(collector)
                val request = SyncRequest(false, columnList, rows, params, backupFile, callback)
                val executor = QueryExecutor.INSTANCE
                val newFile = target.newFile as String
                val response = executor.execute(handle, newFile, request)
                val pending = response as PendingColumnRequest
                val responseCodec = (pending.handle as DatabaseHandle).codec
                val body = pending.body
                MutableCollections.addAll(results, responseCodec.decode(TypeFactory.genericTypeOf(List::class.java, TypeUtils.invariant(TypeFactory.typeOf(ColumnEntry::class.java))), body))
            }
            val entries = results
            // Same rule as above: the total number of entries across all groups must equal the
            // number of input items.
            if (entries.size != list.size) {
                throw ColumnCountException()
            }
            val capacity = MapCapacity.forExpectedSize(Collections2.sizeOrDefault(entries, 10))
            val initialCapacity = if (capacity < 16) 16 else capacity
            val map = LinkedHashMap<String, ColumnValue>(initialCapacity)
            for (entry in entries) {
                // A repeated key keeps only the last value seen.
                map[entry.key] = ColumnValue(entry.value)
            }
            return map
        } catch (e: ClientException) {
            // As in fetchReplicatedRows, client and network failures return null rather than
            // throwing.
            CoroutineContextHolder.unreachable()
            return null
        } catch (e: NetworkException) {
            CoroutineContextHolder.unreachable()
            return null
        } catch (e: CancelException) {
            throw context.mapSyncError(e)
        } catch (e: ColumnCountException) {
            context.logSyncError(e, "Creating error: result size is different")
            throw e
        }
    }
}
