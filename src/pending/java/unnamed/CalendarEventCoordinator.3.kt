/*
 * Applies drag-and-drop moves of timeline items to tasks and calendar events, then persists them
 * through api, sends analytics through resultChannel and signals a redraw with notifyChanged.
 * handleTaskAction is the main entry: it clears any pending edit in dayState and looks up an
 * editable task. Items with no such task are routed by EditScope to the series, future or
 * single-event movers. Otherwise handleReminderUpdate builds the moved copy and lets classifier
 * decide whether the move is finished. updateTaskTime turns a dropped time into a minute offset;
 * for tasks it only stores a PendingTimeEdit in dayState, which resetUiState discards.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class CalendarEventCoordinator(
    val api: TaskSyncRepository,
    val settings: AppPreferenceStore,
    val dayLayout: EventBus,
    val calendarContext: Clock5,
    val cacheSync: AnalyticsTracker,
    val dayFlowA: TaskDispatcher2,
    val calendarProvider: CalendarProvider,
    val clockSource: SessionProvider,
    val alarmStore: AlarmStore,
    val cacheHolder: CacheHolder,
    val notifier: JsonCodec,
    val resultChannel: AnalyticsClient,
    val classifier: TaskApi,
    val reminderStore: Analytics,
    val eventBus: MultiRoleHolder,
    val holder: Logger2,
    val fetcher: FeatureFlags,
    val syncCounter: AvailabilityCalculator,
    val dayFlowC: TaskDispatcher2,
    val buffer: TaskDispatcher2,
    val eventLog: EventLog,
    val clock: Clock,
    val eventFlowA: ColorPalette,
    val lockState: HttpCall,
    val logger: CacheStore,
    val dayFlow: ColorPalette,
    val pendingState: MutableStateFlow<Any?>,
    val stateFlow: ColorPalette,
    val eventFlowC: ColorPalette,
    val colorPalette: MutableStateFlow<Any?>,
    val colorFlow: ColorPalette,
    val stateFlow2: MutableStateFlow<Any?>,
    val rangeFlow: ColorPalette,
    val dayState: MutableStateFlow<PendingEdit>
) : BaseViewModel() {

    companion object {
        /**
         * Reads the first emitted set of alert identifiers, lets Radix.applyRange change a mutable
         * copy for the single-day range day..day, and saves the result.
         */
        suspend fun syncDay(coordinator: CalendarEventCoordinator, day: LocalDate, count: Int) {
            val identifiers = coordinator.settings.observeCalendarAlerts().first().toMutableSet()
            Radix.applyRange(identifiers, count, day, day)
            coordinator.settings.saveIdentifiers(identifiers)
        }

        suspend fun handleTaskAction(
            coordinator: CalendarEventCoordinator,
            source: TaskSource,
            item: TimelineTaskViewEntity,
            targetDate: String,
            offset: Float?,
            position: Int?,
            scope: EditScope
        ) {
            // Runs before any lookup, so a PendingTimeEdit left by an earlier drop is cleared even
            // when this call returns early.
            coordinator.resetUiState()
            val originalDate = firstNonBlank(item, targetDate)
            val task = coordinator.loadEventForTask(item)
            if (task == null) {
                // Local items with no editable task return without notifyChanged, so nothing is
                // redrawn for them.
                if (item.isLocal) return
                when (scope) {
                    EditScope.ALL -> {
                        coordinator.moveEventSeries(source, item, offset, position, originalDate, targetDate)
                        return
                    }
                    EditScope.FUTURE -> {
                        coordinator.dropEvent(source, item, offset, position, originalDate, targetDate)
                        return
                    }
                    EditScope.THIS -> {
                        coordinator.moveEvent(source, item, offset, position, originalDate, targetDate)
                        return
                    }
                    EditScope.CANCEL -> {
                        // CANCEL changes nothing and only asks for a refresh.
                        coordinator.notifyChanged()
                        return
                    }
                }
            }
            val shareScope = toShareScope(scope)
            // A scope with no TaskOrigin equivalent is treated like a cancel: nothing is saved and
            // the view is refreshed.
            if (shareScope == null) {
                coordinator.notifyChanged()
                return
            }
            // A false result means the classifier rated the change Ordinary, and the item falls
            // back to a plain single-event move.
            if (coordinator.handleReminderUpdate(source, task, originalDate, targetDate, position, offset, shareScope)) return
            coordinator.moveEvent(source, item, offset, position, originalDate, targetDate)
        }

        /**
         * Converts a drop time into the timeline position of the item's start for the day named by
         * date, keeping the whole duration on the visible days.
         */
        fun calculateMinutesOffset(time: DateTime, duration: Int, date: String): Float {
            var time = time
            val dayIndex = LocalDates.dayIndexOf(date, time)
            // Only day indexes -1, 0 and 1 are kept; for example, an index of 2 or -3 moves the
            // time onto date while its clock time stays the same.
            if (-1 <= dayIndex && dayIndex < 2) {
            } else {
                time = DateTime(date).withTime(time.toLocalTime())
            }
            val shiftedDayIndex = LocalDates.dayIndexOf(date, time)
            val localTime = time.toLocalTime()
            val end = LocalDates.shiftForward(Pair(shiftedDayIndex, localTime), duration)
            var start = Pair(shiftedDayIndex, localTime)
            // An item that would end after 11:59 on the last day is moved back so it ends there.
            if ((end.first as Number).toInt() == 1 && (end.second as LocalTime).g(LocalTime(11, 59))) {
                // The new start is found by going back duration minutes from day 1 at 11:59, so
                // start and end stay exactly duration apart.
                start = LocalDates.shiftBackward(Pair(1, LocalTime(11, 59)), duration)
            }
            val startTime = start.second
            val startDayIndex = (start.first as Number).toInt()
            return LocalDates.positionOf(startTime as LocalTime, startDayIndex)
        }
    }

    var isReordering: Boolean = false
    var isUpdating: Boolean = false

    /**
     * Replaces whatever edit is pending with NoPendingEdit.
     */
    fun resetUiState() {
        dayState.update { NoPendingEdit }
    }

    suspend fun handleReminderUpdate(
        source: TaskSource,
        task: Task2,
        originalDate: String,
        targetDate: String,
        position: Int?,
        offset: Float?,
        shareScope: TaskOrigin
    ): Boolean {
        var base: Task2
        // A recurring task is edited from its occurrence on originalDate with that day's overrides
        // applied, not from the series template.
        base = if (task.isRecurring()) {
            val overridden = ComposeUtils2.withEventOverrides(task, originalDate)
            val copied = overridden.copy(
                date = originalDate
            )
            copied
        } else {
            task
        }
        // Series-wide edits of a recurring task keep the original date and change only the time or
        // position; a single occurrence or a non-recurring task moves to targetDate.
        val date = if (task.isRecurring() && shareScope !== TaskOrigin.OnlyThis) originalDate else targetDate
        val updated: Task2
        updated = when (source) {
            TaskSource.AllDayReorder, TaskSource.TimedToAllDay -> {
                val copied = base.copy(
                    timeOffset = 0.0f,
                    allDayPosition = if (date == targetDate) position else base.allDayPosition,
                    date = date,
                    unscheduled = false,
                    requestFocus = true
                )
                copied
            }
            TaskSource.Reset -> {
                val copied = base.copy(
                    allDayPosition = 0,
                    date = "",
                    unscheduled = true,
                    requestFocus = false
                )
                copied
            }
            else -> {
                val layout = dayLayout
                // Three timed cases: with an offset on a single instance the time is applied on
                // targetDate; with no offset the time stays and only the date changes; with an
                // offset on a series edit dayLayout.computeOffset works out the new offset.
                if (offset != null && (!task.isRecurring() || shareScope === TaskOrigin.OnlyThis)) {
                    layout.applyTime(base, offset, targetDate).copy(
                        allDayPosition = null
                    )
                } else if (offset == null) {
                    base.copy(
                        timeOffset = base.timeOffset,
                        allDayPosition = null,
                        date = date,
                        unscheduled = false,
                        requestFocus = false
                    )
                } else {
                    base.copy(
                        timeOffset = layout.computeOffset(task, originalDate, offset, targetDate),
                        allDayPosition = null,
                        unscheduled = false,
                        requestFocus = false
                    )
                }
            }
        }
        val outcome = classifier.classify(task, originalDate, updated, shareScope)
        if (outcome === UpdateOutcome.Ordinary) return false
        if (outcome === UpdateOutcome.Queued) {
            // Waits for cacheSync to become idle before regrouping the all-day items and
            // refreshing.
            cacheSync.awaitIdle()
            if ((source === TaskSource.AllDayReorder || source === TaskSource.TimedToAllDay) && date == targetDate) {
                val taskId = task.id
                // The all-day group is reordered only when the item lands on targetDate, matching
                // the rule that sets allDayPosition above.
                processGroup(taskId, position, targetDate, false, false)
            }
            notifyChanged()
            return true
        }
        // Any outcome other than Ordinary or Queued counts as handled: nothing is regrouped, and
        // the view is refreshed.
        notifyChanged()
        return true
    }

    suspend fun loadEventForTask(item: TimelineTaskViewEntity): Task2? {
        // Local items skip both checks and are loaded directly; other items need to be tasks with
        // a remote copy.
        if (item.isLocal) {
        } else if (!item.isTask) {
            return null
        } else if (!hasRemoteCopy(item.id)) {
            return null
        }
        val task = api.loadTaskWithSubtasks(item.id) ?: return null
        // A task that exists but is not editable also gives null, so callers treat it like a
        // missing one.
        return if (classifier.isEditable(task)) task else null
    }

    suspend fun saveEvent(task: Task2) {
        // The reminder is scheduled for a duplicate of the task, not for the instance passed in.
        val duplicate = task.duplicate()
        api.scheduleReminder(duplicate)
    }

    suspend fun saveTaskRecord(instance: EventInstance) {
        instance.copyForStorage().also { api.saveList(it) }
    }

    fun formatEventRange(task: Task2, date: String): Pair<String, String> {
        // With no time range, both strings are empty, and the analytics maps built from them carry
        // empty start and end text.
        val range = TaskUtils.buildTimeRange(task, date) ?: return Pair("", "")
        val start = range.first as DateTime
        val end = range.second as DateTime
        val startText = calendarContext.format(start)
        val endText = calendarContext.format(end)
        return Pair(startText, endText)
    }

    suspend fun postTaskNotification(task: Task2, isCompleted: Boolean, date: String) {
        val range = formatEventRange(task, date)
        val startText = range.first as String
        val endText = range.second as String
        val map = TaskUtils.buildSubtaskUpdateMap(task, isCompleted, startText, endText)
        // The event name here is always "task", while postEventNotification takes its name from
        // the TaskEvent it receives.
        val event = ClipModifiers.taskUpdatedEvent("task", map)
        resultChannel.track(event)
    }

    suspend fun postEventNotification(previous: Task2, updated: Task2, taskEvent: TaskEvent, date: String) {
        val range = formatEventRange(updated, date)
        val startText = range.first as String
        val endText = range.second as String
        val map = TaskUtils.buildTaskUpdateMap(updated, previous, startText, endText, null, null)
        val event = ClipModifiers.taskUpdatedEvent(taskEvent.eventName, map)
        resultChannel.track(event)
    }

    suspend fun updateTaskTime(source: TaskSource, item: TimelineTaskViewEntity, time: DateTime, date: String) {
        val offset = calculateMinutesOffset(time, item.durationMinutes, date)
        if (item.isTask) {
            // A task is not saved here: the edit waits in dayState as a PendingTimeEdit until
            // something reads it or resetUiState clears it.
            dayState.update { PendingTimeEdit(source, item, date, offset, null) }
        } else {
            val previous = api.resolveTask(item.id)
            if (previous == null) {
                // When the event can no longer be found, the view is only refreshed, so the item
                // goes back to where it was.
                notifyChanged()
            } else {
                val timed = dayLayout.applyTime(previous, offset, date)
                val updated = timed.copy(
                    reminderMinutes = calendarContext.currentTime(DateTimeZone.UTC)
                )
                saveEvent(updated)
                // The save, then the cache refresh, then the DROP_DAY event, then the redraw. The
                // event compares the previous version with the one just saved.
                cacheSync.refresh(item.id)
                postEventNotification(previous, updated, TaskEvent.DROP_DAY, date)
                notifyChanged()
            }
        }
    }

}
