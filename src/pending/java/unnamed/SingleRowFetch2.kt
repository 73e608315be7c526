package unnamed

import kotlin.reflect.typeOf
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Fetches the row with the given id that belongs to the user and checks the decoded body
// against the row count the server reports.
class SingleRowFetch2(
    private val context: SupabaseSyncServer,
    private val tableName: String,
    private val columns: String,
    private val id: RecordId,
    private val userId: String,
    val rowKey: RowKey,
    private val request: FetchRequest,
    val limit: Int,
    @JvmField val variant: Int,
    @JvmField val server: SyncBackend,
    @JvmField val table: String,
    @JvmField val row: RowRef,
    yp: Continuation<*>
) {
    /**
     * Returns the single matching row, or null when none matches or a client or network failure
     * was recorded. Throws when the body disagrees with the reported count or holds more than one
     * row.
     */
    private suspend fun fetchSingleRow(): RemoteRow? {
        return try {
            context.checkSession()
            val qualifier = TableQualifierBuilder.resolve(context.supabase, tableName)
            val databasehandle = qualifier.primaryFile
            val selectClause = if (columns == "*") "*" else ListBuilder.formatColumns(columns)
            val userQuery = userId
            val client = databasehandle.dataSource.dataSource
            val queryRequest = LinkedHashMap<String, Any?>()
            val resultCollector = ResultCollector()
            val diffEngine = DiffEngine(client, queryRequest, 4)
            val this_ = id.value
            val eq = FilterOperator.EQ
            // Both filters must stay: with only the id filter, a row owned by another user could
            // be returned; with both, it yields null.
            diffEngine.addFilter("id", eq, this_)
            diffEngine.addFilter("user_id", eq, userQuery)
            val executionPolicy = MatchMode.EXACT
            val this_0 = queryRequest
            val key = "select"
            val selectclauseparser = ListUtils.of(selectClause)
            // "select" goes into the same map the filters were written to, and must be added
            // before QueryParameters.from reads that map.
            this_0.put(key, selectclauseparser)
            val querypublic = QueryRequest(
                schema = executionPolicy,
                intent = QueryParameters.from(queryRequest),
                caller = qualifier.backupFile,
                reply = CallbackAdapter(resultCollector)
            )
            val doAutoCursor = QueryExecutor.instance
            val caller = qualifier.newFile
            val result = doAutoCursor.execute(databasehandle, caller, querypublic)
            val rpcResponseData = result as PendingColumnRequest
            val databaseHandle = rpcResponseData.handle
            val serializationEngine = (databaseHandle).codec
            val databaseRows = serializationEngine.decode(
                    typeOf<List<RemoteRow>>(),
                    rpcResponseData.id
                )
            val i = databaseRows as List<RemoteRow>
            val count = rpcResponseData.rowCount()
            val size = i.size
            // A null count means no count was reported, so only the body size is checked. Example:
            // count 1 but 0 decoded rows throws here rather than returning null.
            val circles = if (count != null && ((count).toLong() != size.toLong())) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            } else {
                // 0 rows falls through to null, 1 row is returned, and 2 or more throw.
                when (i.size) {
                    0 -> Unit
                    1 -> {
                        return CollectionUtils.first(i)
                    }
                    else -> {
                        throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                    }
                }
                null
            }
            circles
        } catch (error: ClientException) {
            RecoverableFailures.record()
            null
        } catch (error: NetworkException) {
            RecoverableFailures.record()
            null
        } catch (error: CancelException) {
            // Cancellation is never swallowed; it is rethrown in the form mapSyncError gives it.
            throw context.mapSyncError(error)
        } catch (error: ColumnCountException) {
            // Column-count errors are logged with the table name and rethrown unchanged.
            context.logSyncError(error, "Fetching id from $tableName error")
            throw error
        }
    }

    /**
     * Runs the same query with the same filters, checks and failure handling as fetchSingleRow.
     */
    private suspend fun fetchSingleRowAlt(): RemoteRow? {
        return try {
            context.checkSession()
            val qualifier = TableQualifierBuilder.resolve(context.supabase, tableName)
            val databasehandle = qualifier.primaryFile
            val selectClause = if (columns == "*") "*" else ListBuilder.formatColumns(columns)
            val userQuery = userId
            val client = databasehandle.dataSource.dataSource
            val queryRequest = LinkedHashMap<String, Any?>()
            val resultCollector = ResultCollector()
            val diffEngine = DiffEngine(client, queryRequest, 4)
            val this_ = id.value
            val eq = FilterOperator.EQ
            diffEngine.addFilter("id", eq, this_)
            diffEngine.addFilter("user_id", eq, userQuery)
            val executionPolicy = MatchMode.EXACT
            val this_0 = queryRequest
            val key = "select"
            val selectclauseparser = ListUtils.of(selectClause)
            this_0.put(key, selectclauseparser)
            val querypublic = QueryRequest(
                schema = executionPolicy,
                intent = QueryParameters.from(queryRequest),
                caller = qualifier.backupFile,
                reply = CallbackAdapter(resultCollector)
            )
            val doAutoCursor = QueryExecutor.instance
            val caller = qualifier.newFile
            val result = doAutoCursor.execute(databasehandle, caller, querypublic)
            val rpcResponseData = result as PendingColumnRequest
            val databaseHandle = rpcResponseData.handle
            val serializationEngine = (databaseHandle).codec
            val databaseRows = serializationEngine.decode(
                    typeOf<List<RemoteRow>>(),
                    rpcResponseData.id
                )
            val i = databaseRows as List<RemoteRow>
            val count = rpcResponseData.rowCount()
            val size = i.size
            val circles = if (count != null && ((count).toLong() != size.toLong())) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            } else {
                when (i.size) {
                    0 -> Unit
                    1 -> {
                        return CollectionUtils.first(i)
                    }
                    else -> {
                        throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                    }
                }
                null
            }
            circles
        } catch (error: ClientException) {
            RecoverableFailures.record()
            null
        } catch (error: NetworkException) {
            RecoverableFailures.record()
            null
        } catch (error: CancelException) {
            throw context.mapSyncError(error)
        } catch (error: ColumnCountException) {
            context.logSyncError(error, "Fetching id from $tableName error")
            throw error
        }
    }

  /**
   * Fetches the row whose id and user_id both match, or returns null when none does. Throws
   * IllegalStateException when the reported count disagrees with the body or when more than one
   * row comes back.
   */
  private suspend fun fetchSingleRow2(): RowEntity? {
    try {
      // The session is checked before any query is built, so a failed check sends no request.
      context.checkSession()
      val supabase = context.supabase
      val tableBackup = BackupStorage.backupTable(supabase, tableName)
      val supplier = tableBackup.supplier
      // "*" passes through unchanged; any other column string goes through toSelectString first.
      val columnList: String = if (columns != "*") PostgrestUtils.toSelectString(columns) else "*"
      val supplierClient = supplier.dataSource
      val selectedColumn: String = columnList
      val supplierDataSource = supplierClient.dataSource
      val queryParams = LinkedHashMap<String, List<String>>()
      val headerBuilder = RequestHeaderBuilder()
      val paginator = FetchPaginator(supplierDataSource, queryParams, 4)
      // Both filters must match, so a row with this id but another user_id gives null, not an
      // error.
      paginator.add("id", PostgrestOperator.EQ, rowKey.id)
      paginator.add("user_id", PostgrestOperator.EQ, userId)
      val selectColumn = MatchMode.EXACT
      // LinkedHashMap keeps insertion order, so the two filters come before "select" in the query
      // parameters.
      queryParams.put("select", ListHelpers.wrap(selectedColumn))
      val request = QueryRequest(selectColumn, QueryParameters.from(queryParams), tableBackup.deviceTables, RequestHeaders(headerBuilder))
      val tempFilename: String = tableBackup.mergeThreshold
      val response = PostgrestStorage.toQuery(supplier, tempFilename, request)
      val fetchResponse = response as FetchResponse
      val client = fetchResponse.source as PostgrestRequestSupplier
      val respBody: String = fetchResponse.body
      val rows = client.jsonCodec.decode(TypeTokens.parameterized(MutableList::class.java, TypeProjection.invariant(TypeTokens.of(RowEntity::class.java))), respBody) as List<RowEntity>
      val reportedCount: Number? = fetchResponse.count()
      // A null count skips this check, and only the body's size decides the result.
      if (reportedCount != null) {
        // This runs before the size check, so a count of 2 with a one-row body throws here instead
        // of returning that row.
        if (reportedCount.toLong() != rows.size.toLong()) {
          val message: String = "Single-row fetch body disagrees with its row count for " + tableName
          throw IllegalStateException(message.toString())
        }
      }
      // An empty body means the row is absent and gives null; two or more rows break the
      // single-row rule and throw.
      when (rows.size) {
        0 -> return null
        1 -> return rows.single()
        else -> throw IllegalStateException(("Single-row fetch returned multiple rows for " + tableName).toString())
      }
    } catch (e: CancelException) {
      Unreachable.fail()
      return null
    } catch (e: SuspendFromKot) {
      Unreachable.fail()
      return null
    } catch (e: QuerySignal) {
      // The mapped error is thrown in place of the QuerySignal; an ApiException instead is logged
      // and rethrown unchanged.
      throw context.mapSyncError(e)
    } catch (e: ApiException) {
      context.logSyncError(e, "Fetching id from " + tableName + " error")
      throw e
    }
  }

  /**
   * Same steps, filters and error handling as fetchSingleRow2.
   */
  private suspend fun fetchSingleRowCopy(): RowEntity? {
    try {
      context.checkSession()
      val supabase = context.supabase
      val tableBackup = BackupStorage.backupTable(supabase, tableName)
      val supplier = tableBackup.supplier
      val columnList: String = if (columns != "*") PostgrestUtils.toSelectString(columns) else "*"
      val supplierClient = supplier.dataSource
      val selectedColumn: String = columnList
      val supplierDataSource = supplierClient.dataSource
      val queryParams = LinkedHashMap<String, List<String>>()
      val headerBuilder = RequestHeaderBuilder()
      val paginator = FetchPaginator(supplierDataSource, queryParams, 4)
      paginator.add("id", PostgrestOperator.EQ, rowKey.id)
      paginator.add("user_id", PostgrestOperator.EQ, userId)
      val selectColumn = MatchMode.EXACT
      queryParams.put("select", ListHelpers.wrap(selectedColumn))
      val request = QueryRequest(selectColumn, QueryParameters.from(queryParams), tableBackup.deviceTables, RequestHeaders(headerBuilder))
      val tempFilename: String = tableBackup.mergeThreshold
      val response = PostgrestStorage.toQuery(supplier, tempFilename, request)
      val fetchResponse = response as FetchResponse
      val client = fetchResponse.source as PostgrestRequestSupplier
      val respBody: String = fetchResponse.body
      val rows = client.jsonCodec.decode(TypeTokens.parameterized(MutableList::class.java, TypeProjection.invariant(TypeTokens.of(RowEntity::class.java))), respBody) as List<RowEntity>
      val reportedCount: Number? = fetchResponse.count()
      if (reportedCount != null) {
        if (reportedCount.toLong() != rows.size.toLong()) {
          val message: String = "Single-row fetch body disagrees with its row count for " + tableName
          throw IllegalStateException(message.toString())
        }
      }
      when (rows.size) {
        0 -> return null
        1 -> return rows.single()
        else -> throw IllegalStateException(("Single-row fetch returned multiple rows for " + tableName).toString())
      }
    } catch (e: CancelException) {
      Unreachable.fail()
      return null
    } catch (e: SuspendFromKot) {
      Unreachable.fail()
      return null
    } catch (e: QuerySignal) {
      throw context.mapSyncError(e)
    } catch (e: ApiException) {
      context.logSyncError(e, "Fetching id from " + tableName + " error")
      throw e
    }
  }

  /**
   * Same steps, filters and error handling as fetchSingleRow2.
   */
  private suspend fun fetchSingleRowAlt2(): RowEntity? {
    try {
      context.checkSession()
      val supabase = context.supabase
      val tableBackup = BackupStorage.backupTable(supabase, tableName)
      val supplier = tableBackup.supplier
      val columnList: String = if (columns != "*") PostgrestUtils.toSelectString(columns) else "*"
      val supplierClient = supplier.dataSource
      val selectedColumn: String = columnList
      val supplierDataSource = supplierClient.dataSource
      val queryParams = LinkedHashMap<String, List<String>>()
      val headerBuilder = RequestHeaderBuilder()
      val paginator = FetchPaginator(supplierDataSource, queryParams, 4)
      paginator.add("id", PostgrestOperator.EQ, rowKey.id)
      paginator.add("user_id", PostgrestOperator.EQ, userId)
      val selectColumn = MatchMode.EXACT
      queryParams.put("select", ListHelpers.wrap(selectedColumn))
      val request = QueryRequest(selectColumn, QueryParameters.from(queryParams), tableBackup.deviceTables, RequestHeaders(headerBuilder))
      val tempFilename: String = tableBackup.mergeThreshold
      val response = PostgrestStorage.toQuery(supplier, tempFilename, request)
      val fetchResponse = response as FetchResponse
      val client = fetchResponse.source as PostgrestRequestSupplier
      val respBody: String = fetchResponse.body
      val rows = client.jsonCodec.decode(TypeTokens.parameterized(MutableList::class.java, TypeProjection.invariant(TypeTokens.of(RowEntity::class.java))), respBody) as List<RowEntity>
      val reportedCount: Number? = fetchResponse.count()
      if (reportedCount != null) {
        if (reportedCount.toLong() != rows.size.toLong()) {
          val message: String = "Single-row fetch body disagrees with its row count for " + tableName
          throw IllegalStateException(message.toString())
        }
      }
      when (rows.size) {
        0 -> return null
        1 -> return rows.single()
        else -> throw IllegalStateException(("Single-row fetch returned multiple rows for " + tableName).toString())
      }
    } catch (e: CancelException) {
      Unreachable.fail()
      return null
    } catch (e: SuspendFromKot) {
      Unreachable.fail()
      return null
    } catch (e: QuerySignal) {
      throw context.mapSyncError(e)
    } catch (e: ApiException) {
      context.logSyncError(e, "Fetching id from " + tableName + " error")
      throw e
    }
  }

  /**
   * Returns the caller's row with the request id, null when none matches, and throws when the
   * response is inconsistent or holds more than one row.
   */
  private suspend fun loadSingle(): RowEntity? = try {
    // session gate
    context.checkSession()
    val (client, path, schema) = openTableClient(context.supabase, tableName)
    // "*" passes through unformatted; any other column list goes through formatColumnList.
    val cols = if (columns == "*") "*" else formatColumnList(columns)
    // LinkedHashMap keeps parameters in the order they are added.
    val params = LinkedHashMap<String, List<String>>()
    val headers = RequestHeadersBuilder()
    val filter = RowFilterBuilder(client.config.nameConversion, params)
    filter.filter("id", FilterOp.EQ, request.id)
    // Scoping to userId makes another user's row with the same id read as absent (null) rather
    // than as an error.
    filter.filter("user_id", FilterOp.EQ, userId)
    params["select"] = listOf(cols)
    // EXACT asks for an exact count, which the rowCount check below relies on.
    val selectRequest = SelectRequest(MatchMode.EXACT, buildUrlParams(params), schema, RequestHeaders(headers))
    val result = RequestExecutor.execute(client, path, selectRequest)
    val rows = result.client.serializer.decode(typeOf<List<RowEntity>>(), result.body) as List<RowEntity>
    // the reported row count, when present, must match the decoded body
    val count = result.rowCount()
    if (count != null && count.toLong() != rows.size.toLong()) {
      error("Single-row fetch body disagrees with its row count for $tableName")
    }
    // Zero rows means no match. More than one is an error rather than a silent pick of the first.
    when (rows.size) {
      0 -> null
      1 -> rows.first()
      else -> error("Single-row fetch returned multiple rows for $tableName")
    }
  } catch (e: CancelSignal) { unreachable(); null }
  catch (e: InterruptSignal) { unreachable(); null }
  catch (e: AbortSignal) { throw context.mapSyncError(e) }
  catch (e: ApiException) {
    // Logged, then rethrown so callers still receive the ApiException.
    context.logSyncError(e, "Fetching id from $tableName error")
    throw e
  }

  /**
   * Same contract as loadSingle: the caller's row with the request id, or null.
   */
  private suspend fun loadSingleRow(): RowEntity? = try {
    // session gate
    context.checkSession()
    val (client, path, schema) = openTableClient(context.supabase, tableName)
    val cols = if (columns == "*") "*" else formatColumnList(columns)
    val params = LinkedHashMap<String, List<String>>()
    val headers = RequestHeadersBuilder()
    val filter = RowFilterBuilder(client.config.nameConversion, params)
    filter.filter("id", FilterOp.EQ, request.id)
    filter.filter("user_id", FilterOp.EQ, userId)
    params["select"] = listOf(cols)
    val selectRequest = SelectRequest(MatchMode.EXACT, buildUrlParams(params), schema, RequestHeaders(headers))
    val result = RequestExecutor.execute(client, path, selectRequest)
    val rows = result.client.serializer.decode(typeOf<List<RowEntity>>(), result.body) as List<RowEntity>
    // the reported row count, when present, must match the decoded body
    val count = result.rowCount()
    if (count != null && count.toLong() != rows.size.toLong()) {
      error("Single-row fetch body disagrees with its row count for $tableName")
    }
    // Zero rows gives null; more than one throws.
    when (rows.size) {
      0 -> null
      1 -> rows.first()
      else -> error("Single-row fetch returned multiple rows for $tableName")
    }
  } catch (e: CancelSignal) { unreachable(); null }
  catch (e: InterruptSignal) { unreachable(); null }
  catch (e: AbortSignal) { throw context.mapSyncError(e) }
  catch (e: ApiException) {
    context.logSyncError(e, "Fetching id from $tableName error")
    throw e
  }

  /**
   * Same contract as loadSingle: the caller's row with the request id, or null.
   */
  private suspend fun loadSingleRecord(): RowEntity? = try {
    // session gate
    context.checkSession()
    val (client, path, schema) = openTableClient(context.supabase, tableName)
    val cols = if (columns == "*") "*" else formatColumnList(columns)
    val params = LinkedHashMap<String, List<String>>()
    val headers = RequestHeadersBuilder()
    val filter = RowFilterBuilder(client.config.nameConversion, params)
    filter.filter("id", FilterOp.EQ, request.id)
    filter.filter("user_id", FilterOp.EQ, userId)
    params["select"] = listOf(cols)
    val selectRequest = SelectRequest(MatchMode.EXACT, buildUrlParams(params), schema, RequestHeaders(headers))
    val result = RequestExecutor.execute(client, path, selectRequest)
    val rows = result.client.serializer.decode(typeOf<List<RowEntity>>(), result.body) as List<RowEntity>
    // the reported row count, when present, must match the decoded body
    val count = result.rowCount()
    if (count != null && count.toLong() != rows.size.toLong()) {
      error("Single-row fetch body disagrees with its row count for $tableName")
    }
    // Zero rows gives null; more than one throws.
    when (rows.size) {
      0 -> null
      1 -> rows.first()
      else -> error("Single-row fetch returned multiple rows for $tableName")
    }
  } catch (e: CancelSignal) { unreachable(); null }
  catch (e: InterruptSignal) { unreachable(); null }
  catch (e: AbortSignal) { throw context.mapSyncError(e) }
  catch (e: ApiException) {
    context.logSyncError(e, "Fetching id from $tableName error")
    throw e
  }

    /**
     * Same query, checks and error handling as loadSingleRow.
     */
    private suspend fun loadSingleRowInternal(): PendingTask? {
        return try {
            context.awaitReady()
            val table = ConnectionFactory.create(context.supabase, tableName)
            val cols = if (columns == "*") "*" else toSelectList(columns)

            val dbResponse = table
                .select(cols) {
                    filter { eq("id", request.id); eq("user_id", userId) }
                    count(Count.EXACT)
                }

            val dbList: List<PendingTask> =
                dbResponse.decodeList<PendingTask>()

            dbResponse.countOrNull()?.let { rowCount ->
                check(rowCount == dbList.size.toLong()) {
                    "Single-row fetch body disagrees with its row count for $tableName"
                }
            }

            when (dbList.size) {
                0 -> null
                1 -> dbList.first()
                else -> error("Single-row fetch returned multiple rows for $tableName")
            }
        } catch (err: NetworkRequestException) {
            SyncFailures.report()
            null

        } catch (err: RestException) {
            SyncFailures.report()
            null

        } catch (err: SyncCancellationException) {
            throw context.mapSyncError(err)

        } catch (err: ColumnCountException) {
            context.logSyncError(err, "Fetching " + "id" + " from "  + tableName + " error")
            throw err
        }
    }

    /**
     * Same query, checks and error handling as loadSingleRow.
     */
    private suspend fun loadSingleRowOnce(): PendingTask? {
        return try {
            context.awaitReady()
            val table = ConnectionFactory.create(context.supabase, tableName)
            val cols = if (columns == "*") "*" else toSelectList(columns)

            val dbResponse = table
                .select(cols) {
                    filter { eq("id", request.id); eq("user_id", userId) }
                    count(Count.EXACT)
                }

            val dbList: List<PendingTask> =
                dbResponse.decodeList<PendingTask>()

            dbResponse.countOrNull()?.let { rowCount ->
                check(rowCount == dbList.size.toLong()) {
                    "Single-row fetch body disagrees with its row count for $tableName"
                }
            }

            when (dbList.size) {
                0 -> null
                1 -> dbList.first()
                else -> error("Single-row fetch returned multiple rows for $tableName")
            }
        } catch (err: NetworkRequestException) {
            SyncFailures.report()
            null

        } catch (err: RestException) {
            SyncFailures.report()
            null

        } catch (err: SyncCancellationException) {
            throw context.mapSyncError(err)

        } catch (err: ColumnCountException) {
            context.logSyncError(err, "Fetching " + "id" + " from "  + tableName + " error")
            throw err
        }
    }

    /**
     * Fetches the row with the given id and user id from [tableName].
     * Returns null when there is no such row.
     */
    private suspend fun fetchSingle(): EntityRow? {
        try {
            context.ensureReady()
            // "*" selects every column. Any other value is passed through as a raw column list.
            val response = context.supabase.from(tableName).select(
                columns = if (columns == "*") Columns.ALL else Columns.raw(columns)
            ) {
                filter {
                    eq("id", id.value)
                    // Both filters must match, so a row owned by another user reads as missing.
                    eq("user_id", userId)
                }
                // Asks for an exact row count so the decoded body can be checked against it below.
                count(Count.EXACT)
            }
            val body = response.decodeList<EntityRow>()
            val expectedRows = response.countOrNull()
            return when {
                // The count check runs before the empty check, so a body that disagrees with the
                // exact count throws even when it is empty. For example, a count of 1 with an
                // empty body is an error, not null. When the response has no count, this check is
                // skipped.
                expectedRows != null && expectedRows != body.size.toLong() -> throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
                body.isEmpty() -> null
                // Two or more matches for one id and user id throw instead of picking one.
                body.size != 1 -> throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                else -> body.single()
            }
        } catch (e: SilentFetchException) {
            // A skipped fetch returns null, the same result as a missing row, so callers cannot
            // tell the two apart.
            reportSkippedFetch()
            return null
        } catch (e: SilentFetchFailure) {
            reportSkippedFetch()
            return null
        } catch (e: FetchRequestException) {
            // Request failures leave as the mapped error, not the original exception.
            throw context.mapRequestError(e)
        } catch (e: LoggedFetchException) {
            // Logged, then rethrown unchanged.
            context.logError(e, "Fetching id from $tableName error")
            throw e
        }
    }

    /**
     * Fetches the row with the given id and user id from [tableName].
     * Returns null when there is no such row.
     */
    private suspend fun fetchSingleDup(): EntityRow? {
        try {
            context.ensureReady()
            val response = context.supabase.from(tableName).select(
                columns = if (columns == "*") Columns.ALL else Columns.raw(columns)
            ) {
                filter {
                    eq("id", id.value)
                    eq("user_id", userId)
                }
                count(Count.EXACT)
            }
            val body = response.decodeList<EntityRow>()
            val expectedRows = response.countOrNull()
            return when {
                expectedRows != null && expectedRows != body.size.toLong() -> throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
                body.isEmpty() -> null
                body.size != 1 -> throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                else -> body.single()
            }
        } catch (e: SilentFetchException) {
            reportSkippedFetch()
            return null
        } catch (e: SilentFetchFailure) {
            reportSkippedFetch()
            return null
        } catch (e: FetchRequestException) {
            throw context.mapRequestError(e)
        } catch (e: LoggedFetchException) {
            context.logError(e, "Fetching id from $tableName error")
            throw e
        }
    }

    /**
     * Fetches the record with the given id and user id from [tableName].
     * Returns null when there is no such record.
     */
    private suspend fun fetchSingleOther(): EntityRecord? {
        try {
            context.ensureReady()
            val response = context.supabase.from(tableName).select(
                columns = if (columns == "*") Columns.ALL else Columns.raw(columns)
            ) {
                filter {
                    eq("id", id.value)
                    eq("user_id", userId)
                }
                count(Count.EXACT)
            }
            // Same checks as the row fetch, but decoding into EntityRecord.
            val body = response.decodeList<EntityRecord>()
            val expectedRows = response.countOrNull()
            return when {
                expectedRows != null && expectedRows != body.size.toLong() -> throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
                body.isEmpty() -> null
                body.size != 1 -> throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                else -> body.single()
            }
        } catch (e: SilentFetchException) {
            reportSkippedFetch()
            return null
        } catch (e: SilentFetchFailure) {
            reportSkippedFetch()
            return null
        } catch (e: FetchRequestException) {
            throw context.mapRequestError(e)
        } catch (e: LoggedFetchException) {
            context.logError(e, "Fetching id from $tableName error")
            throw e
        }
    }

    /**
     * Returns the one matching row, null when no row matches, and throws when more than one row
     * comes back or when the body and the row count disagree.
     */
    private suspend fun fetchSingleRow3(): Any? {
        try {
            context.awaitReady()
            val plan = ChunkedQuery.resolveTable(context.client, tableName)
            val cHandle = plan.primaryFile as ClientHolder
            // A lone "*" passes through as is; any other column list goes through
            // ColumnList.normalize.
            val selectCols = if (columns == "*") "*" else ColumnList.normalize(columns)
            val params = LinkedHashMap<String, Any>()
            val filter1 = FilterBuilder()
            val filterBuilder = FilterBuilder2(cHandle.db.columnMap, params, 4)
            // This reads the constructor's request, because the local val request declared below
            // shadows it for the rest of the block.
            val indexValue1 = request.id
            filterBuilder.filter("id", FilterOperator.EQ, indexValue1)
            // Both filters apply, so a row with the right id but another user_id is not returned.
            filterBuilder.filter("user_id", FilterOperator.EQ, userId)
            params["select"] = ArrayUtils.singletonList(selectCols)
            val request = QueryRequest(MatchMode.EXACT, QueryParams.of(params), plan.schema as String, CallbackWrapper(filter1))
            val tFile = plan.newFile as String
            val filterBuilder2 = QueryExecutor.execute(cHandle, tFile, request) as FetchResult
            val strValue = (filterBuilder2.handle as ClientHolder).json.decode(
                TypeTokens.generic(List::class.java, TypeProjection.invariant(TypeTokens.simple(ReceiptInfo::class.java))), filterBuilder2.id) as List<Any?>
            val count = filterBuilder2.count()
            // The count check runs only when the result reports a count. Both sides are widened to
            // Long, so a count of 2 against 1 decoded row throws.
            if (count != null && count.toLong() != strValue.size.toLong())
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName".toString())
            val flag = strValue.size
            // A matching count does not end the check: 2 rows with a count of 2 still throw below.
            return when {
                flag == 0 -> null
                flag == 1 -> ListUtils.single(strValue)
                else -> throw IllegalStateException("Single-row fetch returned multiple rows for $tableName".toString())
            }
        } catch (ignored: CancelSignal) {
        } catch (ignored: HaltSignal) {
        } catch (t: AbortSignal) {
            // AbortSignal is not rethrown as is; the caller gets whatever mapError builds from it.
            throw context.mapError(t)
        } catch (e: ApiException) {
            context.logError(e, "Fetching id from $tableName error")
            // The exception is logged, then rethrown unchanged.
            throw e
        }
        // Only a caught CancelSignal or HaltSignal lands here; every other path has returned or
        // thrown.
        Unreachable.fail()
        return null
    }

    /**
     * Same steps, filters and results as fetchSingleRow3.
     */
    private suspend fun fetchSingleRowAlt3(): Any? {
        try {
            context.awaitReady()
            val plan = ChunkedQuery.resolveTable(context.client, tableName)
            val cHandle = plan.primaryFile as ClientHolder
            val selectCols = if (columns == "*") "*" else ColumnList.normalize(columns)
            val params = LinkedHashMap<String, Any>()
            val filter1 = FilterBuilder()
            val filterBuilder = FilterBuilder2(cHandle.db.columnMap, params, 4)
            val indexValue1 = request.id
            filterBuilder.filter("id", FilterOperator.EQ, indexValue1)
            filterBuilder.filter("user_id", FilterOperator.EQ, userId)
            params["select"] = ArrayUtils.singletonList(selectCols)
            val request = QueryRequest(MatchMode.EXACT, QueryParams.of(params), plan.schema as String, CallbackWrapper(filter1))
            val tFile = plan.newFile as String
            val filterBuilder2 = QueryExecutor.execute(cHandle, tFile, request) as FetchResult
            val strValue = (filterBuilder2.handle as ClientHolder).json.decode(
                TypeTokens.generic(List::class.java, TypeProjection.invariant(TypeTokens.simple(ReceiptInfo::class.java))), filterBuilder2.id) as List<Any?>
            val count = filterBuilder2.count()
            if (count != null && count.toLong() != strValue.size.toLong())
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName".toString())
            val flag = strValue.size
            return when {
                flag == 0 -> null
                flag == 1 -> ListUtils.single(strValue)
                else -> throw IllegalStateException("Single-row fetch returned multiple rows for $tableName".toString())
            }
        } catch (ignored: CancelSignal) {
        } catch (ignored: HaltSignal) {
        } catch (t: AbortSignal) {
            throw context.mapError(t)
        } catch (e: ApiException) {
            context.logError(e, "Fetching id from $tableName error")
            throw e
        }
        // Only a caught CancelSignal or HaltSignal lands here.
        Unreachable.fail()
        return null
    }

    /**
     * Same steps, filters and results as fetchSingleRow3.
     */
    private suspend fun fetchSingleRowCopy2(): Any? {
        try {
            context.awaitReady()
            val plan = ChunkedQuery.resolveTable(context.client, tableName)
            val cHandle = plan.primaryFile as ClientHolder
            val selectCols = if (columns == "*") "*" else ColumnList.normalize(columns)
            val params = LinkedHashMap<String, Any>()
            val filter1 = FilterBuilder()
            val filterBuilder = FilterBuilder2(cHandle.db.columnMap, params, 4)
            val indexValue1 = request.id
            filterBuilder.filter("id", FilterOperator.EQ, indexValue1)
            filterBuilder.filter("user_id", FilterOperator.EQ, userId)
            params["select"] = ArrayUtils.singletonList(selectCols)
            val request = QueryRequest(MatchMode.EXACT, QueryParams.of(params), plan.schema as String, CallbackWrapper(filter1))
            val tFile = plan.newFile as String
            val filterBuilder2 = QueryExecutor.execute(cHandle, tFile, request) as FetchResult
            val strValue = (filterBuilder2.handle as ClientHolder).json.decode(
                TypeTokens.generic(List::class.java, TypeProjection.invariant(TypeTokens.simple(ReceiptInfo::class.java))), filterBuilder2.id) as List<Any?>
            val count = filterBuilder2.count()
            if (count != null && count.toLong() != strValue.size.toLong())
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName".toString())
            val flag = strValue.size
            return when {
                flag == 0 -> null
                flag == 1 -> ListUtils.single(strValue)
                else -> throw IllegalStateException("Single-row fetch returned multiple rows for $tableName".toString())
            }
        } catch (ignored: CancelSignal) {
        } catch (ignored: HaltSignal) {
        } catch (t: AbortSignal) {
            throw context.mapError(t)
        } catch (e: ApiException) {
            context.logError(e, "Fetching id from $tableName error")
            throw e
        }
        // Only a caught CancelSignal or HaltSignal lands here.
        Unreachable.fail()
        return null
    }

    /**
     * Resume point: 0 before the first step, 1 after awaitReady, 2 after the request. Any other
     * value makes the fetch methods fail and return null.
     */
    var state = 0

    /**
     * Runs one step of the fetch: returns COROUTINE_SUSPENDED while waiting, otherwise the single
     * row decoded as ReceiptInfo, or null.
     */
    @Throws(f09::class)
    private fun fetchSingle2(o: Any?): Any? {
        val request = this.request
        var select = "*"
        val columns = this.columns
        val label = this.state
        val tableName = this.tableName
        val context = this.context
        val suspended = tr1.COROUTINE_SUSPENDED
        if (label == 0) {
            hm3.S(o)
        } else if (label != 1 && label != 2) {
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val response: Any?
            if (label == 2) {
                hm3.S(o)
                // On resume after the request, o is the response.
                response = o
            } else {
                if (label == 1) {
                    hm3.S(o)
                } else {
                    // Set before awaiting so that a resumed call takes the label-1 branch, skips
                    // awaitReady and goes straight to building the query.
                    this.state = 1
                    if (context.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                val target = FetchTargets.resolve(context.supabase, tableName)
                val client = target.v as ro6
                // Any column list other than "*" goes through oya.O before it is sent as select.
                if (!lj4.n(columns, "*")) {
                    select = oya.O(columns)
                }
                val userId = this.userId
                val conversion = client.d.d
                val params = LinkedHashMap<String, List<String>>()
                val headers = cr0()
                val filter = dr3(conversion, params, 4)
                // Both filters must match. A row with the right id but another user_id is never
                // returned and gives null, the same as a missing id.
                filter.v("id", z83.EQ, request.id)
                filter.v("user_id", z83.EQ, userId)
                params["select"] = x56.N(select)
                // The query asks for a count with cs1.EXACT, which is checked against the decoded
                // rows below.
                val query = t90(cs1.EXACT, iba.a(params), target.x as String, cx3(headers))
                // Set before sending so that a resumed call takes the label-2 branch and uses o as
                // the response instead of sending the request again.
                this.state = 2
                response = oe7.a.a(client, target.w as String, query, this)
                if (response === suspended) {
                    return suspended
                }
            }
            val result = response as uo6
            val decoder = (result.b as ro6).e
            val body = result.a
            val rows = decoder.t(g97.c(List::class.java, no3.E(g97.b(ReceiptInfo::class.java))), body) as List<*>
            val count = result.a()
            // A null count skips this check. Otherwise a mismatch throws, for example a count of 2
            // with 1 decoded row.
            if (count != null && count.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }
            val size = rows.size
            // 0 rows gives null and 1 row gives that row. 2 or more rows throw, even though the id
            // filter should allow at most one.
            if (size != 0) {
                if (size != 1) {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
                return o91.Y0(rows)
            }
            return null
        } catch (e: w44) {
            FetchFailures.report()
            return null
        } catch (e: t44) {
            FetchFailures.report()
            return null
        } catch (e: me7) {
            throw context.mapError(e)
        } catch (e: d09) {
            // d09 is logged with the table name and rethrown unchanged.
            context.logError(e, StringJoins.join("Fetching ", "id", " from ", tableName, " error"))
            throw e
        }
    }

    @Throws(f09::class)
    private fun fetchSingleAlt(o: Any?): Any? {
        val request = this.request
        var select = "*"
        val columns = this.columns
        val label = this.state
        val tableName = this.tableName
        val context = this.context
        val suspended = tr1.COROUTINE_SUSPENDED
        if (label == 0) {
            hm3.S(o)
        } else if (label != 1 && label != 2) {
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val response: Any?
            if (label == 2) {
                hm3.S(o)
                response = o
            } else {
                if (label == 1) {
                    hm3.S(o)
                } else {
                    this.state = 1
                    if (context.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                val target = FetchTargets.resolve(context.supabase, tableName)
                val client = target.v as ro6
                if (!lj4.n(columns, "*")) {
                    select = oya.O(columns)
                }
                val userId = this.userId
                val conversion = client.d.d
                val params = LinkedHashMap<String, List<String>>()
                val headers = cr0()
                val filter = dr3(conversion, params, 4)
                filter.v("id", z83.EQ, request.id)
                filter.v("user_id", z83.EQ, userId)
                params["select"] = x56.N(select)
                val query = t90(cs1.EXACT, iba.a(params), target.x as String, cx3(headers))
                this.state = 2
                response = oe7.a.a(client, target.w as String, query, this)
                if (response === suspended) {
                    return suspended
                }
            }
            val result = response as uo6
            val decoder = (result.b as ro6).e
            val body = result.a
            val rows = decoder.t(g97.c(List::class.java, no3.E(g97.b(ReceiptInfo::class.java))), body) as List<*>
            val count = result.a()
            if (count != null && count.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }
            val size = rows.size
            if (size != 0) {
                if (size != 1) {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
                return o91.Y0(rows)
            }
            return null
        } catch (e: w44) {
            FetchFailures.report()
            return null
        } catch (e: t44) {
            FetchFailures.report()
            return null
        } catch (e: me7) {
            throw context.mapError(e)
        } catch (e: d09) {
            context.logError(e, StringJoins.join("Fetching ", "id", " from ", tableName, " error"))
            throw e
        }
    }

    @Throws(f09::class)
    private fun fetchSingleOther2(o: Any?): Any? {
        val request = this.request
        var select = "*"
        val columns = this.columns
        val label = this.state
        val tableName = this.tableName
        val context = this.context
        val suspended = tr1.COROUTINE_SUSPENDED
        if (label == 0) {
            hm3.S(o)
        } else if (label != 1 && label != 2) {
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val response: Any?
            if (label == 2) {
                hm3.S(o)
                response = o
            } else {
                if (label == 1) {
                    hm3.S(o)
                } else {
                    this.state = 1
                    if (context.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                val target = FetchTargets.resolve(context.supabase, tableName)
                val client = target.v as ro6
                if (!lj4.n(columns, "*")) {
                    select = oya.O(columns)
                }
                val userId = this.userId
                val conversion = client.d.d
                val params = LinkedHashMap<String, List<String>>()
                val headers = cr0()
                val filter = dr3(conversion, params, 4)
                filter.v("id", z83.EQ, request.id)
                filter.v("user_id", z83.EQ, userId)
                params["select"] = x56.N(select)
                val query = t90(cs1.EXACT, iba.a(params), target.x as String, cx3(headers))
                this.state = 2
                response = oe7.a.a(client, target.w as String, query, this)
                if (response === suspended) {
                    return suspended
                }
            }
            val result = response as uo6
            val decoder = (result.b as ro6).e
            val body = result.a
            val rows = decoder.t(g97.c(List::class.java, no3.E(g97.b(ReceiptInfo::class.java))), body) as List<*>
            val count = result.a()
            if (count != null && count.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }
            val size = rows.size
            if (size != 0) {
                if (size != 1) {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
                return o91.Y0(rows)
            }
            return null
        } catch (e: w44) {
            FetchFailures.report()
            return null
        } catch (e: t44) {
            FetchFailures.report()
            return null
        } catch (e: me7) {
            throw context.mapError(e)
        } catch (e: d09) {
            context.logError(e, StringJoins.join("Fetching ", "id", " from ", tableName, " error"))
            throw e
        }
    }

    @JvmField var label: Int = 0

    private suspend fun fetchOwnedRow(): Any? {
        var select = "*"
        try {
            // Wait for the backend before resolving the table, since resolving uses its client.
            server.awaitReady()
            val target = TableTargets.resolve(server.client, table)
            val api = target.api
            // Only an explicit column list is normalized. "*" goes out as is.
            if (columns != "*") {
                select = ColumnList.normalize(columns)
            }
            // The filter writes its conditions into this map. Insertion order keeps them ahead of
            // select in the query.
            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = RowFilter(api.config.columnNaming, params, 4)
            filter.where("id", FilterOperator.EQ, row.id)
            // Filtering on both id and user_id means another user's row with this id is never
            // returned.
            filter.where("user_id", FilterOperator.EQ, userId)
            params["select"] = QueryValues.of(select)
            // EXACT count mode is needed for the row-count check after decoding.
            val request = SelectRequest(CountMode.EXACT, QueryParameters.of(params), target.schema, RequestHeaders(headers))
            val response = RequestExecutor.execute(api, target.path, request)

            val list = response.api.serializer.decode(typeOf<List<RowEntity>>(), response.body) as List<*>
            val count = response.rowCount()
            if (count != null && count.toLong() != list.size.toLong()) {
                error("Single-row fetch body disagrees with its row count for $table")
            }
            // An absent row and a row owned by another user both give null, the same result as a
            // network failure.
            return when (list.size) {
                0 -> null
                1 -> list.first()
                else -> error("Single-row fetch returned multiple rows for $table")
            }
        } catch (e: RequestTimeoutException) {
            // Network failures yield no row.
            ConnectivityState.markOffline()
            // A timeout marks the app offline and reports no row instead of failing.
            return null
        } catch (e: NetworkRequestException) {
            ConnectivityState.markOffline()
            return null
        } catch (e: RestApiException) {
            // REST errors reach callers only as the backend's mapped exception.
            throw server.mapError(e)
        } catch (e: SyncFailure) {
            // Sync failures are logged with the table name, then rethrown unchanged.
            server.logError(e, Texts.join("Fetching ", "id", " from ", table, " error"))
            throw e
        }
    }

    /**
     * Same query and failure handling as fetchOwnedRow: the row matching both id and userId, or
     * null.
     */
    private suspend fun loadOwnedRow(): Any? {
        var select = "*"
        try {
            server.awaitReady()
            val target = TableTargets.resolve(server.client, table)
            val api = target.api
            if (columns != "*") {
                select = ColumnList.normalize(columns)
            }
            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = RowFilter(api.config.columnNaming, params, 4)
            filter.where("id", FilterOperator.EQ, row.id)
            filter.where("user_id", FilterOperator.EQ, userId)
            params["select"] = QueryValues.of(select)
            val request = SelectRequest(CountMode.EXACT, QueryParameters.of(params), target.schema, RequestHeaders(headers))
            val response = RequestExecutor.execute(api, target.path, request)

            val list = response.api.serializer.decode(typeOf<List<RowEntity>>(), response.body) as List<*>
            val count = response.rowCount()
            if (count != null && count.toLong() != list.size.toLong()) {
                error("Single-row fetch body disagrees with its row count for $table")
            }
            return when (list.size) {
                0 -> null
                1 -> list.first()
                else -> error("Single-row fetch returned multiple rows for $table")
            }
        } catch (e: RequestTimeoutException) {
            // Network failures yield no row.
            ConnectivityState.markOffline()
            return null
        } catch (e: NetworkRequestException) {
            ConnectivityState.markOffline()
            return null
        } catch (e: RestApiException) {
            throw server.mapError(e)
        } catch (e: SyncFailure) {
            server.logError(e, Texts.join("Fetching ", "id", " from ", table, " error"))
            throw e
        }
    }

    /**
     * Same query and failure handling as fetchOwnedRow: the row matching both id and userId, or
     * null.
     */
    private suspend fun readOwnedRow(): Any? {
        var select = "*"
        try {
            server.awaitReady()
            val target = TableTargets.resolve(server.client, table)
            val api = target.api
            if (columns != "*") {
                select = ColumnList.normalize(columns)
            }
            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = RowFilter(api.config.columnNaming, params, 4)
            filter.where("id", FilterOperator.EQ, row.id)
            filter.where("user_id", FilterOperator.EQ, userId)
            params["select"] = QueryValues.of(select)
            val request = SelectRequest(CountMode.EXACT, QueryParameters.of(params), target.schema, RequestHeaders(headers))
            val response = RequestExecutor.execute(api, target.path, request)

            val list = response.api.serializer.decode(typeOf<List<RowEntity>>(), response.body) as List<*>
            val count = response.rowCount()
            if (count != null && count.toLong() != list.size.toLong()) {
                error("Single-row fetch body disagrees with its row count for $table")
            }
            return when (list.size) {
                0 -> null
                1 -> list.first()
                else -> error("Single-row fetch returned multiple rows for $table")
            }
        } catch (e: RequestTimeoutException) {
            // Network failures yield no row.
            ConnectivityState.markOffline()
            return null
        } catch (e: NetworkRequestException) {
            ConnectivityState.markOffline()
            return null
        } catch (e: RestApiException) {
            throw server.mapError(e)
        } catch (e: SyncFailure) {
            server.logError(e, Texts.join("Fetching ", "id", " from ", table, " error"))
            throw e
        }
    }

    /**
     * Same fetch as fetchSingleRow2, with the same null, single-row and error rules.
     */
    suspend fun fetchSingleRowRetry(): Any? {
        var selectColumns = "*"

        return try {
            context.awaitReady()

            val query = ChunkedQuery.forTable(context.supabase, tableName)
            val queryClient = query.primaryFile
            if (columns != "*") {
                selectColumns = ColumnFormat.clean(columns)
            }

            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = FilterBuilder(queryClient.config.conversion, params, 4)
            filter.filter("id", FilterOp.EQ, request.id)
            filter.filter("user_id", FilterOp.EQ, userId)
            params["select"] = listOf(selectColumns)

            // Exact count lets the row total be checked against the parsed body.
            val queryRequest = QueryRequest(
                CountMode.EXACT,
                UrlParams.from(params),
                query.backupFile,
                RequestHeaders(headers)
            )

            val result = QueryExecutor.execute(queryClient, query.newFile, queryRequest)

            val rows = result.client.serializer.decode(typeOf<List<b67>>(), result.body) as List<b67>

            val calculatedSize = result.count()
            if (calculatedSize != null && calculatedSize.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }

            when (rows.size) {
                0 -> {
                    null
                }
                1 -> {
                    rows.first()
                }
                else -> {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
            }
        } catch (e: CancelSignal2) {
            CancelHandler.onCancel()
            null
        } catch (e: CancelSignal) {
            CancelHandler.onCancel()
            null
        } catch (e: AbortSignal) {
            throw context.mapSyncError(e)
        } catch (e: ApiException) {
            context.logSyncError(e, "Fetching id from $tableName error")
            throw e
        }
    }

    /**
     * Same fetch as fetchSingleRow2, with the same null, single-row and error rules.
     */
    suspend fun fetchSingleRowAgain(): Any? {
        var selectColumns = "*"

        return try {
            context.awaitReady()

            val query = ChunkedQuery.forTable(context.supabase, tableName)
            val queryClient = query.primaryFile
            if (columns != "*") {
                selectColumns = ColumnFormat.clean(columns)
            }

            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = FilterBuilder(queryClient.config.conversion, params, 4)
            filter.filter("id", FilterOp.EQ, request.id)
            filter.filter("user_id", FilterOp.EQ, userId)
            params["select"] = listOf(selectColumns)

            // Exact count lets the row total be checked against the parsed body.
            val queryRequest = QueryRequest(
                CountMode.EXACT,
                UrlParams.from(params),
                query.backupFile,
                RequestHeaders(headers)
            )

            val result = QueryExecutor.execute(queryClient, query.newFile, queryRequest)

            val rows = result.client.serializer.decode(typeOf<List<b67>>(), result.body) as List<b67>

            val calculatedSize = result.count()
            if (calculatedSize != null && calculatedSize.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }

            when (rows.size) {
                0 -> {
                    null
                }
                1 -> {
                    rows.first()
                }
                else -> {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
            }
        } catch (e: CancelSignal2) {
            CancelHandler.onCancel()
            null
        } catch (e: CancelSignal) {
            CancelHandler.onCancel()
            null
        } catch (e: AbortSignal) {
            throw context.mapSyncError(e)
        } catch (e: ApiException) {
            context.logSyncError(e, "Fetching id from $tableName error")
            throw e
        }
    }

    // Loads the row matching the request's id and the user id; null when there is none.
    private suspend fun fetchSingleRow5(o: Any?): Any? {
        val criteria = request
        val currentUserId = userId
        var s = "*"
        val columns = this.columns
        val tableName = this.tableName
        val context = this.context
        try {
            // The session check comes before the table is resolved or any request is built, so
            // nothing is queried when it throws.
            context.checkSession()
            val target = ConnectionFactory.resolve(context.supabase, tableName)
            val databaseHandle = target.primaryFile as DatabaseHandle
            // The "*" default is sent as is. Any other column list goes through normalize first.
            if (columns != s) {
                s = ChainBuilderBase.normalize(columns)
            }
            val optionallyPrefixTableName = currentUserId
            val fullyQualifiedName = databaseHandle.settings.queryConfig
            val params = LinkedHashMap<String, List<String>>()
            val collector = ResultCollector()
            val queryBuilder = DiffEngine(fullyQualifiedName, params, 4)
            val obj = criteria.id
            queryBuilder.addFilter("id", FilterOperator.EQ, obj)
            // Both filters apply, so a row with the right id but another user id is not returned.
            queryBuilder.addFilter("user_id", FilterOperator.EQ, optionallyPrefixTableName)
            val matchMode = MatchMode.EXACT
            // The select key goes into the same map the filters were written through, and the map
            // is copied into the request only after this.
            params.put("select", ArrayUtils.singletonList(s))
            val queryRequest = QueryRequest(
                matchMode,
                ParametersUtils.copyListValues(params),
                target.backupFile as String,
                CallbackAdapter(collector)
            )
            val response = QueryExecutor.INSTANCE.execute(
                databaseHandle,
                target.newFile as String,
                queryRequest
            ) as PendingColumnRequest
            val executionCoroutineContext =
                (response.handle as DatabaseHandle).serializer
            val string = response.body
            // The body is decoded as a list even for a single-row fetch, because the size checks
            // below need the row count.
            val deserialized = executionCoroutineContext.decode(typeOf<List<RecurringDto>>(), string) as List<*>
            val reportedCount = response.rowCount()
            // A null row count skips this check. Otherwise the count must equal the decoded list
            // size, and both are widened to Long before comparing.
            if (reportedCount != null && reportedCount.toLong() != deserialized.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for " + tableName.toString())
            }
            val listSize = deserialized.size
            // Zero rows gives null and exactly one row is returned. Two or more rows throw, so a
            // duplicated id and user id pair is an error rather than a pick.
            if (listSize != 0) {
                if (listSize != 1) {
                    throw IllegalStateException("Single-row fetch returned multiple rows for " + tableName.toString())
                }
                return deserialized.get(0)
            }
            return null
        } catch (cancel: ClientException) {
            CoroutineContextHolder.reportFailure()
            return null
        } catch (cancel: NetworkException) {
            CoroutineContextHolder.reportFailure()
            return null
        } catch (cancel: CancelException) {
            // Only cancellation is rethrown, and it goes through mapSyncError rather than as the
            // original exception.
            throw context.mapSyncError(cancel)
        } catch (error: ColumnCountException) {
            // Column count failures are logged with the table name and rethrown unchanged.
            context.logSyncError(error, "Fetching id from " + tableName + " error")
            throw error
        }
    }

    // Loads the row matching the request's id and the user id; null when there is none.
    private suspend fun fetchSingleRowAlt4(o: Any?): Any? {
        val criteria = request
        val currentUserId = userId
        var s = "*"
        val columns = this.columns
        val tableName = this.tableName
        val context = this.context
        try {
            context.checkSession()
            val target = ConnectionFactory.resolve(context.supabase, tableName)
            val databaseHandle = target.primaryFile as DatabaseHandle
            if (columns != s) {
                s = ChainBuilderBase.normalize(columns)
            }
            val optionallyPrefixTableName = currentUserId
            val fullyQualifiedName = databaseHandle.settings.queryConfig
            val params = LinkedHashMap<String, List<String>>()
            val collector = ResultCollector()
            val queryBuilder = DiffEngine(fullyQualifiedName, params, 4)
            val obj = criteria.id
            queryBuilder.addFilter("id", FilterOperator.EQ, obj)
            queryBuilder.addFilter("user_id", FilterOperator.EQ, optionallyPrefixTableName)
            val matchMode = MatchMode.EXACT
            params.put("select", ArrayUtils.singletonList(s))
            val queryRequest = QueryRequest(
                matchMode,
                ParametersUtils.copyListValues(params),
                target.backupFile as String,
                CallbackAdapter(collector)
            )
            val response = QueryExecutor.INSTANCE.execute(
                databaseHandle,
                target.newFile as String,
                queryRequest
            ) as PendingColumnRequest
            val executionCoroutineContext =
                (response.handle as DatabaseHandle).serializer
            val string = response.body
            val deserialized = executionCoroutineContext.decode(typeOf<List<RecurringDto>>(), string) as List<*>
            val reportedCount = response.rowCount()
            if (reportedCount != null && reportedCount.toLong() != deserialized.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for " + tableName.toString())
            }
            val listSize = deserialized.size
            if (listSize != 0) {
                if (listSize != 1) {
                    throw IllegalStateException("Single-row fetch returned multiple rows for " + tableName.toString())
                }
                return deserialized.get(0)
            }
            return null
        } catch (cancel: ClientException) {
            CoroutineContextHolder.reportFailure()
            return null
        } catch (cancel: NetworkException) {
            CoroutineContextHolder.reportFailure()
            return null
        } catch (cancel: CancelException) {
            throw context.mapSyncError(cancel)
        } catch (error: ColumnCountException) {
            context.logSyncError(error, "Fetching id from " + tableName + " error")
            throw error
        }
    }

    /**
     * Builds a fresh instance with the same captured values and the new continuation. Limits 0 to
     * 28 carry over unchanged, and any other value, including negatives, becomes 29.
     */
    override fun create(o: Any?, yp: Continuation<*>): Continuation<Unit> {
        return when (limit) {
            0 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 0)
            1 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 1)
            2 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 2)
            3 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 3)
            4 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 4)
            5 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 5)
            6 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 6)
            7 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 7)
            8 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 8)
            9 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 9)
            10 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 10)
            11 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 11)
            12 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 12)
            13 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 13)
            14 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 14)
            15 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 15)
            16 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 16)
            17 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 17)
            18 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 18)
            19 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 19)
            20 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 20)
            21 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 21)
            22 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 22)
            23 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 23)
            24 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 24)
            25 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 25)
            26 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 26)
            27 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 27)
            28 -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 28)
            else -> SingleRowFetch2(context, tableName, columns, request, userId, yp, 29)
        }
    }

    /**
     * Every branch does the same thing: it creates a new instance and runs it with Unit. The first
     * argument must be a CoroutineScope and the second a Continuation, or the casts throw
     * ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val limit = this.limit
        val value = Unit
        when (limit) {
            0 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            1 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            2 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            3 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            4 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            5 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            6 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            7 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            8 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            9 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            10 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            11 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            12 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            13 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            14 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            15 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            16 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            17 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            18 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            19 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            20 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            21 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            22 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            23 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            24 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            25 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            26 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            27 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            28 -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
            else -> return (create(o as CoroutineScope, o1 as Continuation<*>) as SingleRowFetch2).invokeSuspend(value)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var r = result
        val executor = QueryExecutor.instance
        val match = MatchMode.EXACT
        val op = FilterOperator.EQ
        val suspended = tr1.COROUTINE_SUSPENDED
        val wildcard = "*"
        // The limit value picks the fetch: 0 and any value outside 1 to 28 run the inline
        // single-row query below, and 1 to 28 go to the other steps with the same resume value.
        when (limit) {
            0 -> {
                try {
                    // State 2 resumes with the query response; earlier states check the session and run the query first.
                    val response: Any?
                    if (state == 2) {
                        hm3.S(r)
                        response = r
                    } else {
                        when (state) {
                            0 -> {
                                hm3.S(r)
                                // State moves to 1 before the session check, so a resume after it
                                // suspends skips the check and goes straight to the query.
                                state = 1
                                if (context.checkSession(this) == suspended) return suspended
                            }
                            1 -> hm3.S(r)
                            else -> {
                                // Only states 0, 1 and 2 are valid here; any other state means a
                                // resume with no start, and the call returns null.
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        val target = ChunkedQuery.resolve(context.supabase, tableName)
                        val client = target.primaryFile as ClientHolder
                        // A "*" column list is sent as it is; any other list is normalized first.
                        val select = if (columns != wildcard) ColumnList.normalize(columns) else wildcard
                        val source = client.dataSource.dataSource
                        // The parameter map keeps insertion order, so "select" is always added
                        // after the id and user_id filters.
                        val map = LinkedHashMap<String, String>()
                        val builder = FilterBuilder()
                        val filters = FilterBuilder2(source, map, 4)
                        val id = request.id
                        filters.filter("id", op, id)
                        // The userId value is a non-null String, so the user_id filter is always
                        // added; a row must match both id and user_id.
                        userId.let { filters.filter("user_id", op, it) }
                        map["select"] = ArrayUtils.wrap(select)
                        val query = QueryRequest(match, ImmutableMaps.copyOf(map), target.backupFile as String, CallbackWrapper(builder))
                        val path = target.newFile as String
                        // State is set to 2 before execute, so if execute suspends, the resume
                        // goes into the state 2 branch with the response.
                        state = 2
                        response = executor.execute(client, path, query, this)
                        if (response == suspended) return suspended
                    }
                    val fetched = response as FetchResult
                    val serializer = (fetched.client as ClientHolder).serializer
                    val body = fetched.body
                    val list = serializer.decode(TypeTokens.parameterized(List::class.java, TypeProjection.invariant(TypeTokens.of(ReceiptInfo::class.java))), body) as List<*>
                    val number = fetched.count()
                    // A reported row count must equal the decoded row count; for example, a count
                    // of 2 with 1 decoded row throws. A null count skips this check.
                    if (number != null && number.toLong() != list.size.toLong()) throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
                    // Zero rows gives null, one row gives that row, and two or more rows throw
                    // instead of picking one.
                    when (list.size) {
                        0 -> return null
                        1 -> return CollectionUtils.single(list)
                        else -> throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                    }
                } catch (e: CancelSignal2) {
                    // Cancellation signals are neither logged nor mapped.
                    Unreachable.raise()
                } catch (e: CancelSignal) {
                    Unreachable.raise()
                } catch (me: AbortSignal) {
                    // Abort signals are rethrown in the form that context.mapSyncError returns.
                    throw context.mapSyncError(me)
                } catch (d: ApiException) {
                    // API errors are logged with the table name and then rethrown unchanged.
                    context.logSyncError(d, Texts.concat("Fetching ", "id", " from ", tableName, " error"))
                    throw d
                }
            }
            1 -> return fetchSingleOther(r)
            2 -> return fetchSingleRow3(r)
            3 -> return fetchSingleRowAlt3(r)
            4 -> return fetchSingleRowCopy2(r)
            5 -> return fetchSingle2(r)
            6 -> return fetchSingleAlt(r)
            7 -> return fetchSingleOther2(r)
            8 -> return fetchById(r)
            9 -> return fetchByIdAgain(r)
            10 -> return fetchByIdOnce(r)
            11 -> return fetchSingleRow4(r)
            12 -> return fetchSingleRowRetry(r)
            13 -> return fetchSingleRowAgain(r)
            14 -> return fetchSingleRow5(r)
            15 -> return fetchSingleRowAlt4(r)
            16 -> return fetchSingleRow(r)
            17 -> return fetchSingleRowAlt(r)
            18 -> return fetchSingleRow2(r)
            19 -> return fetchSingleRowCopy(r)
            20 -> return fetchSingleRowAlt2(r)
            21 -> return loadSingle(r)
            22 -> return loadSingleRow(r)
            23 -> return loadSingleRecord(r)
            24 -> return loadSingleRow2(r)
            25 -> return loadSingleRowInternal(r)
            26 -> return loadSingleRowOnce(r)
            27 -> return fetchSingle(r)
            28 -> return fetchSingleDup(r)
            else -> {
                // This is the same flow as limit 0, but rows are decoded as PendingTask instead of
                // ReceiptInfo.
                try {
                    // State 2 resumes with the query response; earlier states check the session and run the query first.
                    val response: Any?
                    if (state == 2) {
                        hm3.S(r)
                        response = r
                    } else {
                        when (state) {
                            0 -> {
                                hm3.S(r)
                                // As in the limit 0 branch, state 1 lets a resume skip the session
                                // check.
                                state = 1
                                if (context.checkSession(this) == suspended) return suspended
                            }
                            1 -> hm3.S(r)
                            else -> {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        val target = ChunkedQuery.resolve(context.supabase, tableName)
                        val client = target.primaryFile as ClientHolder
                        val select = if (columns != wildcard) ColumnList.normalize(columns) else wildcard
                        val source = client.dataSource.dataSource
                        val map = LinkedHashMap<String, String>()
                        val builder = FilterBuilder()
                        val filters = FilterBuilder2(source, map, 4)
                        val id = request.id
                        filters.filter("id", op, id)
                        userId.let { filters.filter("user_id", op, it) }
                        map["select"] = ArrayUtils.wrap(select)
                        val query = QueryRequest(match, ImmutableMaps.copyOf(map), target.backupFile as String, CallbackWrapper(builder))
                        val path = target.newFile as String
                        // State 2 must be set before execute so that a resume lands in the
                        // response branch.
                        state = 2
                        response = executor.execute(client, path, query, this)
                        if (response == suspended) return suspended
                    }
                    val fetched = response as FetchResult
                    val serializer = (fetched.client as ClientHolder).serializer
                    val body = fetched.body
                    val list = serializer.decode(TypeTokens.parameterized(List::class.java, TypeProjection.invariant(TypeTokens.of(PendingTask::class.java))), body) as List<*>
                    val number = fetched.count()
                    // A count that does not match the decoded rows throws; a null count skips this
                    // check.
                    if (number != null && number.toLong() != list.size.toLong()) throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
                    when (list.size) {
                        0 -> return null
                        1 -> return CollectionUtils.single(list)
                        else -> throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                    }
                } catch (e: CancelSignal2) {
                    Unreachable.raise()
                } catch (e: CancelSignal) {
                    Unreachable.raise()
                } catch (me: AbortSignal) {
                    throw context.mapSyncError(me)
                } catch (d: ApiException) {
                    context.logSyncError(d, Texts.concat("Fetching ", "id", " from ", tableName, " error"))
                    throw d
                }
            }
        }
        return null
    }

    /** Fetches the row matching the request id and user; null when there is none or the request fails. */
    private suspend fun loadSingleRow2(): PendingTask? {
        return try {
            context.awaitReady()
            val table = ConnectionFactory.create(context.supabase, tableName)
            // "*" is passed through as is; any other value goes through toSelectList.
            val cols = if (columns == "*") "*" else toSelectList(columns)

            val dbResponse = table
                .select(cols) {
                    // Both filters apply, so a matching id under another user_id gives no row.
                    filter { eq("id", request.id); eq("user_id", userId) }
                    // An exact count is requested so the decoded body can be checked against it
                    // below.
                    count(Count.EXACT)
                }

            val dbList: List<PendingTask> =
                dbResponse.decodeList<PendingTask>()

            // countOrNull is null when no count came back; otherwise a mismatch with the decoded
            // rows throws IllegalStateException, which none of the catches below handles.
            dbResponse.countOrNull()?.let { rowCount ->
                check(rowCount == dbList.size.toLong()) {
                    "Single-row fetch body disagrees with its row count for $tableName"
                }
            }

            // More than one row throws and, like the count check, escapes the catches; zero rows
            // gives null.
            when (dbList.size) {
                0 -> null
                1 -> dbList.first()
                else -> error("Single-row fetch returned multiple rows for $tableName")
            }
        } catch (err: NetworkRequestException) {
            // Network and REST failures are reported and yield null, the same result as a missing
            // row.
            SyncFailures.report()
            null

        } catch (err: RestException) {
            SyncFailures.report()
            null

        } catch (err: SyncCancellationException) {
            // Cancellation is never turned into null; it is rethrown in mapped form.
            throw context.mapSyncError(err)

        } catch (err: ColumnCountException) {
            // Logged, then rethrown unchanged.
            context.logSyncError(err, "Fetching " + "id" + " from "  + tableName + " error")
            throw err
        }
    }

    /**
     * Returns the matching row, or null when none matches or the call is cancelled. Throws when
     * the count disagrees or several rows come back.
     */
    suspend fun fetchSingleRow4(): Any? {
        var selectColumns = "*"

        return try {
            context.awaitReady()

            val query = ChunkedQuery.forTable(context.supabase, tableName)
            val queryClient = query.primaryFile
            // "*" is sent as is. Any other column list goes through ColumnFormat.clean first.
            if (columns != "*") {
                selectColumns = ColumnFormat.clean(columns)
            }

            // Insertion order is kept: the two filters first, then select.
            val params = LinkedHashMap<String, List<String>>()
            val headers = HeaderBuilder()
            val filter = FilterBuilder(queryClient.config.conversion, params, 4)
            // Filtering on user_id as well means another user's row with this id reads as no row
            // rather than as an error.
            filter.filter("id", FilterOp.EQ, request.id)
            filter.filter("user_id", FilterOp.EQ, userId)
            params["select"] = listOf(selectColumns)

            // Exact count lets the row total be checked against the parsed body.
            val queryRequest = QueryRequest(
                CountMode.EXACT,
                UrlParams.from(params),
                query.backupFile,
                RequestHeaders(headers)
            )

            val result = QueryExecutor.execute(queryClient, query.newFile, queryRequest)

            val rows = result.client.serializer.decode(typeOf<List<b67>>(), result.body) as List<b67>

            val calculatedSize = result.count()
            // A null count skips this check. Otherwise a body of 2 rows against a count of 3 fails
            // here before any row is returned.
            if (calculatedSize != null && calculatedSize.toLong() != rows.size.toLong()) {
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
            }

            // Zero rows is not an error here. More than one row breaks the single-row rule and
            // throws.
            when (rows.size) {
                0 -> {
                    null
                }
                1 -> {
                    rows.first()
                }
                else -> {
                    throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                }
            }
        } catch (e: CancelSignal2) {
            CancelHandler.onCancel()
            null
        } catch (e: CancelSignal) {
            CancelHandler.onCancel()
            null
        } catch (e: AbortSignal) {
            // Abort signals leave as the context's mapped sync error, not as the raw signal.
            throw context.mapSyncError(e)
        } catch (e: ApiException) {
            // API errors are logged with the table name and then rethrown unchanged.
            context.logSyncError(e, "Fetching id from $tableName error")
            throw e
        }
    }
}
