/*
 * Fetches at most one row matched on both id and user id through a Postgrest-style query, then
 * checks what comes back. Each of the three private methods runs the same steps. It checks the
 * session, gets the table's backup and its supplier, and fills one parameter map with two equality
 * filters and a select entry. It then sends the request through PostgrestStorage.toQuery. The
 * decoded body is compared with any row count the response reports; zero rows gives null and one
 * row gives that row. Query signals are mapped through the context, and API errors are logged and
 * then rethrown.
 */
package unnamed

// Three suspending steps that fetch the one row with the given id belonging to the given user,
// check that the response holds at most one row, and map or log any failure.
class SingleRowFetch2(
  val context: FetchContext,
  val tableName: String,
  val columns: String,
  val rowKey: RowKey,
  val userId: String,
) {
  /**
   * Returns null when nothing matches. Throws when more than one row comes back or when the body
   * and the reported count disagree.
   */
  private suspend fun fetchSingleRow2(): RowEntity? {
    try {
      // The session check runs before any table or request object is built, so if it throws, no
      // query is sent.
      context.checkSession()
      val supabase = context.supabase
      val tableBackup = BackupStorage.backupTable(supabase, tableName)
      val supplier = tableBackup.supplier
      // A columns value of exactly "*" is sent unchanged; any other value, even one that contains
      // "*", goes through PostgrestUtils.toSelectString first.
      val columnList: String = if (columns != "*") PostgrestUtils.toSelectString(columns) else "*"
      val supplierClient = supplier.dataSource
      val selectedColumn: String = columnList
      val supplierDataSource = supplierClient.dataSource
      val queryParams = LinkedHashMap<String, List<String>>()
      val headerBuilder = RequestHeaderBuilder()
      // The paginator is built over the same queryParams map that later receives the select entry
      // and becomes the request's QueryParameters.
      val paginator = FetchPaginator(supplierDataSource, queryParams, 4)
      // Both filters test equality, so a row whose id matches but whose user_id differs is left
      // out of the result.
      paginator.add("id", PostgrestOperator.EQ, rowKey.id)
      paginator.add("user_id", PostgrestOperator.EQ, userId)
      val selectColumn = MatchMode.EXACT
      // The select entry is put after the filters, so this LinkedHashMap keeps it after them in
      // insertion order.
      queryParams.put("select", ListHelpers.wrap(selectedColumn))
      val request = QueryRequest(selectColumn, QueryParameters.from(queryParams), tableBackup.deviceTables, RequestHeaders(headerBuilder))
      val tempFilename: String = tableBackup.mergeThreshold
      val response = PostgrestStorage.toQuery(supplier, tempFilename, request)
      // Both casts throw ClassCastException when the response or its source has another type.
      val fetchResponse = response as FetchResponse
      val client = fetchResponse.source as PostgrestRequestSupplier
      val respBody: String = fetchResponse.body
      // The body is decoded as a list of RowEntity with the supplier's codec; the cast to List is
      // unchecked.
      val rows = client.jsonCodec.decode(TypeTokens.parameterized(MutableList::class.java, TypeProjection.invariant(TypeTokens.of(RowEntity::class.java))), respBody) as List<RowEntity>
      val reportedCount: Number? = fetchResponse.count()
      // A null count skips this comparison, leaving only the size check below. Example: a count of
      // 1 with two decoded rows throws the mismatch message here, while a null count with two rows
      // reaches the else branch instead.
      if (reportedCount != null) {
        if (reportedCount.toLong() != rows.size.toLong()) {
          val message: String = "Single-row fetch body disagrees with its row count for " + tableName
          throw IllegalStateException(message.toString())
        }
      }
      // Zero rows means no row has this id for this user, so null is returned; two or more rows
      // throw.
      when (rows.size) {
        0 -> return null
        1 -> return rows.single()
        else -> throw IllegalStateException(("Single-row fetch returned multiple rows for " + tableName).toString())
      }
    } catch (e: CancelException) {
      // A CancelException ends in a null result only if Unreachable.fail returns normally.
      Unreachable.fail()
      return null
    } catch (e: SuspendFromKot) {
      Unreachable.fail()
      return null
    } catch (e: QuerySignal) {
      // Callers see whatever context.mapSyncError builds from the signal, not the QuerySignal
      // itself.
      throw context.mapSyncError(e)
    } catch (e: ApiException) {
      // The log message names the table, and the same exception is rethrown, so logging does not
      // swallow it.
      context.logSyncError(e, "Fetching id from " + tableName + " error")
      throw e
    }
  }

  /**
   * Runs the same session check, id and user_id filters, count comparison and size check as
   * fetchSingleRow2, giving null, the one row, or an exception.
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
        // Example: a reported count of 0 with one decoded row throws here, before the size check
        // could return that row.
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
   * Follows the same steps as fetchSingleRowCopy. No row gives null, one row gives that row, and a
   * count mismatch or extra rows throw.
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
      // Example: one decoded row and a null count return that row; an empty body list returns
      // null.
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
      // An ApiException is logged with the table name and rethrown unchanged, as in the other two
      // methods.
      context.logSyncError(e, "Fetching id from " + tableName + " error")
      throw e
    }
  }
}
