/*
 * Edits and deletes tasks and their recurring occurrences for a view model. Each suspend method
 * reads the current record from a flow or lookup on api, writes a modified copy back through
 * saveEvent or saveTaskRecord, and invalidates cacheSync for that task id. The delete methods then
 * build a taskDeletedEvent and track it on resultChannel. The scope string passed to buildTaskMap
 * marks which deletion ran: "all", "only_this", "all_future", or none for a single task. Every
 * method that formats times casts calendarContext to ClockImpl, so that field must hold a
 * ClockImpl at runtime or the cast throws ClassCastException.
 */
package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlinx.coroutines.launch

/**
 * Receives every collaborator through the constructor and keeps each one as a public val.
 */
class CalendarEventCoordinator(
    val api : TaskSyncRepository,
    val calendarRepository : CoroutineScopeHolder,
    val prefs : SharingTimelineTracker,

    val classifier : TaskApi,

    val fileStore : AtomicFileStore,
    val cacheSync : AnalyticsTracker,
    val buffer : TaskDispatcher2,
    val fetcher : FeatureFlags,
    val dayFlowC : TaskDispatcher2,
    val reminderStore : Analytics,

    val clock: ClockSource,
    val syncCounter: AvailabilityCalculator,
    val dayFlowA : TaskDispatcher2,
    val dayLayout : DayLayoutStore,
    val contextProvider : IdGenerator,
    val eventBus : MultiRoleHolder,

    val eventFlowA : ColorPalette,
    val resultChannel : AnalyticsClient,
    val eventLog : EventLog,
    val calendarContext : Clock5,

    val mutableStateFlow : StateStore,
) : BaseViewModel() {

    var isReordering = false


    /**
     * Sets the subtask's dateTime to time, where null clears it, and stamps updatedAt with the
     * current UTC instant. If no subtask is emitted, nothing is saved for it, but the task is
     * still saved and the notification is still posted.
     */
    suspend fun updateEventTime(
        task: Task2,
        subtaskRef: SubtaskRef,
        time: DateTime?,
    ) {

        val day = task.day
        val originalTime: DateTime? = time
        // firstOrNullFromFlow takes the first emission of the subtask flow, so a null result skips
        // the whole let block.
        api.observeSubtasks(subtaskRef.id).firstOrNullFromFlow()?.let { subtask ->
            val updatedSubtask = subtask.copy(
                dateTime = originalTime,
                updatedAt = (calendarContext as ClockImpl).nowIn(DateTimeZone.UTC),
            )
            api.saveSubtask(updatedSubtask)
        }

        saveEvent(task)
        // The boolean tells postTaskNotification whether a time was set or cleared; day was read
        // from task before saveEvent ran.
        if (originalTime != null) {
            postTaskNotification(task, true, day)
        } else {
            postTaskNotification(task, false, day)
        }
    }


    /**
     * rawDate comes from the view entry, falling back to reminderStore's current date key. If the
     * series is not found, no save or event happens, yet the stored occurrences below are still
     * cancelled.
     */
    suspend fun deleteTaskSeries(taskView: TimelineTaskViewEntity) {

        val rawDate = firstNonBlank(taskView, reminderStore.now().toDateKey())
        val seriesTask = api.observeTaskDetails(taskView.taskId).firstOrNullFromFlow()
        if (seriesTask != null) {

            // Overrides for rawDate are applied before the copy, so the saved series reflects that
            // day's version.
            val targetTask = ComposeUtils2.withEventOverrides(seriesTask, rawDate)
            val cancelledTask = targetTask.copyWith(
                plannedDate = true,
            )


            saveEvent( cancelledTask)
            // The task is fetched again only after it is saved, and the cache is invalidated after
            // that.
            api.fetchTask(cancelledTask.id)
            cacheSync.invalidate(cancelledTask.id)


            val name = (calendarContext as ClockImpl).format(taskView.startTime)
            val columnNames = (calendarContext as ClockImpl).format(taskView.endTime)

            val event = ClipModifiers.taskDeletedEvent(
                        "task",
                        TaskUtils.buildTaskMap(
                            seriesTask,
                            "all",
                            start = name,
                            end = columnNames,
                        ),
                    )

            resultChannel.track(event)


        }
        
        // Delete all existing occurrence instances belonging to this series
        api.observeRecurringOccurrenceFlow(taskView.taskId).firstOrNullFromFlow().forEach { d ->
            val cancelledInstance = d.copy(
                plannedDate = true,
            )
            // Each stored occurrence of the series gets plannedDate = true, whatever its date.
            saveTaskRecord(cancelledInstance)
        }
    }


    /**
     * Only the occurrence for rawDate is marked skipped. If none is stored, calendarRepository
     * builds one so the skip can be persisted.
     */
    suspend fun deleteTaskOccurrence(taskView: TimelineTaskViewEntity) {
        val rawDate = firstNonBlank(taskView, reminderStore.now().toDateKey())

        // 1. Lookup or create EventInstance for skipping specific occurrence
        val existingInstance = api.observeRecurringOccurrences(taskView.taskId, rawDate).firstOrNullFromFlow()
        if (existingInstance != null) {
            val skippedInstance = existingInstance.copy(isSkipped = true)
            saveTaskRecord(skippedInstance)
        } else {
            val titledTask = calendarRepository.createOccurrence(taskView, rawDate)
            val newWorkContext = titledTask.copy(isSkipped = true)
            saveTaskRecord(newWorkContext)
        }

        // 2. Refresh cache for the parent task
        cacheSync.invalidate(taskView.taskId)

        // 3. Send notification
        val seriesTask = api.resolveTask(taskView.taskId) ?: return

        val asInt = (calendarContext as ClockImpl).format(taskView.startTime)
        val asInt2 = (calendarContext as ClockImpl).format(taskView.endTime)

        val event = ClipModifiers.taskDeletedEvent(
            taskId = "task",
            data = TaskUtils.buildTaskMap(
                seriesTask,
                "only_this",
                start = asInt,
                end = asInt2,
            ),
        )

        resultChannel.track(event)
    }


    suspend fun deleteTaskOnly(taskView: TimelineTaskViewEntity) {

        // If syncTaskById returns null, the method returns without changing anything.
        val taskRecord = api.syncTaskById(taskView.taskId) ?: return

        // Unlike the series paths, no per-day overrides are applied before this copy.
        val cancelledTask = taskRecord.copyWith(
            plannedDate = true,
        )

        saveEvent(cancelledTask)
        api.fetchTask(cancelledTask.id)
        cacheSync.invalidate(cancelledTask.id)

        val start = (calendarContext as ClockImpl).format(taskView.startTime)
        val end = (calendarContext as ClockImpl).format(taskView.endTime)

        // No scope string is passed, and the event carries the cancelled copy rather than the
        // record that was read.
        val outputEvent = ClipModifiers.taskDeletedEvent(
            taskId = "task",
            data = TaskUtils.buildTaskMap(
                cancelledTask,
                start = start,
                end = end,
            ),
        )

        resultChannel.track(outputEvent)
    }

    suspend fun deleteFutureTasks(taskView: TimelineTaskViewEntity) {

        val dayStr = firstNonBlank(taskView, reminderStore.now().toDateKey())
        // The parsed cut-off day is reused both for the series' new category and for the
        // occurrence filter below.
        val startLt = Clock5.parseDate(calendarContext, dayStr)

        val seriesTask = api.observeTaskDetails(taskView.taskId).firstOrNullFromFlow()
        if (seriesTask != null) {
            val targetTask = ComposeUtils2.withEventOverrides(seriesTask, dayStr)
            val nextDay = startLt.n(1).toDateKey()
            // The series keeps its record, and category is set to the date key from startLt.n(1).
            val pausedTask = targetTask.copyWith(
                category = nextDay,
            )


            saveEvent(pausedTask)
            api.fetchTask(pausedTask.id)
            cacheSync.invalidate(pausedTask.id)

            val zero = (calendarContext as ClockImpl).format(taskView.startTime)
            val event = ClipModifiers.taskDeletedEvent(
                        "task",
                        TaskUtils.buildTaskMap(
                            seriesTask,
                            "all_future",
                            start = zero,
                            end = (calendarContext as ClockImpl).format(taskView.endTime),
                        ),
                    )

            resultChannel.track(event)
        }
        
        // Cancel the stored occurrences that match the cut-off day
        val occurrences = api.observeRecurringOccurrenceFlow(taskView.taskId).firstOrNullFromFlow()
        val targetDate = startLt
        // Because || short-circuits, an occurrence whose date string equals dayStr is cancelled
        // without being parsed; the others are parsed and tested with e(targetDate).
        occurrences.filter { d ->
            d.date == dayStr || Clock5.parseDate(calendarContext, d.date).e(targetDate)
        }.forEach { d ->
            val cancelledInstance = d.copy(
                plannedDate = true,
            )
            saveTaskRecord(cancelledInstance)
        }
    }

    fun startCollecting(advancedDateInputDialog: AdvancedDateInputDialog) {
        ViewModelScopes.scopeOf(this).launch {

        }
    }

    /**
     * With a time, the offset comes from calculateMinutesOffset. With null, syncCounter picks an
     * available time for i and s, and that time is turned into minutes of the day.
     */
    suspend fun calculateOffset(time: DateTime?, i: Int, s: String?): Float {
        return if (time != null) calculateMinutesOffset(time, i, s)
        else {
            syncCounter.findAvailableTime(i, s).toMinutesOfDay()
        }
    }
}
