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
    private val viewModel: TaskGenerationViewModel?,
    private val template: TaskTemplate?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Variant must be 0 to 11. Any other value routes to generateTasks, which fails on the null
     * view model.
     */
    constructor(
        sourceConfig: SettingsResult,
        repository: SupabaseSyncServer,
        sourceName: String,
        selectFilter: String,
        rowLimit: Int,
        userId: String,
        variant: Int,
    ) : this(variant, sourceConfig, repository, sourceName, selectFilter, rowLimit, userId, null, null)

    constructor(viewModel: TaskGenerationViewModel, template: TaskTemplate) :
        this(12, null, null, null, null, 0, null, viewModel, template)

    /**
     * Variants 6 to 11 behave exactly like 0 to 5 here. Any other value, including negatives, runs
     * task generation.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0, 6 -> fetchTaskRecords()
            1, 7 -> fetchTaskSummaries()
            2, 8 -> fetchTasks()
            3, 9 -> fetchRecurring()
            4, 10 -> fetchPendingTasks()
            5, 11 -> fetchRecurringOccurrences()
            else -> generateTasks()
        }
    }

    /**
     * Reified so decoding uses the concrete List<T> element type. Requires every fetch field to be
     * non-null. The page holds at most rowLimit rows.
     */
    private suspend inline fun <reified T> fetchRecords(): List<T> {
        val config = sourceConfig!!
        val repo = repository!!
        val select = selectFilter!!
        val user = userId!!
        // A bare '+' in a URL query value can be decoded as a space, so the UTC offset suffix
        // "+00:00" is rewritten to "UTC" before the cursor goes into a filter.
        val since = config.receivedAt.replace("+00:00", "UTC")
        repo.checkSession()

        // "*" is passed through untouched, and any other column list is cleaned of whitespace.
        val columns = if (select == "*") Columns.ALL else Columns.raw(select)
        val maxRows = rowLimit

        val response = repo.supabase.from(sourceName!!).select(columns) {
            filter {
                // The user filter scopes every page to this user.
                eq("user_id", user)
                // With a last id, the filter is received_at > since OR (received_at = since AND
                // id > lastId), so rows sharing the cursor timestamp are neither skipped nor
                // refetched. Without one, only received_at > since applies, and any unread rows
                // at exactly that timestamp are skipped.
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
                    gt("received_at", since)
                }
            }
            // This sort order must match the cursor pair (received_at, then id as tie-breaker);
            // changing it breaks the keyset condition built above.
            order("received_at", Order.ASCENDING)
            order("id", Order.ASCENDING)
            limit(maxRows.toLong())
        }
        return response.decodeList<T>()
    }

    /**
     * Network and request failures return null, distinct from an empty page. CancelException is
     * rethrown in mapped form, CancellationException is logged and rethrown so coroutine
     * cancellation still propagates, and anything else escapes unchanged.
     */
    private suspend fun fetchTaskRecords(): List<TaskRecordDto>? {
        return try {
            fetchRecords<TaskRecordDto>()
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

    private suspend fun fetchTaskSummaries(): List<TaskSummaryDto>? {
        return try {
            fetchRecords<TaskSummaryDto>()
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

    private suspend fun fetchPendingTasks(): List<PendingTask>? {
        return try {
            fetchRecords<PendingTask>()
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

    private suspend fun generateTasks() {
        val model = viewModel!!
        // The date is read before the state update, so a later change of selection does not affect
        // this run.
        val selectedDate = model.uiState.value.selectedDate
        // Both outcomes below reset isGenerating, so the flag never stays set after generation
        // finishes.
        model.uiState.update { it.copy(isGenerating = true, statusMessage = "Generating...") }
        val taskTemplate = template
        val result = runCatching {
            // The system and auto preferences both resolve to the current zone, and only the fixed
            // preference supplies its own.
            val zone = when (val preference = model.settings.timeZonePreference().first()) {
                is SystemZonePreference -> Zones.current()
                is AutoZonePreference -> Zones.current()
                is FixedZonePreference -> preference.zone
            }
            val date = (model.dates as DateParser).parse(selectedDate)
            model.generator.generateTasks(taskTemplate!!, date, zone, GenerationMode.STANDARD)
        }
        result.onSuccess { count ->
            model.uiState.update { it.copy(isGenerating = false, statusMessage = "Created $count tasks") }
        }
        // An exception with a null message falls back to a generic status text.
        val error = result.exceptionOrNull()
        if (error != null) {
            model.uiState.update {
                val message = error.message
                it.copy(
                    isGenerating = false,
                    statusMessage = if (message != null) "Failed: $message" else "Task generation failed",
                )
            }
        }
    }
}
