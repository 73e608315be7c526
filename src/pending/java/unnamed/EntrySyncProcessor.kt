/*
 * Toggles the completed state of a task, or of one dated occurrence of a recurring task, and
 * stores the completion time in deletedAt. run holds a mutex so toggles never interleave, resolves
 * the task, and hands it to processRetry or processEntry by key type. Both paths ask the prompt
 * callback for the wanted state and return Done without writing when that state already holds.
 * Otherwise they save the change, notify the syncer and emit an analytics event through
 * publishEntry.
 */
package unnamed

import java.util.LinkedHashMap

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class EntrySyncProcessor(
    val api: TaskSyncRepository,
    val clock: Clock3,
    idGenerator: IdGenerator,
    val notifier: EditSyncer,
    val eventSink: AnalyticsClient,
) {
    val mutex = Mutex()

    suspend fun run(key: TaskKey, context: SyncContext, prompt: Callback2): SyncResult {
        // lock is called before try, so unlock only runs once the lock is held. finally releases
        // it even on an exception or cancellation.
        mutex.lock()
        try {
            val occurrence = api.resolveTask(key.getTaskId()) ?: return SyncResult.Skipped
            return when (key) {
                is SingleTaskId -> processRetry(occurrence, prompt, context)
                is ParentKey -> processEntry(occurrence, key.date, prompt, context)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun processEntry(schedule: Task2, targetDate: String, prompt: Callback2, context: SyncContext): SyncResult {
        if (!schedule.isRecurring() || !isValidDate(targetDate)) {
            return SyncResult.NoOp
        }
        // Only the first value of the occurrence flow is used; null means no occurrence exists yet
        // for that date.
        val existing: EventInstance? = api.observeRecurringOccurrences(schedule.id, targetDate).firstOrNullFromFlow()
        val currentMinutes: DateTime? = existing?.deletedAt
        // The prompt receives the current state and returns the wanted one. For example, tracked
        // false with prompt result true stamps the occurrence with the current time.
        val shouldComplete = prompt.invoke(currentMinutes != null) as Boolean
        val isTracked = currentMinutes != null
        if (isTracked == shouldComplete) {
            notifier.onEntry(schedule.id)
            return SyncResult.Done
        }
        val now = clock.now(DateTimeZone.UTC)
        val timestamp: DateTime? = if (shouldComplete) now else null
        // An existing occurrence keeps its fields and only changes deletedAt; otherwise a new,
        // empty occurrence is created for this schedule and date.
        val entry: EventInstance = existing?.copy(deletedAt = timestamp)?.duplicate()
            ?: EventInstance(id = IdGenerator.newId(), createdAt = now, updatedAt = now, title = "", description = "", isLoading = false, scheduleID = schedule.id, serverDate = targetDate, 0, false, null, timestamp, emptyList(), EventExtras()).duplicate()
        api.saveList(entry)
        notifier.onEntry(schedule.id)
        // The two schedule copies differ only in deletedAt, so the update map reflects just the
        // toggle.
        val previous = schedule.copy(deletedAt = currentMinutes)
        val current = schedule.copy(deletedAt = timestamp)
        publishEntry(previous, current, context, targetDate)
        return SyncResult.Processed(schedule.id, timestamp)
    }

    suspend fun processRetry(task: Task2, prompt: Callback2, context: SyncContext): SyncResult {
        if (task.isRecurring()) {
            return SyncResult.NoOp
        }
        val shouldSchedule = prompt.invoke(task.isCompleted()) as Boolean
        val isTailored = task.isCompleted()
        if (isTailored == shouldSchedule) {
            notifier.onEntry(task.id)
            return SyncResult.Done
        }
        val now = clock.now(DateTimeZone.UTC)
        val timestamp: DateTime? = if (shouldSchedule) now else null
        val relation = task.copy(deletedAt = timestamp).duplicate()
        api.scheduleReminder(relation)
        notifier.onEntry(task.id)
        publishEntry(task, relation, context, relation.date)
        return SyncResult.Processed(task.id, timestamp)
    }

    suspend fun publishEntry(previous: Task2, current: Task2, context: SyncContext, targetDate: String) {
        // When no time range can be built, the start and end are sent as empty strings.
        val schedule: Pair<String, String> = TaskUtils.buildTimeRange(current, targetDate)?.let { pair ->
            clock.formatDate(pair.first as DateTime) to clock.formatDate(pair.second as DateTime)
        } ?: "" to ""
        val title: LinkedHashMap<*, *> = TaskUtils.buildTaskUpdateMap(current, previous, schedule.first, schedule.second, null, null)
        val parent = ClipModifiers.taskUpdatedEvent(context.source, title)
        eventSink.emit(parent)
    }

    companion object {
        @JvmStatic
        fun isValidDate(date: String): Boolean {
            // The length check runs first. The round trip through parser and formatter then
            // rejects strings the parser accepts but would write differently, so only the
            // formatter's exact form passes.
            return date.length == 10 && try {
                val parsed: LocalDate = Formats.dateParser.parse(date)
                Formats.dateFormatter.format(parsed) == date
            } catch (e: IllegalArgumentException) {
                false
            }
        }
    }
}
