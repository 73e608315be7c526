/*
 * Adds three more row fetches with the same failure handling, plus a task-generation job driven by
 * a view model. Generation reads the selected date and marks the UI state as generating. It then
 * resolves a time zone from settings, parses the date and calls the generator, and writes one
 * outcome back to the UI state.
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

// The rest of class ReceivedRowsFetcher: the row fetches of variants 0, 1, 4 (and 6, 7, 10),
// whose row classes (TaskRecordDto, TaskSummaryDto, PendingTask) don't compile yet, and variant 12, the task generation with its
// constructor (viewModel, template: TaskGenerationViewModel, TaskTemplate, named nowhere else),
// kept out of the build until those compile; move them back into ReceivedRowsFetcher.kt then.
class ReceivedRowsFetcher {
    /**
     * Builds the generation variant: the fetch fields stay null and rowLimit is 0, so this
     * instance must never reach fetchRecords, whose !! checks would throw.
     */
    constructor(viewModel: TaskGenerationViewModel, template: TaskTemplate) :
        this(12, null, null, null, null, 0, null, viewModel, template)

    /**
     * Timeouts and HTTP failures report the network as unavailable and give null; REST errors and
     * cancellation are rethrown.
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

    /**
     * Same handling, decoding into TaskSummaryDto.
     */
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

    /**
     * Same handling, decoding into PendingTask.
     */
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

    private suspend fun generateTasks() {
        val model = viewModel!!
        // The date is captured before the status changes, so the job works on the date that was
        // selected when it started.
        val selectedDate = model.uiState.value.selectedDate
        model.uiState.update { it.copy(isGenerating = true, statusMessage = "Generating...") }
        val taskTemplate = template
        // runCatching also traps a failed cast to DateParser and any parse or generator exception,
        // turning each into a failure status.
        val result = runCatching {
            // first() takes only the current preference; the system and auto preferences both use
            // Zones.current(), while a fixed preference supplies its own zone.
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
        val error = result.exceptionOrNull()
        // runCatching traps cancellation too, so it is singled out: the flag is cleared, the
        // status stays "Generating...", and the exception is rethrown.
        if (error is CancellationException) {
            model.uiState.update { it.copy(isGenerating = false) }
            throw error
        }
        if (error != null) {
            // Any other failure shows its message after "Failed: ", or a fixed text when the
            // exception has no message.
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
