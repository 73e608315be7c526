/*
 * Handles drag and resize gestures on calendar events. moveEvent rewrites one event in place.
 * moveEventSeries skips one occurrence of a repeating task and saves a one-off copy, with its own
 * subtasks and alerts. resizeEvent recomputes an event's layout from a new duration. Every path
 * saves first, then invalidates the cache, then posts a notification, and calls notifyChanged on
 * exit, including early returns.
 */
package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.joda.time.DateTimeZone

// Suspend routines that move and resize calendar events.
@HiltViewModel
class CalendarEventCoordinator @Inject constructor(
    private val api: TaskSyncRepository,
    private val settings: AppPreferenceStore,
    private val calendarRepository: CoroutineScopeHolder,
    private val dayLayout: EventBus,
    private val calendarContext: Clock5,
    private val cacheSync: AnalyticsTracker,
    private val dayFlowA: TaskDispatcher2,
    private val eventBus: MultiRoleHolder,
    private val contextProvider: IdGenerator,
    private val prefs: SharingTimelineTracker,
    private val clockSource: SessionProvider,
    private val eventLog: EventLog,
    private val eventFlowA: ColorPalette,
    private val dayFlow: ColorPalette,
    private val eventFlowC: ColorPalette,
    private val eventFlowD: ColorPalette,
) : BaseViewModel() {

    private var isUpdating = false

    suspend fun moveEvent(
        action: DragAction,
        task: TimelineTaskViewEntity,
        proposedStartTime: Float?,
        durationMinutes: Int?,
        sourceDay: String,
        targetDay: String
    ) {
        // Only AllDayReorder and TimedToAllDay count as all-day drops; every other action keeps
        // the event timed.
        val isAllDay = action == DragAction.AllDayReorder ||
            action == DragAction.TimedToAllDay
        val loaded = firstOrNullFromFlow(api.observeTaskDetails(task.taskId))
        if (loaded != null) {
            // The saved copy starts from the source day's overrides, while the notification still
            // gets the unmodified loaded record as its before state.
            val src = withEventOverrides(loaded, sourceDay)
            // All-day drops carry no timed start position.
            val tt  = if (isAllDay) null else proposedStartTime
            // Example: a TimedToAllDay drop nulls the start, so the event is saved with startTime
            // 0f.
            val ts  = if (tt != null) dayLayout.positionFor(
                loaded, sourceDay, tt, targetDay
            ) else 0f
            val moved = src.copyWith(
                updatedAt = calendarContext.now(DateTimeZone.UTC),
                startTime = ts, day = targetDay, allDay = isAllDay
            )
            saveEvent(moved)
            cacheSync.invalidate(moved.id)
            // Only DROP_INBOX_BUTTON keeps its own drop type; every other action reports DROP_DAY.
            postEventNotification(loaded, moved, when (action) {
                DragAction.DROP_INBOX_BUTTON -> DropType.DROP_INBOX_BUTTON
                else -> DropType.DROP_DAY
            }, targetDay)
        }
        // This runs even when the event failed to load, and only for all-day drops that stayed on
        // the same day.
        if (isAllDay && sourceDay == targetDay)
            updateEvent(task.taskId, durationMinutes, targetDay)
        notifyChanged()
    }

    suspend fun moveEventSeries(
        action: DragAction,
        task: TimelineTaskViewEntity,
        proposedStartTime: Float?,
        durationMinutes: Int?,
        sourceDay: String,
        targetDay: String
    ) {
        val isAllDay = action == DragAction.AllDayReorder ||
            action == DragAction.TimedToAllDay

        val allFlat  = firstOrNullFromFlow(api.observeRecurringOccurrenceFlow(task.taskId))
        // The source day's occurrence is marked skipped before anything else, reusing its existing
        // record if there is one, so the series no longer shows on that day.
        val existing = allFlat.filter { it.day == sourceDay }
        if (existing.isNotEmpty())
            saveTaskRecord(CollectionUtils.first(existing).mergeInto(skipped = true))
        else
            saveTaskRecord(calendarRepository.buildOccurrence(task, sourceDay).mergeInto(skipped = true))

        // If the details are missing, the skip saved above stays in place and no copy is made.
        val loaded   = firstOrNullFromFlow(api.observeTaskDetails(task.taskId)) ?:
            run { notifyChanged(); return }
        // A fresh id keeps the copy from overwriting the series record.
        val src      = loaded.copyWith(id = contextProvider.newId())

        val copied = src.copyWith(
            updatedAt = calendarContext.now(DateTimeZone.UTC),
            startTime = proposedStartTime ?: 0f,
            day = targetDay, allDay = isAllDay,
            recurringType = RecurringType.Once)
        // Only timed drops with a start position are re-laid out; all-day copies keep the start of
        // 0f.
        val dest = if (!isAllDay && proposedStartTime != null)
            dayLayout.reposition(copied, proposedStartTime, targetDay)
        else copied
        saveEvent(dest)

        // Subtasks and alerts get new ids pointing at the copy, and the series keeps its
        // originals.
        for (s in loaded.subtasks)  api.saveSubtask(s.copy(id = contextProvider.newId(), task = dest.id))
        for (n in loaded.alerts) api.saveRecord(n.withIds(contextProvider.newId(), dest.id))

        // Both the series and the new copy are invalidated.
        cacheSync.invalidateAll(setOf(task.taskId, dest.id))
        // Unlike moveEvent, this runs for every all-day drop, even across days.
        if (isAllDay) updateEvent(dest.id, durationMinutes, targetDay)
        val saved = dest
        val finalDestination = if (isAllDay) saved.copyWith(
            startTime = 0f, day = targetDay, allDay = true
        ) else saved
        postEventNotification(loaded, finalDestination, when (action) {
            DragAction.DROP_INBOX_BUTTON -> DropType.DROP_INBOX_BUTTON
            else -> DropType.DROP_DAY
        }, saved.day)
        notifyChanged()
    }

    suspend fun resizeEvent(task: TimelineTaskViewEntity, newDurationMinutes: Float, eventDay: String) {
        // This loads the task summary, not the full details that the move methods use.
        val src = firstOrNullFromFlow(api.observeTaskSummary(task.taskId))
            ?: run { notifyChanged(); return }

        val limited = dayLayout.reposition(
            src, newDurationMinutes, eventDay)
        val saved = limited.copyWith(
            updatedAt = calendarContext.now(DateTimeZone.UTC))
        saveEvent(saved)
        cacheSync.invalidate(task.taskId)
        // Resizes always report DROP_DAY.
        postEventNotification(src, saved,
            DropType.DROP_DAY, eventDay)
        notifyChanged()
    }

}
