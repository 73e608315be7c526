package unnamed

import java.util.LinkedHashMap

// This file shows part 11 of 11 of the SingleRowFetch2 class. This part holds the
// resume logic that drives the single-row fetch and dispatches to the other steps.
// Members used here, declared in other parts:
//   private fun fetchSingleRow(o: Any?): Any?
//   private fun fetchSingleRowAlt(o: Any?): Any?
//   private fun fetchSingleRow2(o: Any?): Any?
//   private fun fetchSingleRowCopy(o: Any?): Any?
//   private fun fetchSingleRowAlt2(o: Any?): Any?
//   private fun loadSingle(o: Any?): Any?
//   private fun loadSingleRow(o: Any?): Any?
//   private fun loadSingleRecord(o: Any?): Any?
//   private fun loadSingleRow2(o: Any?): Any?
//   private fun loadSingleRowInternal(o: Any?): Any?
//   private fun loadSingleRowOnce(o: Any?): Any?
//   private fun fetchSingle(o: Any?): Any?
//   private fun fetchSingleDup(o: Any?): Any?
//   private fun fetchSingleOther(o: Any?): Any?
//   private fun fetchSingleRow3(o: Any?): Any?
//   private fun fetchSingleRowAlt3(o: Any?): Any?
//   private fun fetchSingleRowCopy2(o: Any?): Any?
//   private fun fetchSingle2(o: Any?): Any?
//   private fun fetchSingleAlt(o: Any?): Any?
//   private fun fetchSingleOther2(o: Any?): Any?
//   private fun fetchById(o: Any?): Any?
//   private fun fetchByIdAgain(o: Any?): Any?
//   private fun fetchByIdOnce(o: Any?): Any?
//   private fun fetchSingleRow4(o: Any?): Any?
//   private fun fetchSingleRowRetry(o: Any?): Any?
//   private fun fetchSingleRowAgain(o: Any?): Any?
//   private fun fetchSingleRow5(o: Any?): Any?
//   private fun fetchSingleRowAlt4(o: Any?): Any?
class SingleRowFetch2(val limit: Int, val context: FetchContext, val tableName: String, val columns: String, val request: FetchRequest, val userId: String) : ux8(2), fl3 {
    var state = 0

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
}
