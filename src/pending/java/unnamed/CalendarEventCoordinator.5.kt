/*
 * Moves calendar tasks when they are dragged or retimed. dropEvent splits a task: it rewrites the
 * original's time1 and marks its matching occurrences, then saves a copy under a new id together
 * with copies of its alerts and subtasks, and posts a notification. applyEventTime stores a
 * per-occurrence time, either on an existing entry or on a new slot. Both methods read state
 * through api flows before writing back.
 */
package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class CalendarEventCoordinator(
    val api: TaskSyncRepository,
    val calendarRepository: FetchRequest3,
    val slotFactory: SlotFactory,
    val offsetCalculator: OffsetCalculator,
    val calendarContext: TimeProvider,
    val cacheSync: EditSyncer,
    val fetcher: FeatureFlags,
    val clockSource: SessionProvider,
    val contextProvider: IdGenerator,
    val syncSettings: SyncSettingsRequest,
    val colorPalette: EventBus,
    val eventLog: EventLog,
    val dayFlow: FlowSource,
    val eventFlow: FlowSource,
    val prefs: SharingTimelineTracker
) : BaseViewModel() {

    var isReordering: Boolean = false

    suspend fun dropEvent(action: DragAction, slot: TimelineTaskViewEntity, hourValue: Float?, minuteValue: Int?, currentDate: String, targetDate: String) {
        val date = calendarContext.dateTimeFor(currentDate)
        val calendarId = date.n(1)
        val isAllDay = action == DragAction.AllDayReorder || action == DragAction.TimedToAllDay
        // Reads the old time1 before overwriting it with the key built from date.n(1), so the new
        // copy inherits the previous value. If the task is missing, this yields an empty string.
        val targetEndDate = firstOrNullFromFlow(api.observeTaskDetails(slot.taskId))?.let { existing ->
            withEventOverrides(existing, currentDate).let { updated ->
                saveEvent(updated.copyWith(time1 = formatDateKey(calendarId)))
            }
            existing.time1
        }.orEmpty()
        val relatedSlots = firstOrNullFromFlow(api.observeRecurringOccurrenceFlow(slot.taskId))
        // Each related occurrence dated currentDate, or passing the e check against date, is saved
        // again with duration = true.
        relatedSlots
            .filter { calendarSlot ->
                calendarSlot.date == currentDate || calendarContext.dateTimeFor(calendarSlot.date).e(date)
            }
            .forEach { calendarSlot ->
                saveTaskRecord(calendarSlot.copyWith(duration = true))
            }
        // Re-reading after the writes above means the copy starts from the saved overrides. If the
        // task no longer exists, the view is refreshed and nothing is created.
        val event = firstOrNullFromFlow(api.observeTaskDetails(slot.taskId)) ?: run {
            notifyChanged()
            return
        }
        // time2 is 0 for all-day drops or when no hour is given; otherwise it is the computed
        // offset. calendarContext must be a ZoneTimeProvider or the cast throws.
        var newEvent = event.copyWith(
            id = contextProvider.newId(),
            time1 = targetEndDate,
            time2 = if (isAllDay || hourValue == null) 0f else offsetCalculator.calculateOffset(event, currentDate, hourValue, targetDate),
            originalDate = currentDate,
            id3 = isAllDay,
            sourceDate = currentDate,
            time3 = (calendarContext as ZoneTimeProvider).timeIn(DateTimeZone.UTC),
            range = buildRange(event, event.rangeStart, event.rangeEnd, null)
        )
        saveEvent(newEvent)

        // Alerts and subtasks get fresh ids and point at newEvent.id, so the original keeps its
        // own records.
        event.alertItems.forEach { alert ->
            api.saveRecord(alert.copyWith(id = contextProvider.newId(), taskId = newEvent.id))
        }
        event.subtasks.forEach { item ->
            api.saveSubtask(item.copyWith(id = contextProvider.newId(), taskId = newEvent.id))
        }

        // Both ids changed (original rewritten, copy created), so both are synced.
        val affectedIds = setOf(slot.taskId, newEvent.id)
        cacheSync.syncIds(affectedIds)

        // The alarm is updated only for an all-day drop within the same day.
        if (isAllDay && currentDate == targetDate) {
            updateAlarm(taskId = newEvent.id, minuteValue = minuteValue, currentDate = targetDate)
        }

        // All-day drops carry no time offset for the notification
        if (isAllDay) {
            newEvent = newEvent.copyWith(time2 = 0f, originalDate = currentDate, id3 = true)
        }

        val action2 = when (action) {
            // AllDayReorder maps to DROP_INBOX_BUTTON, and every other action maps to DROP_DAY.
            DragAction.AllDayReorder -> DropTarget.DROP_INBOX_BUTTON
            else -> DropTarget.DROP_DAY
        }
        postEventNotification(event, newEvent, action2, targetDate)

        notifyChanged()
    }


    suspend fun applyEventTime(event: CalendarEvent, timing: EventTiming, newTime: DateTime?, currentDate: String) {
        val hasTime = newTime != null
        val existingSlot = firstOrNullFromFlow(api.observeRecurringOccurrences(event.id, currentDate))
        // With no stored occurrence for currentDate, one is fetched and a timed slot linked to its
        // id is created, and both are saved.
        if (existingSlot == null) {
            val slot = slotFactory.fetchOccurrence(event, currentDate)
            val timedSlot = slotFactory.createSlot(timing, slot.id, newTime)
            api.saveFolder(timedSlot)
            saveTaskRecord(slot)
        } else {
            val existingTimed = firstOrNullFromFlow(api.observeMergedOccurrences(event.id, timing.id, currentDate))
            // An existing merged entry keeps its id and only has its time and UTC timestamp
            // replaced.
            if (existingTimed != null) {
                api.saveFolder(
                    existingTimed.copyWith(
                        time = newTime,
                        zone = (calendarContext as ZoneTimeProvider).timeIn(DateTimeZone.UTC)
                    )
                )
            } else {
                val timedSlot = slotFactory.createSlot(timing, existingSlot.id, newTime)
                api.saveFolder(timedSlot)
            }
            saveTaskRecord(existingSlot)
        }
        // hasTime is false when newTime is null.
        postTaskNotification(event, hasTime, currentDate)
    }

}
