/*
 * Pulls one page of a user's rows from a named Supabase table and decodes them into the row class
 * chosen by the variant number. invoke picks the row class. A per-type wrapper turns network
 * failures into a null result. The shared fetchRecords builds a keyset-paged query from the cursor
 * in sourceConfig, which it only reads and never advances.
 */
package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Coroutine body shared by several jobs: variants 0 to 11 fetch rows newer than a
 * received-at cursor from a source table, variant 12 generates tasks for the selected date.
 */
class ReceivedRowsFetcher private constructor(
    private val variant: Int,
    private val sourceConfig: SettingsResult?,
    private val repository: SupabaseSyncServer?,
    private val sourceName: String?,
    private val selectFilter: String?,
    private val rowLimit: Int,
    private val userId: String?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Public entry point for the fetch variants: every fetch field must be non-null, and variant
     * moves from last to first place for the private constructor.
     */
    constructor(
        sourceConfig: SettingsResult,
        repository: SupabaseSyncServer,
        sourceName: String,
        selectFilter: String,
        rowLimit: Int,
        userId: String,
        variant: Int,
    ) : this(variant, sourceConfig, repository, sourceName, selectFilter, rowLimit, userId)


    /**
     * Variants six apart share a fetch (2 and 8, 3 and 9, 5 and 11); any other number throws
     * IllegalArgumentException instead of returning a result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            2, 8 -> fetchTasks()
            3, 9 -> fetchRecurring()
            5, 11 -> fetchRecurringOccurrences()
            // The other variants (their rows' classes) and task generation wait in
            // ReceivedRowsFetcher.2.kt.
            else -> throw IllegalArgumentException("ReceivedRowsFetcher variant $variant waits in its piece")
        }
    }

    /**
     * Inline and reified so that decodeList can decode into the caller's row class; each !! throws
     * NullPointerException if the instance was built without fetch fields.
     */
    private suspend inline fun <reified T : Any> fetchRecords(): List<T> {
        val config = sourceConfig!!
        val repo = repository!!
        val select = selectFilter!!
        val user = userId!!
        // Every "+00:00" in the cursor is rewritten to "UTC" before it is used as the received_at
        // filter value; other offsets pass through unchanged.
        val since = config.receivedAt.replace("+00:00", "UTC")
        repo.checkSession()

        // "*" is passed through untouched, and any other column list is cleaned of whitespace.
        val columns = if (select == "*") Columns.ALL else Columns.raw(select)
        val maxRows = rowLimit

        val response = repo.supabase.from(sourceName!!).select(columns) {
            filter {
                // The user filter scopes every page to this user.
                eq("user_id", user)
                val lastId = config.lastId
                if (lastId != null) {
                    // Keyset pagination: newer rows, or rows at the same timestamp with a greater id
                    or {
                        gt("received_at", since)
                        and {
                            eq("received_at", since)
                            gt("id", lastId)
                        }
                    }
                } else {
                    // Without a lastId, every row stamped exactly at the cursor time is excluded,
                    // not only the rows already seen.
                    gt("received_at", since)
                }
            }
            // Sorting by received_at and then id matches the keyset filter, so the last row of a
            // page gives the cursor for the next page.
            order("received_at", Order.ASCENDING)
            order("id", Order.ASCENDING)
            limit(maxRows.toLong())
        }
        return response.decodeList<T>()
    }

    /**
     * Timeouts and other HTTP failures report the network as unavailable and yield null instead of
     * a list; REST errors are rethrown as the repository maps them, and cancellation is logged and
     * rethrown so that the job still stops.
     */
    private suspend fun fetchTasks(): List<TaskDto>? {
        return try {
            fetchRecords<TaskDto>()
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
            null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
            null
        } catch (e: RestException) {
            throw repository!!.mapSyncError(e)
        } catch (e: CancellationException) {
            repository!!.logCancellation(e, "Fetching from $sourceName job cancelled")
            throw e
        }
    }

    /**
     * Same failure handling as fetchTasks, decoding into RecurringDto.
     */
    private suspend fun fetchRecurring(): List<RecurringDto>? {
        return try {
            fetchRecords<RecurringDto>()
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
            null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
            null
        } catch (e: RestException) {
            throw repository!!.mapSyncError(e)
        } catch (e: CancellationException) {
            repository!!.logCancellation(e, "Fetching from $sourceName job cancelled")
            throw e
        }
    }

    /**
     * Same failure handling as fetchTasks, decoding into RecurringOccurrenceDto.
     */
    private suspend fun fetchRecurringOccurrences(): List<RecurringOccurrenceDto>? {
        return try {
            fetchRecords<RecurringOccurrenceDto>()
        } catch (e: HttpRequestTimeoutException) {
            SyncFailures.networkUnavailable()
            null
        } catch (e: HttpRequestException) {
            SyncFailures.networkUnavailable()
            null
        } catch (e: RestException) {
            throw repository!!.mapSyncError(e)
        } catch (e: CancellationException) {
            repository!!.logCancellation(e, "Fetching from $sourceName job cancelled")
            throw e
        }
    }
}
