/*
 * Turns a task link's ids into a task result and looks up keys in a shared map held by `cacheMap`.
 * `resolveTask` tries the recurring id first and then the plain task id, and it looks each one up
 * with `shownTaskLookup`. Inbox tasks become `TaskInInbox`. Other tasks become `ResolvedTask` with
 * a timeline day from `timelineDayFn`. For recurring tasks with no given day, `findFirstDay` picks
 * the day by stepping through candidates from `dayNearCheck`. `lookupCached` can wait up to
 * `timeout` for a missing key to appear.
 */
package unnamed

import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTime
import org.joda.time.LocalDate

class SuggestedTaskResolver(
    taskRepository: TaskSyncRepository,
    occurrenceFinder: OccurrenceFinder,
    overviewSyncManager: OverviewSyncManager,
    clock: Clock3,
    eventBus: EventBus,
) {
    private val shownTaskLookup: suspend (String) -> Task2? = taskRepository::retrieveShownTaskById
    private val dayNearCheck: suspend (Task2, LocalDate) -> String? = occurrenceFinder::dayNear
    private val cacheMap: SwitchedInvoker = SwitchedInvoker(overviewSyncManager, 18)
    private val tracker: TaskTracker = TaskTracker(overviewSyncManager, null, 5)
    private val fallbackLookup: TimeZoneSupplier = TimeZoneSupplier(clock, 0)
    private val timeout: Duration = TIMEOUT
    private val timelineDayFn: (Task2) -> String = eventBus::timelineDay

    suspend fun lookupCached(key: String?, waitIfMissing: Boolean): String? {
        // A null key returns null before the map is read. Lowercasing with `Locale.ROOT` makes
        // matching independent of the device locale.
        val normalized = key?.lowercase(Locale.ROOT) ?: return null

        // A missing map or a missing key both give null here.
        val hit = (cacheMap.invoke() as Map<*, *>?)?.get(normalized) as String?
        if (hit != null) {
            return hit
        }
        // Without `waitIfMissing`, a miss returns at once and skips the wait.
        if (!waitIfMissing) {
            return null
        }

        // Wait at most [timeout] before looking again.
        withTimeoutOrNull(timeout, FlowTask(this, null, 10))
        // This is still null if the key has not appeared by then.
        return (cacheMap.invoke() as Map<*, *>?)?.get(normalized) as String?
    }

    suspend fun findFirstDay(task: Task2): String? {
        // `today` is kept for the later checks and the final fallback, while the search starts
        // from a cursor derived from it.
        val today = (fallbackLookup.invoke() as DateTime).s()
        var cursor = today.r(2)

        // At most five candidate days are tried before falling back.
        for (i in 0 until 5) {
            // A null from the occurrence finder ends the whole search with null and skips the
            // fallback at the end.
            val dayNear = dayNearCheck.invoke(task, cursor) ?: return null
            val parsed = Formats.dateParser.parse(dayNear)
            val reconstructed = parsed.h(cursor)
            if (reconstructed) {
                return dayNear
            }

            // The candidate day is set on a copy, so the caller's task is left unchanged.
            val candidateTask = task.copy(occurrenceDay = dayNear)

            val resolvedDay = Formats.dateParser.parse(timelineDayFn.invoke(candidateTask))
            val isToday = resolvedDay.h(today)
            // A candidate whose timeline day fails the check against `today` is returned. One that
            // passes moves the cursor on from the parsed day.
            if (!isToday) {
                return dayNear
            }

            cursor = parsed.s(1)
        }

        // After five passes with no return, the finder is asked once more, starting from `today`.
        return dayNearCheck.invoke(task, today)
    }

    suspend fun resolveTask(taskId: String?, recurringTaskId: String?, day: String?): LinkResult? {
        val shownTaskId = recurringTaskId
        // The recurring id takes precedence. If it yields a result, `taskId` is never consulted.
        if (shownTaskId != null) {
            val shownTask = shownTaskLookup.invoke(shownTaskId)
            if (shownTask != null) {
                val dueDate = day
                // A given day is used as the occurrence as-is, with no check against the task's
                // schedule.
                if (dueDate != null) {
                    val mutatedTimelineDay = this.timelineDayFn
                    val localDate = shownTask.copy(occurrenceDay = dueDate)
                    return ResolvedTask(
                        shownTaskId,
                        mutatedTimelineDay.invoke(localDate),
                        dueDate,
                    )
                } else {
                    val firstDay = findFirstDay(shownTask)
                    // If no day is found, control falls through to the `taskId` path.
                    if (firstDay != null) {
                        val mutatedTimelineDay = this.timelineDayFn
                        val localDate = shownTask.copy(occurrenceDay = firstDay)
                        return ResolvedTask(
                            shownTaskId,
                            mutatedTimelineDay.invoke(localDate),
                            firstDay,
                        )
                    }
                }
            }
        }

        if (taskId != null) {
            val task = shownTaskLookup.invoke(taskId)
            if (task != null) {
                val localTaskId = task.id
                val inbox = task.inbox
                // Inbox tasks resolve without any timeline day.
                return if (inbox) {
                    TaskInInbox(localTaskId)
                } else {
                    val recurring = task.isRecurring()
                    // A non-recurring task gets the timeline day of the task itself and a null
                    // occurrence day.
                    if (!recurring) {
                        ResolvedTask(
                            localTaskId,
                            this.timelineDayFn.invoke(task),
                            null,
                        )
                    } else {
                        val firstDay = findFirstDay(task)
                        if (firstDay != null) {
                            val mutatedTimelineDay = this.timelineDayFn
                            val localDate = task.copy(occurrenceDay = firstDay)
                            ResolvedTask(
                                task.id,
                                mutatedTimelineDay.invoke(localDate),
                                firstDay,
                            )
                        } else {
                            // A recurring task with no day found gives null, with no further
                            // fallback.
                            null
                        }
                    }
                }
            }
        }

        // This is reached when both ids are null or neither resolves.
        return null
    }

    companion object {
        // Upper bound for waiting on a lookup.
        private val TIMEOUT: Duration = 5.seconds
    }
}
