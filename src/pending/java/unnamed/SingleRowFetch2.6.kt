/*
 * Looks up one row of the named table whose id equals the request's id and whose user_id equals
 * the given user id, and returns it decoded as ReceiptInfo, or null when nothing matches. All
 * three methods have the same body: each waits for the context, resolves the table into a plan,
 * builds the filter and select parameters, runs the query through QueryExecutor, decodes the JSON
 * body and checks it against the reported row count. They use only the constructor properties and
 * local values, so they can be called in any order.
 */
package unnamed

// Fetches the single row of a table that matches the request id and the user id, and checks the row count of the result.
class SingleRowFetch2(val context: FetchContext,
    val tableName: String, val columns: String,
    val request: FetchRequest, val userId: String) {
    /**
     * Returns null on zero rows and the single row on one row, and throws on more rows or on a
     * body whose size disagrees with the count.
     */
    private suspend fun fetchSingleRow3(): Any? {
        try {
            context.awaitReady()
            val plan = ChunkedQuery.resolveTable(context.client, tableName)
            val cHandle = plan.primaryFile as ClientHolder
            // Only the literal "*" skips normalisation, so a list such as "id, total" goes through
            // ColumnList.normalize.
            val selectCols = if (columns == "*") "*" else ColumnList.normalize(columns)
            val params = LinkedHashMap<String, Any>()
            val filter1 = FilterBuilder()
            val filterBuilder = FilterBuilder2(cHandle.db.columnMap, params, 4)
            // This reads the constructor's request, because the local request declared further
            // down is not yet in scope here.
            val indexValue1 = request.id
            filterBuilder.filter("id", FilterOperator.EQ, indexValue1)
            filterBuilder.filter("user_id", FilterOperator.EQ, userId)
            params["select"] = ArrayUtils.singletonList(selectCols)
            // From here on, request names this QueryRequest and hides the constructor property for
            // the rest of the try block.
            val request = QueryRequest(MatchMode.EXACT, QueryParams.of(params), plan.schema as String, CallbackWrapper(filter1))
            val tFile = plan.newFile as String
            val filterBuilder2 = QueryExecutor.execute(cHandle, tFile, request) as FetchResult
            val strValue = (filterBuilder2.handle as ClientHolder).json.decode(
                TypeTokens.generic(List::class.java, TypeProjection.invariant(TypeTokens.simple(ReceiptInfo::class.java))), filterBuilder2.id) as List<Any?>
            val count = filterBuilder2.count()
            // A null count skips the check; for example count 2 with one decoded row throws, while
            // count 1 with one row passes.
            if (count != null && count.toLong() != strValue.size.toLong())
                throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName".toString())
            val flag = strValue.size
            // For example, an empty list gives null, [row] gives row, and [a, b] throws.
            return when {
                flag == 0 -> null
                flag == 1 -> ListUtils.single(strValue)
                else -> throw IllegalStateException("Single-row fetch returned multiple rows for $tableName".toString())
            }
        } catch (ignored: CancelSignal) {
        } catch (ignored: HaltSignal) {
        } catch (t: AbortSignal) {
            // AbortSignal is rethrown as whatever context.mapError builds from it, while
            // ApiException is logged and rethrown unchanged.
            throw context.mapError(t)
        } catch (e: ApiException) {
            context.logError(e, "Fetching id from $tableName error")
            throw e
        }
        // Control reaches this point only after a CancelSignal or HaltSignal was caught; null is
        // returned only if Unreachable.fail() returns.
        Unreachable.fail()
        return null
    }
    /**
     * Runs the same fetch as fetchSingleRow3 with the same filters, checks and outcomes.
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
            // Read before the local request below hides the constructor property, so the id comes
            // from the FetchRequest.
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
            // The list size is compared as a Long so that it matches the widened count.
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
            // The mapped error replaces the AbortSignal, so callers see the context's error type.
            throw context.mapError(t)
        } catch (e: ApiException) {
            context.logError(e, "Fetching id from $tableName error")
            throw e
        }
        Unreachable.fail()
        return null
    }
    /**
     * Runs the same fetch as fetchSingleRow3; zero rows give null and two or more rows throw.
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
            // request here is still the constructor's FetchRequest.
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
            // A count that disagrees with the decoded body throws before the rows are inspected.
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
        // Reached only when a CancelSignal or HaltSignal was caught in the try block.
        Unreachable.fail()
        return null
    }
}
