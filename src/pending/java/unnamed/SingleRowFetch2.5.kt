/*
 * Reads at most one row from a Supabase table through postgrest, matching both the row id and the
 * user id, and checks the decoded body against an exact server-side count. Each method calls
 * context.ensureReady before building the query, then selects, decodes, counts and validates in
 * that order. Two methods decode EntityRow and one decodes EntityRecord. On failure, silent
 * exceptions are reported and turned into null, request exceptions are mapped through the context,
 * and logged exceptions are logged and rethrown.
 */
package unnamed

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count

// Holds the single-row fetch routines, which read one row by id and user id
// and check that the row count matches the body.
internal class SingleRowFetch2(
    private val tableName: String,
    private val columns: String,
    private val userId: String,
    private val id: RowId,
    private val context: FetchContext
) {

    /**
     * Fetches the row with the given id and user id from [tableName].
     * Returns null when there is no such row.
     */
    private suspend fun fetchSingle(): EntityRow? {
        // The try also covers ensureReady, so any exception it throws goes through the same catch
        // clauses as the query's.
        try {
            context.ensureReady()
            // A literal "*" selects every column, and any other string, such as "id,name", is
            // passed through unparsed.
            val response = context.supabase.from(tableName).select(
                columns = if (columns == "*") Columns.ALL else Columns.raw(columns)
            ) {
                // Both equality filters must hold, so a row with the right id but another user id
                // is not returned and the method yields null.
                filter {
                    eq("id", id.value)
                    eq("user_id", userId)
                }
                // An exact count makes the server report how many rows matched, which countOrNull
                // reads back after decoding.
                count(Count.EXACT)
            }
            val body = response.decodeList<EntityRow>()
            // When the response carries no count, this is null and only the body-size checks
            // apply.
            val expectedRows = response.countOrNull()
            return when {
                // The count is checked before emptiness, so a count of 1 with an empty body throws
                // instead of returning null, and a count of 2 with one decoded row also throws.
                expectedRows != null && expectedRows != body.size.toLong() -> throw IllegalStateException("Single-row fetch body disagrees with its row count for $tableName")
                body.isEmpty() -> null
                // Reached only when count and body agree, as with two matching rows and a count of
                // 2.
                body.size != 1 -> throw IllegalStateException("Single-row fetch returned multiple rows for $tableName")
                else -> body.single()
            }
        } catch (e: SilentFetchException) {
            // Callers get the same null as for a missing row, so a skipped fetch can't be told
            // apart from an absent one by the return value.
            reportSkippedFetch()
            return null
        } catch (e: SilentFetchFailure) {
            reportSkippedFetch()
            return null
        } catch (e: FetchRequestException) {
            // The mapped exception replaces the original one for callers.
            throw context.mapRequestError(e)
        } catch (e: LoggedFetchException) {
            // The same exception object is rethrown after logging.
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
            // Only the decode type differs from the EntityRow methods, so the selected columns
            // must decode as EntityRecord.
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
}
