package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.JsonArray
import java.util.ArrayList
import java.util.LinkedHashMap

class ColumnFetcher(
    private val remote: SyncRemote,
    private val entities: ArrayList<BaseDto>,
    private val backup: String,
    private val items: List<BaseDto>,
    private val tableName: String,
    private val initialStep: SupabaseSyncServer,
    private val store: DatabaseRepository,
    private val rows: ArrayList<RemoteRecord>,
    val version: Int,
    private val supabase: RemoteStore,
    val resumeRevision: Int,
    val server: SyncServer,
    val records: ArrayList<SyncRecord>
) {

    /**
     * Creates [entities] remotely and returns the revision of each created row keyed by its id.
     *
     * Recurring entities may carry different column sets, so they are grouped by the keys of
     * their JSON form and sent in one request per group.
     *
     * @return a map from entity id to [ColumnValue], or null when the request failed.
     */
    suspend fun fetch(): Map<String, ColumnValue>? {
        try {
            remote.prepare()
            // Group entities by the set of keys each one actually has; this yields one request
            // per distinct column set.
            val groups: Collection<List<BaseDto>> =
                if (entities.firstOrNull() is RecurringDto) {
                    entities
                        .groupBy { e ->
                            val json = (databaseOf(remote.client) as DatabaseHandle).json
                            val encoded = json.encode(typeOf<RecurringOccurrenceDto>(), e)
                            Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                        }
                        .values
                } else {
                    listOf(entities)
                }

            // Requests run one after another so the results keep the order of the groups.
            val merged = ArrayList<CreateResponse>()
            for (group in groups) {
                val target = resolveTable(remote.client, backup)
                val database = target.database as DatabaseHandle
                val params = mutableMapOf<String, List<String>>()
                val headers = HeaderCollector()
                // id keys the result map and replication_revision becomes its value.
                val returning = ReturnColumns(arrayOf("replication_revision", "id").joinToString(","))

                val encoded = database.json.encode(typeOf<List<RecurringOccurrenceDto>>(), group)
                val jsonArray = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // The columns parameter is the union of keys across the group, in first-seen
                // order; when there are none it is omitted.
                val columns = jsonArray.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }

                val request =
                    CreateRequest(
                        false,
                        returning,
                        jsonArray,
                        urlParamsOf(params),
                        target.schema,
                        RequestHeaders(headers),
                    )
                val response = RequestExecutor.execute(database, target.path, request)
                val responseDatabase = response.database as DatabaseHandle
                merged.addAll(
                    responseDatabase.json.decode(typeOf<List<CreateResponse>>(), response.body)
                        as List<CreateResponse>
                )
            }

            // Each entity must come back as exactly one row; a mismatch is logged and rethrown
            // below rather than returning a partial map.
            if (merged.size != entities.size) {
                throw ColumnCountException()
            }
            // If two rows share an id, the later revision wins.
            return merged.associate { it.id to ColumnValue(it.revision) }
        } catch (e: RequestFailedException) {
            // Failed or timed-out requests yield null, while server errors are mapped and thrown.
            onRequestFailed()
            return null
        } catch (e: RequestTimeoutException) {
            onRequestFailed()
            return null
        } catch (e: ServerErrorException) {
            throw remote.mapError(e)
        } catch (e: ColumnCountException) {
            remote.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Inserts the items into [tableName] and returns the replication revision of each inserted row by id.
     */
    private suspend fun fetchColumnMap(): Map<String, ColumnValue> {
        try {
            initialStep.checkSession()
            val rows: Collection<List<BaseDto>>
            // items must not be empty, because first() throws NoSuchElementException and none of
            // the catch blocks handle it. Only the first item's type decides whether the whole
            // list is grouped.
            if (items.first() is RecurringDto) {
                // Recurring items are grouped by the set of keys they serialize to
                val groupedByColumns = mutableMapOf<Set<String>, MutableList<BaseDto>>()
                items.forEach {
                    val serializer = ConnectionFactory.database(initialStep.client).serializer
                    val encoded = serializer.encode(typeOf<RecurringOccurrenceDto>(), it)
                    val columnNames = JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                    // Items with the same key set share one chunk, so every request body has one
                    // row shape. For example, two items with keys {id,a} and one with {id,b} give
                    // two chunks.
                    groupedByColumns.getOrPut(columnNames) { mutableListOf() }.add(it)
                }
                rows = groupedByColumns.values
            } else {
                rows = listOf(items)
            }

            val results = mutableListOf<RevisionRow>()
            rows.forEach { chunk ->
                val (db, path, schema) = ConnectionFactory.tableAccess(initialStep.client, tableName)
                val urlParams = mutableMapOf<String, List<String>>()
                val r = ResultCollector()
                // Each returned row holds only these two columns, which is all that RevisionRow
                // and the result map need.
                val chunkColumns = arrayOf("replication_revision", "id").joinToString(",").let { ColumnList(it) }

                val encoded = db.serializer.encode(typeOf<List<RecurringOccurrenceDto>>(), chunk)
                val body = JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // This is the union of keys across the chunk, without duplicates, in first-seen
                // order. Rows [{id,a},{id,b}] give "id,a,b".
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()

                // When the rows have no keys at all, no columns parameter is sent.
                if (columns.isNotEmpty()) {
                    urlParams["columns"] = listOf(columns.joinToString(","))
                }

                val rg = SyncRequest(filterOwn = false, columns = chunkColumns, items = body, dbColumns = CollectionCopies.copyListValues(urlParams), table = schema, callback = CallbackAdapter(r))
                val response = QueryExecutor.execute(api = db, table = path, body = rg)
                val inserted: List<RevisionRow> = response.database.serializer.decode(typeOf<List<RevisionRow>>(), response.body)
                results.addAll(inserted)
            }

            val response = results
            // Each item must come back as exactly one row across all chunks. For example, chunks
            // of 2 and 1 must return 3 rows in total.
            if (response.size != items.size) throw ColumnCountException()

            // Keyed by the returned id, so if two rows share an id, the later one wins.
            return response.associate {
                it.id to ColumnValue(replicationRevision = it.replicationRevision)
            }
        } catch (e: NetworkException) {
            SyncFailure.raise()
        } catch (e: HttpException) {
            SyncFailure.raise()
        } catch (e: QueryException) {
            throw initialStep.mapError(e)
        } catch (e: ColumnCountException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Performs the same steps and returns the same result as fetchColumnMap.
     */
    private suspend fun fetchColumnMapCopy(): Map<String, ColumnValue> {
        try {
            initialStep.checkSession()
            val rows: Collection<List<BaseDto>>
            if (items.first() is RecurringDto) {
                // Recurring items are grouped by the set of keys they serialize to
                val groupedByColumns = mutableMapOf<Set<String>, MutableList<BaseDto>>()
                items.forEach {
                    val serializer = ConnectionFactory.database(initialStep.client).serializer
                    val encoded = serializer.encode(typeOf<RecurringOccurrenceDto>(), it)
                    val columnNames = JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                    groupedByColumns.getOrPut(columnNames) { mutableListOf() }.add(it)
                }
                rows = groupedByColumns.values
            } else {
                rows = listOf(items)
            }

            val results = mutableListOf<RevisionRow>()
            rows.forEach { chunk ->
                val (db, path, schema) = ConnectionFactory.tableAccess(initialStep.client, tableName)
                val urlParams = mutableMapOf<String, List<String>>()
                val r = ResultCollector()
                val chunkColumns = arrayOf("replication_revision", "id").joinToString(",").let { ColumnList(it) }

                val encoded = db.serializer.encode(typeOf<List<RecurringOccurrenceDto>>(), chunk)
                val body = JsonFormat.Default.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()

                if (columns.isNotEmpty()) {
                    urlParams["columns"] = listOf(columns.joinToString(","))
                }

                val rg = SyncRequest(filterOwn = false, columns = chunkColumns, items = body, dbColumns = CollectionCopies.copyListValues(urlParams), table = schema, callback = CallbackAdapter(r))
                val response = QueryExecutor.execute(api = db, table = path, body = rg)
                val inserted: List<RevisionRow> = response.database.serializer.decode(typeOf<List<RevisionRow>>(), response.body)
                results.addAll(inserted)
            }

            val response = results
            if (response.size != items.size) throw ColumnCountException()

            return response.associate {
                it.id to ColumnValue(replicationRevision = it.replicationRevision)
            }
        } catch (e: NetworkException) {
            SyncFailure.raise()
        } catch (e: HttpException) {
            SyncFailure.raise()
        } catch (e: QueryException) {
            throw initialStep.mapError(e)
        } catch (e: ColumnCountException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    suspend fun insertRows(): Map<*, Revision>? {
        try {
            // Waits for the store before any serialization or request.
            store.awaitReady()
            // Partial records can carry different column sets, so each set is sent as its own batch.
            val groups: Collection<List<RemoteRecord>> =
                if (rows.firstOrNull() is PartialRecord) {
                    // Rows whose encoded JSON has the same key set share a batch. Batches keep
                    // first-seen order, and rows keep their order within a batch.
                    rows.groupBy { row ->
                        val serializer = (clientFor(store.source) as ApiClient).serializer
                        Json.decodeFromString(
                            JsonElement.serializer(),
                            serializer.encode(typeOf<RemoteEntity>(), row),
                        ).jsonObject.keys
                    }.values
                } else {
                    // Full records go as one batch. With no rows, this still sends one request
                    // with an empty array.
                    listOf(rows)
                }

            val created = ArrayList<CreatedRow>()
            for (group in groups) {
                val (client, path, schema) = tableTarget(store.source, tableName)
                val params = LinkedHashMap<String, List<String>>()
                val headers = HeaderBuilder()
                // Only these two columns are requested back, and they are all the result map uses.
                val returning = ReturnColumns(arrayOf("replication_revision", "id").joinToString(","))
                val body =
                    Json.decodeFromString(
                        JsonElement.serializer(),
                        client.serializer.encode(typeOf<List<RemoteEntity>>(), group),
                    ).jsonArray
                // The column list is the union of keys across the batch, in first-seen order. For
                // example, rows with keys {a,b} and {b,c} give "a,b,c".
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                // An empty batch, or rows with no fields, sends no columns parameter.
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request =
                    InsertRequest(
                        false,
                        returning,
                        body,
                        toUrlParams(params),
                        schema,
                        RequestHeaders(headers),
                    )
                val response = RequestExecutor.execute(client, path, request)
                @Suppress("UNCHECKED_CAST")
                created.addAll(
                    (response.client as ApiClient).serializer.decode(
                        typeOf<List<CreatedRow>>(),
                        response.body,
                    ) as List<CreatedRow>,
                )
            }

            // The count covers all batches together, so a mismatch is raised only after every
            // batch has already been sent.
            if (created.size != rows.size) {
                throw ResultSizeMismatchException()
            }
            // Results are keyed by the returned id, so a repeated id keeps only the last revision.
            return created.associate { it.id to Revision(it.replicationRevision) }
        } catch (e: NetworkException) {
            onRequestFailed()
            return null
        } catch (e: RequestTimeoutException) {
            onRequestFailed()
            return null
        } catch (e: RestException) {
            // REST errors are translated by the store before they propagate.
            throw store.mapException(e)
        } catch (e: ResultSizeMismatchException) {
            // The mismatch is logged here, then rethrown to the caller unchanged.
            store.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Runs the same steps as insertRows, including per-column-set batching and the total size
     * check.
     */
    suspend fun createRows(): Map<*, Revision>? {
        try {
            store.awaitReady()
            // Partial records can carry different column sets, so each set is sent as its own batch.
            val groups: Collection<List<RemoteRecord>> =
                if (rows.firstOrNull() is PartialRecord) {
                    rows.groupBy { row ->
                        val serializer = (clientFor(store.source) as ApiClient).serializer
                        Json.decodeFromString(
                            JsonElement.serializer(),
                            serializer.encode(typeOf<RemoteEntity>(), row),
                        ).jsonObject.keys
                    }.values
                } else {
                    listOf(rows)
                }

            val created = ArrayList<CreatedRow>()
            for (group in groups) {
                val (client, path, schema) = tableTarget(store.source, tableName)
                val params = LinkedHashMap<String, List<String>>()
                val headers = HeaderBuilder()
                val returning = ReturnColumns(arrayOf("replication_revision", "id").joinToString(","))
                val body =
                    Json.decodeFromString(
                        JsonElement.serializer(),
                        client.serializer.encode(typeOf<List<RemoteEntity>>(), group),
                    ).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request =
                    InsertRequest(
                        false,
                        returning,
                        body,
                        toUrlParams(params),
                        schema,
                        RequestHeaders(headers),
                    )
                val response = RequestExecutor.execute(client, path, request)
                @Suppress("UNCHECKED_CAST")
                created.addAll(
                    (response.client as ApiClient).serializer.decode(
                        typeOf<List<CreatedRow>>(),
                        response.body,
                    ) as List<CreatedRow>,
                )
            }

            if (created.size != rows.size) {
                throw ResultSizeMismatchException()
            }
            return created.associate { it.id to Revision(it.replicationRevision) }
        } catch (e: NetworkException) {
            onRequestFailed()
            return null
        } catch (e: RequestTimeoutException) {
            onRequestFailed()
            return null
        } catch (e: RestException) {
            throw store.mapException(e)
        } catch (e: ResultSizeMismatchException) {
            store.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    var savedIndex: Int = 0

    var savedCount: Int = 0

    /**
     * Only 0, 1 and 2 are valid. Any other value fails before any work is done.
     */
    var state: Int = 0

    var currentStep: FetchContext? = null

    var tableName2: String? = null

    var results: Collection<*>? = null

    var groupIterator: Iterator<*>? = null

    private fun fetchRevisions(o: Any?): Any? {
        val items = items
        val initialStep = initialStep
        val step = state
        if (step == 0) {
            hm3.S(o)
        } else if (step != 1 && step != 2) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            // When resuming with state 2, o is the response to the pending group. It is collected
            // before the next group is sent.
            if (step == 2) {
                hm3.S(o)
                return runStep(o, true)
            }
            if (step == 0) {
                // Set before checkSession so that, if it suspends, the resume skips the session
                // check and goes straight to grouping.
                state = 1
                if (initialStep.checkSession(this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            } else {
                hm3.S(o)
            }
            var collection: Collection<*>
            // Records are grouped by the set of keys they serialize to, so each request has uniform columns.
            if (CollectionUtils.firstOrNull(items) is RecurringDto) {
                val linkedHashMap = LinkedHashMap<Set<String>, MutableList<Any?>>()
                for (recordData in items) {
                    val record = recordData as BaseDto
                    val type = TypeFactory.typeOf(PendingTask::class.java)
                    val async = (ConnectionFactory.database(initialStep.supabase) as DatabaseHandle).serializer
                    val jsonDecoder: JsonFormat = JsonFormat.DEFAULT
                    // Insertion order keeps groups in first-seen order. For example, A{id,name},
                    // B{id}, C{id,name} gives [A,C] then [B].
                    linkedHashMap
                        .getOrPut(
                            JsonElements
                                .asObject(jsonDecoder.parse(
                                    JsonElement.serializer(),
                                    async.encode(type, record)
                                ) as JsonElement)
                                .keys
                        ) { ArrayList() }
                        .add(recordData)
                }
                collection = linkedHashMap.values
            } else {
                collection = ListUtils.listOf(items)
            }
            // runStep reads these fields again each time it is resumed, so they must be set before
            // the first request.
            tableName2 = tableName
            currentStep = initialStep
            groupIterator = collection.iterator()
            results = ArrayList<Any?>()
            savedIndex = 0
            savedCount = 0
            return runStep(null, false)
        } catch (e: ClientException) {
            Aborts.abort()
            return null
        } catch (e: NetworkException) {
            Aborts.abort()
            return null
        } catch (e: CancelException) {
            throw initialStep.mapSyncError(e)
        } catch (e: ColumnCountException) {
            initialStep.logSyncError(e, "Creating error: result size is different")
            throw e
        }
    }

    private fun fetchRevisionsAlt(o: Any?): Any? {
        val items = items
        val initialStep = initialStep
        val step = state
        if (step == 0) {
            hm3.S(o)
        } else if (step != 1 && step != 2) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (step == 2) {
                hm3.S(o)
                return runStep(o, true)
            }
            if (step == 0) {
                state = 1
                if (initialStep.checkSession(this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            } else {
                hm3.S(o)
            }
            var collection: Collection<*>
            // Records are grouped by the set of keys they serialize to, so each request has uniform columns.
            if (CollectionUtils.firstOrNull(items) is RecurringDto) {
                val linkedHashMap = LinkedHashMap<Set<String>, MutableList<Any?>>()
                for (recordData in items) {
                    val record = recordData as BaseDto
                    val type = TypeFactory.typeOf(PendingTask::class.java)
                    val async = (ConnectionFactory.database(initialStep.supabase) as DatabaseHandle).serializer
                    val jsonDecoder: JsonFormat = JsonFormat.DEFAULT
                    linkedHashMap
                        .getOrPut(
                            JsonElements
                                .asObject(jsonDecoder.parse(
                                    JsonElement.serializer(),
                                    async.encode(type, record)
                                ) as JsonElement)
                                .keys
                        ) { ArrayList() }
                        .add(recordData)
                }
                collection = linkedHashMap.values
            } else {
                collection = ListUtils.listOf(items)
            }
            tableName2 = tableName
            currentStep = initialStep
            groupIterator = collection.iterator()
            results = ArrayList<Any?>()
            savedIndex = 0
            savedCount = 0
            return runStep(null, false)
        } catch (e: ClientException) {
            Aborts.abort()
            return null
        } catch (e: NetworkException) {
            Aborts.abort()
            return null
        } catch (e: CancelException) {
            throw initialStep.mapSyncError(e)
        } catch (e: ColumnCountException) {
            initialStep.logSyncError(e, "Creating error: result size is different")
            throw e
        }
    }

    // Sends one request per group; each response is collected once the call resumes.
    private fun runStep(o: Any?, resumed: Boolean): Any? {
        var result = o
        var collect = resumed
        while (true) {
            // collect is false only on the very first pass, when no response exists yet.
            if (collect) {
                val response = result as QueryResult
                CollectionAppends.addAll(
                    results,
                    (response.handle as DatabaseHandle).serializer.decode(
                        TypeFactory.parameterizedTypeOf(
                            List::class.java,
                            TypeUtils.invariant(TypeFactory.typeOf(CreateResponse::class.java))
                        ),
                        response.body
                    ) as List<*>
                )
            }
            if (!groupIterator!!.hasNext()) {
                val list = results as List<*>
                // Every item must come back as exactly one row. More or fewer rows across all
                // groups throws here.
                if (list.size != items.size) {
                    throw ColumnCountException()
                }
                // Capacity is never below 16.
                val capacity = MapCapacity.capacityFor(Collections2.sizeOrDefault(list, 10)).coerceAtLeast(16)
                val map = LinkedHashMap<String, ColumnValue>(capacity)
                for (entry in list) {
                    val row = entry as CreateResponse
                    // If two rows share an id, the later revision overwrites the earlier one.
                    map[row.id] = ColumnValue(row.revision)
                }
                return map
            }
            val group = groupIterator!!.next() as List<*>
            val store = ConnectionFactory.table(currentStep!!.supabase, tableName2!!)
            val handle = store.handle as DatabaseHandle
            val params = LinkedHashMap<String, Any?>()
            val collector = ResultCollector()

            // Only replication_revision and id are asked back, which is all the result map needs.
            val columns = StringUtils.join(arrayOf("replication_revision", "id"), ",", null, null, null, 62)
            val columnList = ColumnList(columns)
            val body: JsonArray = JsonElements.asArray(JsonFormat.DEFAULT.parse(
                JsonElement.serializer(),
                handle.serializer.encode(
                    TypeFactory.parameterizedTypeOf(
                        List::class.java,
                        TypeUtils.invariant(TypeFactory.typeOf(PendingTask::class.java))
                    ),
                    group
                )
            ) as JsonElement)
            val keySets = ArrayList<Set<String>>(Collections2.sizeOrDefault(body, 10))
            for (element in body) {
                keySets.add(JsonElements.asObject(element).keys)
            }
            // The columns parameter is the union of keys across the group, so keys that only some
            // objects carry are still named. It is omitted when no object has any key.
            val set = CollectionUtils.toMutableSet(CollectionUtils.toSet(Collections2.flatten(keySets)))
            if (set.isNotEmpty()) {
                params["columns"] = ListUtils.listOf(CollectionUtils.join(set, ",", null, null, null, 62))
            }
            val request = SyncRequest(
                false,
                columnList,
                body,
                CollectionCopies.copyOf(params),
                store.name as String,
                CallbackAdapter(collector)
            )

            val f = store.path as String
            // Set before execute so that, if the call suspends, the resume collects this group's
            // response.
            state = 2
            result = QueryExecutor.execute(
                handle,
                f,
                request,
                this
            )
            // A non-suspended result is already the response and is collected on the next loop
            // pass.
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return result
            }
            collect = true
        }
    }

    // Inserts the rows in groups of equal key sets and maps each returned id to its revision.
    private suspend fun queryColumnMap(): Map<String, Revision>? {
        try {
            initialStep.prepare()
            // first() throws on an empty list, so callers must pass at least one item. When the
            // first item is a MapSource, items are grouped by their encoded JSON key set so that
            // every request sends rows with the same columns. Otherwise all items go in one
            // request.
            val groupedItems = if (items.first() is MapSource) items.groupBy { item ->
                Json.decodeFromString(
                    JsonElement.serializer(),
                    (ChunkedQuery.requireClient(initialStep.session) as ClientHolder).serializer.encode(typeOf<BaseDto>(), item)
                ).jsonObject.keys
            }.values else listOf(items)
            val currentStep: FetchContext = initialStep
            val currentTableName: String = tableName
            val allResults: ArrayList<RevisionRow> = ArrayList<RevisionRow>()
            val iterator = groupedItems.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                val handler: BatchHandler = ChunkedQuery.queryPlanFor(currentStep.session, currentTableName)
                val serviceClient = handler.primaryFile as ClientHolder
                val connection = serviceClient.config.conversion
                val params = LinkedHashMap<String, List<String>>()
                val responseHandlers = FilterBuilder()
                // The response is limited to these two columns, which are decoded as RevisionRow.
                val queryConfig = ColumnSpec(arrayOf("replication_revision", "id").joinToString(","))
                val body = Json.decodeFromString(
                    JsonElement.serializer(),
                    serviceClient.serializer.encode(typeOf<List<BaseDto>>(), group)
                ).jsonArray
                // Within a key-set group this union equals the shared key set. For a single
                // ungrouped list it is the union over all rows, e.g. {a,b} and {a,c} give "a,b,c".
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                // With no keys at all, the columns parameter is omitted rather than sent empty.
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val mappedRows = QueryExecutor2(false, queryConfig, body, UrlParams.build(params), handler.schema as String, CallbackWrapper(responseHandlers))
                val response = QueryExecutor.execute(serviceClient, handler.path as String, mappedRows)
                allResults.addAll((response.client as ClientHolder).serializer.decode(typeOf<List<RevisionRow>>(), response.data) as List<RevisionRow>)
            }
            // Each sent item must come back as exactly one row. Any other count throws
            // CreateException, which the catch below logs and rethrows.
            if (allResults.size != items.size) {
                throw CreateException()
            }
            // associateBy keeps the last row when two rows share an id, so duplicate ids give a
            // map smaller than items.
            return allResults.associateBy({ it.id }, { Revision(it.revision) })
        } catch (e: TransportException) {
            Failures.handle()
            return null
        } catch (e: ResponseException) {
            Failures.handle()
            return null
        } catch (e: RestException) {
            throw initialStep.toFailure(e)
        } catch (e: CreateException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    // Same as queryColumnMap, for receipt rows.
    private suspend fun queryReceiptColumnMap(): Map<String, Revision>? {
        try {
            initialStep.prepare()
            // Same grouping as in queryColumnMap, encoded as ReceiptInfo instead of BaseDto.
            val groupedItems = if (items.first() is MapSource) items.groupBy { item ->
                Json.decodeFromString(
                    JsonElement.serializer(),
                    (ChunkedQuery.requireClient(initialStep.session) as ClientHolder).serializer.encode(typeOf<ReceiptInfo>(), item)
                ).jsonObject.keys
            }.values else listOf(items)
            val currentStep: FetchContext = initialStep
            val currentTableName: String = tableName
            val allResults: ArrayList<RevisionRow> = ArrayList<RevisionRow>()
            val iterator = groupedItems.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                val handler: BatchHandler = ChunkedQuery.queryPlanFor(currentStep.session, currentTableName)
                val serviceClient = handler.primaryFile as ClientHolder
                val connection = serviceClient.config.conversion
                val params = LinkedHashMap<String, List<String>>()
                val responseHandlers = FilterBuilder()
                val queryConfig = ColumnSpec(arrayOf("replication_revision", "id").joinToString(","))
                val body = Json.decodeFromString(
                    JsonElement.serializer(),
                    serviceClient.serializer.encode(typeOf<List<ReceiptInfo>>(), group)
                ).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val mappedRows = QueryExecutor2(false, queryConfig, body, UrlParams.build(params), handler.schema as String, CallbackWrapper(responseHandlers))
                val response = QueryExecutor.execute(serviceClient, handler.path as String, mappedRows)
                allResults.addAll((response.client as ClientHolder).serializer.decode(typeOf<List<RevisionRow>>(), response.data) as List<RevisionRow>)
            }
            if (allResults.size != items.size) {
                throw CreateException()
            }
            return allResults.associateBy({ it.id }, { Revision(it.revision) })
        } catch (e: TransportException) {
            Failures.handle()
            return null
        } catch (e: ResponseException) {
            Failures.handle()
            return null
        } catch (e: RestException) {
            throw initialStep.toFailure(e)
        } catch (e: CreateException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Returns id-to-revision for every created item, or null after reporting a network or service
     * failure. ApiException leaves wrapped by the step, and a row-count mismatch is logged and
     * rethrown.
     */
    private suspend fun loadRevisionMaps(): Map<String, Revision>? {
        val taskInfos = items as List<TaskInfoDto>
        val step = initialStep

        try {
            step.awaitReady()

            // Items with the same set of serialized keys go into one request.
            val groups = if (taskInfos.first() is TaskDto) {
                // Only the first item's type picks the mode. Keys compare as sets, so field order
                // does not split groups. An empty item list makes first() throw, and that is not
                // caught.
                taskInfos.groupBy { task ->
                    val client = ClientHolder.get(step.dataSource) as RestClient
                    val content = client.serializer.encode(typeOf<BaseDto>(), task)
                    val parsed = Json.decodeFromString(JsonElement.serializer(), content).jsonObject
                    val keys = parsed.keys
                    keys
                }.values
            } else {
                listOf(taskInfos)
            }

            val result: MutableList<RevisionEntry> = ArrayList()

            for (group in groups) {
                val (client, path, schema) = ClientHolder.resolveTable(step.dataSource, tableName)
                val params = LinkedHashMap<String, List<String>>()
                val headers = RequestHeaderBuilder()
                // The insert returns only these two columns per row, which is all the revision map
                // needs.
                val selection = ColumnSelection(arrayOf("replication_revision", "id").joinToString(","))
                val content = client.serializer.encode(typeOf<List<BaseDto>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), content).jsonArray
                // Union of keys across the group. For example, {a,b} and {b,c} give "a,b,c".
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = InsertRequest(false, selection, body, QueryParams.copyOf(params), schema, RequestHeaders(headers))
                val response = RequestExecutor.execute(client, path, request)
                val rows: List<RevisionEntry> =
                    (response.client as RestClient).serializer.decode(typeOf<List<RevisionEntry>>(), response.data)
                result.addAll(rows)
            }

            // The count is summed over all groups, so each item must come back as exactly one row.
            if (result.size != items.size) {
                throw ResultSizeException()
            }
            // If two rows share an id, associateBy keeps the later one.
            return result.associateBy({ it.id }, { Revision(it.replicationRevision) })
        } catch (e: NetworkFailureException) {
            RequestFailures.report()
            return null
        } catch (e: ServiceFailureException) {
            RequestFailures.report()
            return null
        } catch (e: ApiException) {
            throw step.wrapError(e)
        } catch (e: ResultSizeException) {
            step.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Same steps, results and failure handling as loadRevisionMaps.
     */
    private suspend fun loadRevisionMapsRetry(): Map<String, Revision>? {
        val taskInfos = items as List<TaskInfoDto>
        val step = initialStep

        try {
            step.awaitReady()

            // Items with the same set of serialized keys go into one request.
            val groups = if (taskInfos.first() is TaskDto) {
                taskInfos.groupBy { task ->
                    val client = ClientHolder.get(step.dataSource) as RestClient
                    val content = client.serializer.encode(typeOf<BaseDto>(), task)
                    val parsed = Json.decodeFromString(JsonElement.serializer(), content).jsonObject
                    val keys = parsed.keys
                    keys
                }.values
            } else {
                listOf(taskInfos)
            }

            val result: MutableList<RevisionEntry> = ArrayList()

            for (group in groups) {
                val (client, path, schema) = ClientHolder.resolveTable(step.dataSource, tableName)
                val params = LinkedHashMap<String, List<String>>()
                val headers = RequestHeaderBuilder()
                val selection = ColumnSelection(arrayOf("replication_revision", "id").joinToString(","))
                val content = client.serializer.encode(typeOf<List<BaseDto>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), content).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = InsertRequest(false, selection, body, QueryParams.copyOf(params), schema, RequestHeaders(headers))
                val response = RequestExecutor.execute(client, path, request)
                val rows: List<RevisionEntry> =
                    (response.client as RestClient).serializer.decode(typeOf<List<RevisionEntry>>(), response.data)
                result.addAll(rows)
            }

            if (result.size != items.size) {
                throw ResultSizeException()
            }
            return result.associateBy({ it.id }, { Revision(it.replicationRevision) })
        } catch (e: NetworkFailureException) {
            RequestFailures.report()
            return null
        } catch (e: ServiceFailureException) {
            RequestFailures.report()
            return null
        } catch (e: ApiException) {
            throw step.wrapError(e)
        } catch (e: ResultSizeException) {
            step.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Returns null after SyncFailure.raise() when the network is unavailable or the request times
     * out. In this variant, items are encoded as RevisionRecord.
     */
    private suspend fun fetchRevisions2(): Map<String, ColumnValue>? {
        try {
            initialStep.awaitReady()
            // Items whose serialized forms share the same key set are sent in one request
            val itemsList: Collection<List<RevisionKey>> = if (items.first() is MapSource) {
                // LinkedHashMap keeps the groups in the order each key set first appears. Set keys
                // compare by content, so differing field order does not split a group.
                val linkedHashMap = LinkedHashMap<Set<String>, MutableList<RevisionKey>>()
                for (key in items) {
                    val serializer = (ChunkedQuery.clientOf(initialStep.client) as ClientHolder).serializer
                    val encoded = serializer.encode(typeOf<RevisionRecord>(), key)
                    val keys: Set<String> = Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                    var bucket: MutableList<RevisionKey>? = linkedHashMap[keys]
                    if (bucket == null) {
                        bucket = ArrayList()
                        linkedHashMap[keys] = bucket
                    }
                    bucket.add(key)
                }
                linkedHashMap.values
            } else {
                listOf(items)
            }
            val groups = ArrayList<SyncError>()
            for (group in itemsList) {
                val target = ChunkedQuery.resolveTable(initialStep.client, tableName)
                val clientHolder = target.client as ClientHolder
                val queryResultSchema: Schema = clientHolder.config.schema
                val outerParams = LinkedHashMap<String, List<String>>()
                val queryResultCollector = ResultCollector()
                // Only replication_revision and id are requested, and the final map uses just
                // these two.
                val queryColumns = ColumnList(
                    arrayOf("replication_revision", "id").joinToString(",")
                )

                val encoded = clientHolder.serializer.encode(typeOf<List<RevisionRecord>>(), group)
                val parsedArgs = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // This is the union of field names across the group in first-seen order. For
                // example, [{a,b},{b,c}] gives a,b,c.
                val groupedKeys = parsedArgs.map { it.jsonObject.keys }.flatten().toSet().toList()

                // If every encoded object is empty, no columns parameter is sent.
                if (groupedKeys.isNotEmpty()) {
                    outerParams["columns"] = listOf(groupedKeys.joinToString(","))
                }
                val outerParamsInCopy = CollectionCopies.copyOf(outerParams)
                val key2 = target.schema as String
                val queryResultCallback = CallbackAdapter(queryResultCollector)
                val request = SyncRequest(
                    false, queryColumns, parsedArgs, outerParamsInCopy, key2, queryResultCallback
                )
                val cacheKey = target.path as String
                val result = QueryExecutor.execute(clientHolder, cacheKey, request)
                groups.addAll(
                    (result.client as ClientHolder).serializer.decode(typeOf<List<SyncError>>(), result.data) as List<SyncError>
                )
            }
            // The total across all groups must equal items.size. On a mismatch, the catch below
            // logs the error and rethrows it.
            if (groups.size != items.size) {
                throw ResultSizeMismatchException()
            }
            // If two results share an id, the later one wins, so the map can hold fewer entries
            // than items.
            return groups.associateBy({ it.id }) { ColumnValue(it.revision) }
        } catch (e: NetworkUnavailableException) {
            SyncFailure.raise()
            return null
        } catch (e: RequestTimeoutException) {
            SyncFailure.raise()
            return null
        } catch (e: ServiceException) {
            // Service errors are rethrown as whatever initialStep.wrapError builds, not as
            // ServiceException.
            throw initialStep.wrapError(e)
        } catch (e: ResultSizeMismatchException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Follows the same flow as fetchRevisions2, except that items are encoded as MapSource.
     */
    private suspend fun fetchRecords(): Map<String, ColumnValue>? {
        try {
            initialStep.awaitReady()
            // Items whose serialized forms share the same key set are sent in one request
            val itemsList: Collection<List<RevisionKey>> = if (items.first() is MapSource) {
                val lhm = LinkedHashMap<Set<String>, MutableList<RevisionKey>>()
                for (it in items) {
                    val serializer = (ChunkedQuery.clientOf(initialStep.client) as ClientHolder).serializer
                    val encoded = serializer.encode(typeOf<MapSource>(), it)
                    val columnsSet = Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                    var bucket: MutableList<RevisionKey>? = lhm[columnsSet]
                    if (bucket == null) {
                        bucket = ArrayList()
                        lhm[columnsSet] = bucket
                    }
                    bucket.add(it)
                }
                lhm.values
            } else {
                listOf(items)
            }
            val groups = ArrayList<SyncError>()
            for (group in itemsList) {
                val target = ChunkedQuery.resolveTable(initialStep.client, tableName)
                val clientHolder = target.client as ClientHolder
                val queryResultSchema: Schema = clientHolder.config.schema
                val outerParams = LinkedHashMap<String, List<String>>()
                val queryResultCollector = ResultCollector()
                val queryColumns = ColumnList(
                    arrayOf("replication_revision", "id").joinToString(",")
                )

                val encoded = clientHolder.serializer.encode(typeOf<List<MapSource>>(), group)
                val parsedArgs = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                val groupedKeys = parsedArgs.map { it.jsonObject.keys }.flatten().toSet().toList()

                if (groupedKeys.isNotEmpty()) {
                    outerParams["columns"] = listOf(groupedKeys.joinToString(","))
                }
                val outerParamsInCopy = CollectionCopies.copyOf(outerParams)
                val key2 = target.schema as String
                val queryResultCallback = CallbackAdapter(queryResultCollector)
                val request = SyncRequest(
                    false, queryColumns, parsedArgs, outerParamsInCopy, key2, queryResultCallback
                )
                val cacheKey = target.path as String
                val result = QueryExecutor.execute(clientHolder, cacheKey, request)
                groups.addAll(
                    (result.client as ClientHolder).serializer.decode(typeOf<List<SyncError>>(), result.data) as List<SyncError>
                )
            }
            if (groups.size != items.size) {
                throw ResultSizeMismatchException()
            }
            return groups.associateBy({ it.id }) { ColumnValue(it.revision) }
        } catch (e: NetworkUnavailableException) {
            SyncFailure.raise()
            return null
        } catch (e: RequestTimeoutException) {
            SyncFailure.raise()
            return null
        } catch (e: ServiceException) {
            throw initialStep.wrapError(e)
        } catch (e: ResultSizeMismatchException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Returns each inserted id mapped to its replication revision, or null when the request could
     * not be completed.
     */
    private suspend fun fetchColumns(): Map<String, ColumnValue>? {
        try {
            // The session is checked before any item is serialized or sent.
            supabase.checkSession()

            // Only the first item is checked; if it is not a BaseDto, all items go in one
            // ungrouped request. An empty list also yields a single empty chunk.
            val groupedSeq: Collection<List<Any?>> = if (items.firstOrNull() is BaseDto) {
                // Items are grouped by the keys of their JSON form, so each request has uniform columns
                items.groupBy { item ->
                    val serializer = databaseOf(supabase.client).serializer
                    // Every item must be a SyncItem, or the cast throws before any request is
                    // sent.
                    val encoded = serializer.encode(typeOf<BaseDto>(), item as SyncItem)
                    Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                }.values
            } else {
                listOf(items)
            }

            val result = ArrayList<RecurringDto>()

            for (chunk in groupedSeq) {
                val target = tableOf(supabase.client, tableName)
                val handle = target.handle as DatabaseHandle
                val columnNaming = handle.config.columnNaming
                val params = mutableMapOf<String, List<String>>()
                val headers = HeaderBuilder()
                // Each inserted row comes back with only its replication revision and id.
                val returning = ColumnList(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = handle.serializer.encode(typeOf<List<BaseDto>>(), chunk)
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // Every key used by any row of the chunk, each once
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    // The column list is the union of the chunk's keys; when there are no keys the
                    // parameter is left out.
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = SyncRequest(
                    false,
                    returning,
                    body,
                    flattenParams(params),
                    target.schema as String,
                    RequestHeaders(headers),
                )
                val response = Options.DEFAULT.execute(handle, target.path as String, request)
                val responseHandle = response.handle as DatabaseHandle
                result += responseHandle.serializer.decode(typeOf<List<RecurringDto>>(), response.data) as List<RecurringDto>
            }

            // Every returned row is counted before keying by id, so a short or surplus response
            // fails here even where the map below would merge duplicate ids.
            if (result.size != items.size) {
                throw ColumnCountException()
            }

            // Rows that share an id collapse to one entry, and the later row's revision wins.
            return result.associateBy({ it.id }, { ColumnValue(it.replicationRevision) })
        } catch (e: ConnectionException) {
            handleRequestFailure()
            return null
        } catch (e: RequestFailedException) {
            handleRequestFailure()
            return null
        } catch (e: ApiException) {
            throw supabase.mapError(e)
        } catch (e: ColumnCountException) {
            supabase.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Returns each inserted id mapped to its revision, or null on connection or request failure.
     */
    private suspend fun fetchColumnsRetry(): Map<String, ColumnValue>? {
        try {
            supabase.checkSession()

            val groupedSeq: Collection<List<Any?>> = if (items.firstOrNull() is BaseDto) {
                // Items are grouped by the keys of their JSON form, so each request has uniform columns
                items.groupBy { item ->
                    val serializer = databaseOf(supabase.client).serializer
                    val encoded = serializer.encode(typeOf<BaseDto>(), item as SyncItem)
                    Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                }.values
            } else {
                listOf(items)
            }

            val result = ArrayList<RecurringDto>()

            for (chunk in groupedSeq) {
                val target = tableOf(supabase.client, tableName)
                val handle = target.handle as DatabaseHandle
                val columnNaming = handle.config.columnNaming
                val params = mutableMapOf<String, List<String>>()
                val headers = HeaderBuilder()
                val returning = ColumnList(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = handle.serializer.encode(typeOf<List<BaseDto>>(), chunk)
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // Every key used by any row of the chunk, each once
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = SyncRequest(
                    false,
                    returning,
                    body,
                    flattenParams(params),
                    target.schema as String,
                    RequestHeaders(headers),
                )
                val response = Options.DEFAULT.execute(handle, target.path as String, request)
                val responseHandle = response.handle as DatabaseHandle
                result += responseHandle.serializer.decode(typeOf<List<RecurringDto>>(), response.data) as List<RecurringDto>
            }

            if (result.size != items.size) {
                throw ColumnCountException()
            }

            return result.associateBy({ it.id }, { ColumnValue(it.replicationRevision) })
        } catch (e: ConnectionException) {
            handleRequestFailure()
            return null
        } catch (e: RequestFailedException) {
            handleRequestFailure()
            return null
        } catch (e: ApiException) {
            throw supabase.mapError(e)
        } catch (e: ColumnCountException) {
            supabase.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    private suspend fun processColumns(o: Any?): Any? {
        try {
            state = 1
            initialStep.awaitReady()
            // Recurring rows are sent in groups that share the same set of JSON keys.
            val firstItem = items.firstOrNull()
            // Only a RecurringDto first item triggers grouping. Rows whose encoded JSON has a
            // different key set go into separate requests, so each request lists a single column
            // set. For example, keys {id,a}, {id,a} and {id} give two groups and two requests.
            val groups: Collection<List<BaseDto>> = if (firstItem is RecurringDto) items.groupBy { item ->
                val json = (SupabaseClients.database(initialStep.supabase) as DatabaseClient).serializer
                val payloadJson = json.encode(typeOf<RecurringDto>(), item)
                Json.decodeFromString(JsonElement.serializer(), payloadJson).jsonObject.keys
            }.values else listOf(items)

            val targetTable = tableName

            val localResults = ArrayList<CreatedRowInfo>()

            val iterator = groups.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                val target = SupabaseClients.tableTarget(initialStep.supabase, targetTable)
                val client = target.client as DatabaseClient
                val clientDefaults = client.config.defaults
                val params = LinkedHashMap<String, List<String>>()
                val headers = RequestHeadersBuilder()
                // The server is asked to return only these two columns, and they are decoded as
                // CreatedRowInfo.
                val select = ColumnSelection(arrayOf("replication_revision", "id").joinToString(","))
                val groupJson = client.serializer.encode(typeOf<List<RecurringDto>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), groupJson).jsonArray
                // This is the union of keys across the group, deduplicated and kept in first-seen
                // order. For example, [{a,b},{b,c}] gives "a,b,c".
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                // The columns parameter is left out when the body is empty or its objects have no
                // keys.
                if (!columns.isEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = CreateRowsRequest(false, select, body, QueryParams.copyOf(params), target.schema, RequestHeaders(headers))
                currentStep = initialStep
                tableName2 = targetTable
                results = localResults
                groupIterator = iterator
                savedIndex = 0
                savedCount = 0
                state = 2
                val response = RestExecutor.execute(client, target.path, request)
                val created = (response.client as DatabaseClient).serializer.decode(typeOf<List<CreatedRowInfo>>(), response.body)
                localResults.addAll(created as List<CreatedRowInfo>)
            }
            // The returned row count, summed over all groups, must equal the input count. A
            // mismatch is logged by the handler below and rethrown.
            if (localResults.size != items.size) {
                throw InvalidResultException()
            }
            // If ids repeat, the later row wins, so the map can hold fewer entries than items.
            return localResults.associateBy({ it.id }, { ReplicationRevision(it.replicationRevision) })
        } catch (e: RequestFailedException) {
            SyncFailures.onRequestFailed()
            return null
        } catch (e: RequestAbortedException) {
            SyncFailures.onRequestFailed()
            return null
        } catch (e: RequestException) {
            throw initialStep.toSyncError(e)
        } catch (e: InvalidResultException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * This runs the same steps as processColumns.
     */
    private suspend fun processColumnsCopy(o: Any?): Any? {
        try {
            state = 1
            initialStep.awaitReady()
            // Recurring rows are sent in groups that share the same set of JSON keys.
            val firstItem = items.firstOrNull()
            val groups: Collection<List<BaseDto>> = if (firstItem is RecurringDto) items.groupBy { item ->
                val json = (SupabaseClients.database(initialStep.supabase) as DatabaseClient).serializer
                val payloadJson = json.encode(typeOf<RecurringDto>(), item)
                Json.decodeFromString(JsonElement.serializer(), payloadJson).jsonObject.keys
            }.values else listOf(items)

            val targetTable = tableName

            val localResults = ArrayList<CreatedRowInfo>()

            val iterator = groups.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                val target = SupabaseClients.tableTarget(initialStep.supabase, targetTable)
                val client = target.client as DatabaseClient
                val clientDefaults = client.config.defaults
                val params = LinkedHashMap<String, List<String>>()
                val headers = RequestHeadersBuilder()
                val select = ColumnSelection(arrayOf("replication_revision", "id").joinToString(","))
                val groupJson = client.serializer.encode(typeOf<List<RecurringDto>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), groupJson).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                if (!columns.isEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = CreateRowsRequest(false, select, body, QueryParams.copyOf(params), target.schema, RequestHeaders(headers))
                currentStep = initialStep
                tableName2 = targetTable
                results = localResults
                groupIterator = iterator
                savedIndex = 0
                savedCount = 0
                state = 2
                val response = RestExecutor.execute(client, target.path, request)
                val created = (response.client as DatabaseClient).serializer.decode(typeOf<List<CreatedRowInfo>>(), response.body)
                localResults.addAll(created as List<CreatedRowInfo>)
            }
            if (localResults.size != items.size) {
                throw InvalidResultException()
            }
            return localResults.associateBy({ it.id }, { ReplicationRevision(it.replicationRevision) })
        } catch (e: RequestFailedException) {
            SyncFailures.onRequestFailed()
            return null
        } catch (e: RequestAbortedException) {
            SyncFailures.onRequestFailed()
            return null
        } catch (e: RequestException) {
            throw initialStep.toSyncError(e)
        } catch (e: InvalidResultException) {
            initialStep.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Items are encoded as RecurringDto. Returns null on ClientException or NetworkException. A
     * CancelException is rethrown through mapSyncError.
     */
    private suspend fun fetchReplicatedRows(): Map<String, ColumnValue>? {
        val context = initialStep
        val list = items
        try {
            // The session is checked before any item is encoded or any request is made.
            context.checkSession()

            // Items whose serialized forms share the same key set are sent in one request.
            val collection: Collection<List<BaseDto>> = if (CollectionUtils.firstOrNull(list) is RecurringDto) {
                val map = LinkedHashMap<Set<String>, MutableList<BaseDto>>()
                for (item in list) {
                    val codec = (ConnectionFactory.defaultHandle(context.supabase) as DatabaseHandle).codec
                    val json = JsonFormat.DEFAULT
                    val encoded = codec.encode(TypeFactory.typeOf(RecurringDto::class.java), item)
                    val keys = JsonElements.asObject(
                        json.decodeFromString(kotlinx.serialization.json.JsonElement.serializer(), encoded)
                    ).v.keys
                    // Items whose encoded keys are {id,a} and {id,b} land in two buckets, while
                    // two items with {id,a} share one bucket.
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
                // Each request asks for only replication_revision and id back, whatever columns
                // are written.
                val selectColumns = StringUtils.join(arrayOf("replication_revision", "id"), ",", null, null, null, 62)
                val columnList = ColumnList(selectColumns)
                val codec = handle.codec
                val json = JsonFormat.DEFAULT
                val itemType = TypeFactory.typeOf(RecurringDto::class.java)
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
            // The count is checked only after every group has been sent. A mismatch therefore
            // throws after all the requests have already run. An empty list yields zero entries
            // and passes.
            if (entries.size != list.size) {
                throw ColumnCountException()
            }
            val capacity = MapCapacity.forExpectedSize(Collections2.sizeOrDefault(entries, 10))
            // The initial capacity is never below 16.
            val initialCapacity = if (capacity < 16) 16 else capacity
            val map = LinkedHashMap<String, ColumnValue>(initialCapacity)
            for (entry in entries) {
                // Entries that share a key overwrite each other, so the map can hold fewer entries
                // than the items sent.
                map[entry.key] = ColumnValue(entry.value)
            }
            return map
        } catch (e: ClientException) {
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

    /**
     * Mirrors fetchReplicatedRows, but encodes items and groups with the RecurringOccurrenceDto
     * type. Its error handling and its count check are the same.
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
            // The count is checked only after all groups have been sent, so a mismatch throws
            // after every request has run.
            if (entries.size != list.size) {
                throw ColumnCountException()
            }
            val capacity = MapCapacity.forExpectedSize(Collections2.sizeOrDefault(entries, 10))
            val initialCapacity = if (capacity < 16) 16 else capacity
            val map = LinkedHashMap<String, ColumnValue>(initialCapacity)
            for (entry in entries) {
                // Entries with duplicate keys overwrite each other, so the map can be smaller than
                // the items sent.
                map[entry.key] = ColumnValue(entry.value)
            }
            return map
        } catch (e: ClientException) {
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

    /**
     * Same grouping, insert, count check and error mapping as createRows.
     */
    @Throws(SyncException::class)
    private suspend fun createRowsSecondary(): Map<String, Revision>? {
        try {
            server.awaitReady()
            // Partial records may carry different column sets, so each insert gets a uniform body.
            val groups: Collection<List<SyncRecord>> = if (records.firstOrNull() is PartialRecord) {
                records.groupBy { record ->
                    val encoded = postgrestOf(server.client).serializer.encode(typeOf<RemoteRecord>(), record)
                    Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                }.values
            } else {
                listOf(records)
            }
            val created = ArrayList<CreatedRow>()
            for (group in groups) {
                val target = tableTargetOf(server.client, tableName)
                val rest = target.rest as RestModule
                val params = LinkedHashMap<String, List<String>>()
                val headers = HeadersBuilder()
                val returning = ReturningColumns(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = rest.serializer.encode(typeOf<List<RemoteRecord>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = InsertRequest(
                    false,
                    returning,
                    body,
                    toUrlParams(params),
                    target.schema as String,
                    Headers(headers)
                )
                val result = RequestExecutor.execute(rest, target.path as String, request)
                created.addAll(
                    (result.rest as RestModule).serializer.decode(typeOf<List<CreatedRow>>(), result.data) as List<CreatedRow>
                )
            }
            if (created.size != records.size) {
                throw ResultMismatchException()
            }
            return created.associate { it.id to Revision(it.replicationRevision) }
        } catch (e: NetworkException) {
            NetworkErrors.fail()
            return null
        } catch (e: SyncTimeoutException) {
            NetworkErrors.fail()
            return null
        } catch (e: RestRequestException) {
            throw server.toSyncError(e)
        } catch (e: ResultMismatchException) {
            server.logError(e, "Creating error: result size is different")
            throw e
        }
    }

    /**
     * Inserts the items into [tableName] and returns the replication revision
     * reported for each inserted id.
     */
    suspend fun runSync(): Map<String, ColumnValue> {
        // items must not be empty, because first() throws NoSuchElementException on an empty list.
        try {
            server.checkSession()

            // Recurring items are grouped by the key set of their JSON form, so that
            // every request body carries a single set of columns.
            val groups = when (items.first()) {
                is RecurringDto -> items.groupBy {
                    // Two items encoding to {id, a} and {id, a, b} land in separate groups, so two
                    // insert requests are sent.
                    val entry = DatabasesService.clientOf(server.localScope).serializer
                        .encode(typeOf<SyncDto>(), it)
                    Json.decodeFromString(JsonElement.serializer(), entry)
                        .jsonObject.keys
                }.values

                else -> listOf(items)
            }

            val rows = ArrayList<RevisionRow>()
            for (group in groups) {
                val (client, path, schema) = DatabasesService.Instance(server.localScope, tableName)
                val params = LinkedHashMap<String, List<String>>()
                val headers = HeaderValues()
                val select = SelectColumns(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = client.serializer.encode(typeOf<List<SyncDto>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray

                // All columns used by any row of the group.
                val columns = body.map { it.jsonObject.keys }.flatten().toSet().toList()
                // When every row encodes to an empty object, the columns parameter is left out of
                // the request.
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }

                val request = InsertRequest(
                    false,
                    select,
                    body,
                    QueryParams.copyOf(params),
                    schema,
                    RequestHeaders(headers),
                )
                val response = QueryExecutor.execute(client, path, request)
                rows.addAll(
                    response.client.serializer.decode<List<RevisionRow>>(
                        typeOf<List<RevisionRow>>(),
                        response.body,
                    )
                )
            }

            // Each inserted item must come back as exactly one row; any other count is logged and
            // rethrown.
            if (rows.size != items.size) {
                throw ColumnCountException()
            }
            // If two rows share an id, associate keeps the last one's revision.
            return rows.associate { it.id to ColumnValue(it.replicationRevision) }
        } catch (e: RequestIoException) {
            Unreachable.fail()
        } catch (e: StreamIoException) {
            Unreachable.fail()
        } catch (me: CancelException) {
            // Cancellation is converted by the server before it propagates.
            throw server.mapSyncError(me)
        } catch (d: ColumnCountException) {
            server.logSyncError(d, "Creating error: result size is different")
            throw d
        }
    }

    @Throws(SyncException::class)
    private suspend fun createRows2(): Map<String, Revision>? {
        try {
            // The client must be ready before the serializer is used for grouping.
            server.awaitReady()
            // Partial records may carry different column sets, so each insert gets a uniform body.
            val groups: Collection<List<SyncRecord>> = if (records.firstOrNull() is PartialRecord) {
                // The key is the set of JSON field names, so only records with exactly the same
                // fields share one insert. groupBy keeps groups in first-seen order.
                records.groupBy { record ->
                    val encoded = postgrestOf(server.client).serializer.encode(typeOf<RemoteRecord>(), record)
                    Json.decodeFromString(JsonElement.serializer(), encoded).jsonObject.keys
                }.values
            } else {
                listOf(records)
            }
            val created = ArrayList<CreatedRow>()
            for (group in groups) {
                val target = tableTargetOf(server.client, tableName)
                val rest = target.rest as RestModule
                val params = LinkedHashMap<String, List<String>>()
                val headers = HeadersBuilder()
                // Both fields are required to build the id-to-revision map returned below.
                val returning = ReturningColumns(arrayOf("replication_revision", "id").joinToString(","))
                val encoded = rest.serializer.encode(typeOf<List<RemoteRecord>>(), group)
                val body = Json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
                // This is the union of field names in the group, sent as the columns parameter. An
                // empty body adds no parameter.
                val columns = body.map { it.jsonObject.keys }.flatten().distinct()
                if (columns.isNotEmpty()) {
                    params["columns"] = listOf(columns.joinToString(","))
                }
                val request = InsertRequest(
                    false,
                    returning,
                    body,
                    toUrlParams(params),
                    target.schema as String,
                    Headers(headers)
                )
                val result = RequestExecutor.execute(rest, target.path as String, request)
                created.addAll(
                    (result.rest as RestModule).serializer.decode(typeOf<List<CreatedRow>>(), result.data) as List<CreatedRow>
                )
            }
            // Counts are summed over every group, so this catches a short reply from any single
            // insert. With no records there is one insert with an empty body, and zero equals
            // zero.
            if (created.size != records.size) {
                throw ResultMismatchException()
            }
            // If ids repeat, the last row's revision wins.
            return created.associate { it.id to Revision(it.replicationRevision) }
        } catch (e: NetworkException) {
            NetworkErrors.fail()
            return null
        } catch (e: SyncTimeoutException) {
            NetworkErrors.fail()
            return null
        } catch (e: RestRequestException) {
            // REST errors are rethrown as the server's sync error, so callers only see
            // SyncException.
            throw server.toSyncError(e)
        } catch (e: ResultMismatchException) {
            // The mismatch is logged and then rethrown, never turned into null.
            server.logError(e, "Creating error: result size is different")
            throw e
        }
    }
}
