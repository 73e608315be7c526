/*
 * Sends a list of rows to one table through the Supabase client and returns the rows from the
 * reply, keyed by their id. The single invoke call picks a private method by the variant number.
 * Every method runs the same pipeline with one of three row types. The pipeline resolves the table
 * name, serializes the rows to a JSON array, gathers the union of their keys as a columns
 * parameter, executes a SyncRequest, decodes the reply and checks that as many rows came back as
 * were sent. Connectivity failures are reported and give null, REST failures are mapped by the
 * SupabaseSyncServer, and a row-count mismatch is logged and rethrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlin.reflect.typeOf

/**
 * Holds everything for one request: the table name, the rows in columns, the select string in
 * filter and the variant. The SupabaseSyncServer supplies the client through its supabase property
 * and also maps and logs failures. Because the class is a suspend function type taking a
 * CoroutineScope, an instance can be passed wherever such a function is accepted. All fields are
 * read-only and no result is cached, so calling it twice sends the same request twice.
 */
class TableQueryTask(
    private val errorHandler: SupabaseSyncServer,
    private val tableName: String,
    private val columns: List<*>,
    private val filter: String,
    private val variant: Int
) : suspend (CoroutineScope) -> Map<String, Any>? {

    // Each variant sends the rows for one row type and returns the decoded response keyed by id.
    override suspend fun invoke(scope: CoroutineScope): Map<String, Any>? = when (variant) {
        // Variants 0 through 11 encode and decode rows as RootIdDto, 12 through 23 as
        // RegionKeyDto, and 24 through 28 as RegionTokenDto. The row type is the only thing that
        // differs between the branches.
        0 -> queryAlerts()
        1 -> queryNodes()
        2 -> queryOrders()
        3 -> queryPolicies()
        4 -> queryQuotas()
        5 -> queryRegions()
        6 -> queryReports()
        7 -> queryRoutes()
        8 -> querySessions()
        9 -> queryTables()
        10 -> queryUsers()
        11 -> queryViews()
        // From here on, up to variant 23, every branch uses RegionKeyDto rows.
        12 -> queryWidgets()
        13 -> queryXrefs()
        14 -> queryYields()
        15 -> queryZones()
        16 -> queryAccounts()
        17 -> queryBatches()
        18 -> queryCharts()
        19 -> queryDevices()
        20 -> queryEvents()
        21 -> queryFilters()
        22 -> queryGroups()
        23 -> queryHosts()
        // Variants 24 to 28 switch to RegionTokenDto rows.
        24 -> queryIndexes()
        25 -> queryJobs()
        26 -> queryKeys()
        27 -> queryLogs()
        // Any value not listed above, whether negative or 29 and up, falls to the else branch. An
        // out-of-range variant still sends a request, typed as RegionTokenDto, instead of failing.
        28 -> queryMetrics()
        else -> queryAudits()
    }

    /**
     * Variant 16, RegionKeyDto rows. Returns the decoded rows keyed by id, or null after a
     * reported client or network failure. It throws on REST errors, on count mismatches, and on
     * any exception type not handled below, such as a body that is not a JSON array.
     */
    private suspend fun queryAccounts(): Map<String, Any>? {
        try {
            // Splits the table name into a provider that carries a serializer, a remaining path
            // handed to execute, and a schema placed in the request. This runs inside try, so its
            // failures reach the same handlers as the request itself.
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            // This serializer only encodes the outgoing rows. The reply is decoded later through
            // the serializer reached from the result.
            val statementCache = provider.serializer
            // Gets at most one entry, "columns", and stays empty when the rows have no keys at
            // all.
            val urlParams = mutableMapOf<String, List<String>>()
            // A new collector is made on each call and wrapped in CollectedResults for the
            // request, so nothing collected carries over between invocations.
            val callback = ResultCollector()
            // Only the exact string "*" passes through unchanged; any other filter goes through
            // normalizeColumns before being wrapped in a ColumnList.
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            // Encodes columns as a List<RegionKeyDto> and parses the text back as a JsonElement.
            // The jsonArray accessor throws IllegalArgumentException unless the text is a JSON
            // array, and no handler below catches that.
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            // Gathers every key that appears in any row, with duplicates removed in first-seen
            // order. For rows {"id":1,"name":"a"} and {"id":2,"zone":"b"} the result is id, name,
            // zone. The jsonObject accessor throws if an element is not an object.
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            // With no rows, or only empty objects, the list is empty and no columns parameter is
            // sent. Otherwise the example above becomes the single value "id,name,zone".
            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            // The request receives the result of copyListValues, not the mutable map itself.
            val columnsMap = urlParams.copyListValues()
            // Sends the JSON array body, the ColumnList, the columns map and the schema in one
            // SyncRequest against the remaining path.
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            // Reads the raw reply body into the same row type that was encoded, using the
            // serializer attached to the result's postgrest.
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            // The reply must hold exactly one row per row sent. Sending 3 rows and getting 2 back
            // throws here. Because the throw happens inside try, the ColumnCountException handler
            // below logs it before it leaves the method.
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // Keys each row by its id. The count check runs first, so duplicate ids pass it: rows
            // with ids 5, 5 and 8 give a map of two entries, and the later id 5 row replaces the
            // earlier one.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            // Client and network errors are reported and then fall through to the null return
            // instead of propagating.
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            // REST errors leave the method as whatever exception the server's mapSyncError builds
            // from them.
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            // Logs with a fixed message and rethrows the same exception, so the caller sees a
            // mismatch as an error, never as null.
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        // Reached only after one of the two connectivity handlers; every successful path returns
        // inside try.
        return null
    }

    /**
     * Variant 17, RegionKeyDto rows. The row type is named twice, once in encode and once in
     * decode, and the two must change together or the reply is read as a different type than was
     * sent.
     */
    private suspend fun queryBatches(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            // Rows go out in the order of columns, and that order also fixes the first-seen order
            // of keys in the columns parameter.
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            // Compares against columns.size, the number of rows sent, not the number of keys or
            // selected columns.
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        // Null here means a connectivity failure was reported. An empty map means something else:
        // zero rows were sent and zero came back, which passes the count check.
        return null
    }

    /**
     * Variant 18, RegionKeyDto rows, handled with the same handlers as every other variant.
     */
    private suspend fun queryCharts(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            // The select string depends only on filter, so it is identical for every invocation
            // and every variant of one instance.
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            // For this throw to compile, mapSyncError must return a Throwable. Whatever it returns
            // replaces the original RestRequestException for the caller.
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 19, RegionKeyDto rows.
     */
    private suspend fun queryDevices(): Map<String, Any>? {
        try {
            // The table name is resolved again on each call; nothing from an earlier call is
            // reused.
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            // Both connectivity handlers make the same single report call, and neither passes the
            // caught exception to it.
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            // Every variant uses this same message, so the log line alone does not say which
            // variant failed.
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 20, RegionKeyDto rows.
     */
    private suspend fun queryEvents(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            // Parsing the encoded text back is what turns the typed rows into plain JSON objects
            // whose keys can be read.
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // The map's value type is declared as Any, so a caller must cast back to RegionKeyDto
            // to read row fields.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 21, RegionKeyDto rows.
     */
    private suspend fun queryFilters(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            // Only the exact single character "*" skips normalizeColumns; a string such as " * "
            // with spaces still goes through it.
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            // The keys are joined with a bare comma, so two keys a and b give "a,b" with no
            // spaces.
            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            // A row-count mismatch is the only case that both logs and rethrows; REST errors are
            // rethrown without this log call.
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 22, RegionKeyDto rows.
     */
    private suspend fun queryGroups(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            // Extra rows fail as well: sending 2 and receiving 4 throws just as sending 4 and
            // receiving 2 does.
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 23, the last RegionKeyDto variant.
     */
    private suspend fun queryHosts(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            // Only RestRequestException goes through the mapping; other exceptions from execute or
            // decode keep their own type unless they match a handler here.
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 24, the first RegionTokenDto variant. The pipeline is unchanged and only the row
     * type differs.
     */
    private suspend fun queryIndexes(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionTokenDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            // Decoding uses RegionTokenDto too, matching the type used for encoding above.
            val transformedResults: List<RegionTokenDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionTokenDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // RegionTokenDto rows are keyed by their id, just like the other two row types.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 25, RegionTokenDto rows.
     */
    private suspend fun queryJobs(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionTokenDto>>(), columns)
            ).jsonArray
            // Keys found only in later rows are still added, so rows with different shapes produce
            // one combined columns value.
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionTokenDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionTokenDto>>(),
                result.body
            )
            // The check counts decoded rows, so a reply that fails to decode throws before this
            // line is reached.
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 26, RegionTokenDto rows.
     */
    private suspend fun queryKeys(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionTokenDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                // The parameter holds a single string, not one list entry per key: ["id,name"],
                // not ["id","name"].
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionTokenDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionTokenDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // When ids repeat, the map holds fewer entries than there are rows, even though the
            // count check passed.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 27, RegionTokenDto rows.
     */
    private suspend fun queryLogs(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            // An element that is a number or a string instead of an object makes the key scan
            // throw, and no handler below catches that.
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionTokenDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionTokenDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionTokenDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            // The ColumnCountException is thrown again unchanged after logging.
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 28, the last variant with an explicit branch for RegionTokenDto.
     */
    private suspend fun queryMetrics(): Map<String, Any>? {
        try {
            // A failure while resolving the table name is handled in the same way as a failure in
            // execute, because both happen inside this try.
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionTokenDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionTokenDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionTokenDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // The returned map is built fresh on each call and not stored in any field.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 1, RootIdDto rows.
     */
    private suspend fun queryNodes(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            // The reply is read as RootIdDto, the same type as the body.
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // RootIdDto rows are keyed by their id.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 2, RootIdDto rows.
     */
    private suspend fun queryOrders(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            // When present, the columns entry always holds exactly one string.
            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // For 0 rows sent and 0 returned, the result is an empty map, not null.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 3, RootIdDto rows.
     */
    private suspend fun queryPolicies(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            // filter is compared by value, so any string equal to "*" skips normalization.
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            // One row missing or one row too many is enough to raise the count error; no tolerance
            // is allowed.
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 4, RootIdDto rows.
     */
    private suspend fun queryQuotas(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            // A network failure in this variant yields null, just as it does in every other
            // variant.
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 5, RootIdDto rows.
     */
    private suspend fun queryRegions(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            // Key order follows the rows: if row one has b and row two has a, the parameter reads
            // "b,a".
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 6, RootIdDto rows.
     */
    private suspend fun queryReports(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            // The request always pairs the body with the ColumnList from filter, whether or not a
            // columns parameter was added.
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 7, RootIdDto rows.
     */
    private suspend fun queryRoutes(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            // The mapped exception is thrown from inside the catch block, so the null return below
            // is skipped.
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 8, RootIdDto rows.
     */
    private suspend fun querySessions(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            // Checking the count before building the map means a short reply never yields a
            // partial map.
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 9, RootIdDto rows.
     */
    private suspend fun queryTables(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            // Duplicate ids are not caught by this check, because it compares list sizes only.
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 10, RootIdDto rows.
     */
    private suspend fun queryUsers(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            // The map is read only after the optional columns entry has been added, so the copy
            // includes it.
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 11, the last RootIdDto variant.
     */
    private suspend fun queryViews(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // With distinct ids, the map size equals both the number of rows sent and the number
            // received.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 12, the first RegionKeyDto variant.
     */
    private suspend fun queryWidgets(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 13, RegionKeyDto rows.
     */
    private suspend fun queryXrefs(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // Callers reading the map must cast each value back to RegionKeyDto.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 14, RegionKeyDto rows.
     */
    private suspend fun queryYields(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                // A mismatch here is logged with the same fixed message as every other variant,
                // then rethrown.
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Variant 15, RegionKeyDto rows.
     */
    private suspend fun queryZones(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionKeyDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionKeyDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionKeyDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        // Only a handled client or network error leads here.
        return null
    }

    /**
     * Variant 0, RootIdDto rows.
     */
    private suspend fun queryAlerts(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RootIdDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            // An empty body leaves urlParams empty, so the request carries no columns parameter.
            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RootIdDto> = result.postgrest.serializer.decode(
                typeOf<List<RootIdDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // A successful call returns here, keyed by RootIdDto id.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        return null
    }

    /**
     * Reached through the else branch for 29 and any other unlisted value, using RegionTokenDto
     * rows.
     */
    private suspend fun queryAudits(): Map<String, Any>? {
        try {
            val (provider, remaining, schema) = ConnectionFactory.resolveTable(errorHandler.supabase, tableName)
            val statementCache = provider.serializer
            val urlParams = mutableMapOf<String, List<String>>()
            val callback = ResultCollector()
            val filterColumns = if (filter != "*") ChainBuilderBase.normalizeColumns(filter) else "*"
            val parameters = ColumnList(filterColumns)
            val body = Json.decodeFromString(
                JsonElement.serializer(),
                statementCache.encode(typeOf<List<RegionTokenDto>>(), columns)
            ).jsonArray
            val columnValues = body.map { element ->
                element.jsonObject.keys
            }.flatten().distinct()

            if (columnValues.isNotEmpty()) {
                urlParams["columns"] = listOf(columnValues.joinToString(","))
            }
            val columnsMap = urlParams.copyListValues()
            val result = QueryExecutor.execute(
                provider, remaining, SyncRequest(false, parameters, body, columnsMap, schema, CollectedResults(callback))
            )
            val transformedResults: List<RegionTokenDto> = result.postgrest.serializer.decode(
                typeOf<List<RegionTokenDto>>(),
                result.body
            )
            if (transformedResults.size != columns.size) {
                throw ColumnCountException()
            }
            // A successful reply is keyed by RegionTokenDto id, as in variants 24 to 28.
            return transformedResults.associateBy { it.id }
        } catch (e: ClientException) {
            ConnectivityErrors.report()
        } catch (e: NetworkException) {
            ConnectivityErrors.report()
        } catch (e: RestRequestException) {
            throw errorHandler.mapSyncError(e)
        } catch (e: ColumnCountException) {
            errorHandler.logSyncError(e, "Creating error: result size is different")
            throw e
        }
        // Null only after a reported client or network failure, as in every other variant.
        return null
    }
}
