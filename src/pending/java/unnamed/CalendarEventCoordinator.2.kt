/*
 * Turns drag-and-drop results on a calendar timeline into task changes or into pending states that
 * wait for confirmation. The companion holds suspend functions that receive the coordinator
 * instance and use its injected collaborators. handleEventMove sorts a fresh drop by its
 * DragAction and either applies the change or publishes a state to stateFlow2. applyTaskUpdate
 * applies a move that has already been confirmed, and openTimeline switches the selected timeline.
 * Most branches end by calling notifyChanged.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.base.BaseDateTime
import org.joda.time.chrono.ISOChronology

// Handles dragging, moving and opening calendar timeline entries.
class CalendarEventCoordinator : BaseViewModel() {

    var isUpdating: Boolean = false
    var isReordering: Boolean = false
    val api: TaskSyncRepository
    val settings: AppPreferenceStore
    val coroutineScope: CoroutineScopeHolder
    val entrySyncProcessor: EntrySyncProcessor
    val fetcher: FeatureFlags
    val cacheSync: CacheSync
    val eventFlow: LoaderConfig
    val dayFlowA: TaskDispatcher2
    val combinedFlow: CombinedFlow
    val eventBus: RemoteItemSyncer
    val reminderStore: ReminderStore
    val syncCounter: AvailabilityCalculator
    val clock: Clock
    val prefs: SharingTimelineTracker
    val sharingPolicy: SharingPolicy
    val clockSource: ClockSource
    val cacheHolder: CacheHolder
    val userPreferences: UserPreferences
    val analytics: AnalyticsLogger
    val dayFlowC: TaskDispatcher2
    val taskDispatcher: TaskDispatcher2
    val widgetUpdater: WidgetUpdater
    val featureGate: FeatureGate
    val dayFlow: ColorPalette
    val inboxRepository: InboxRepository
    val notificationScheduler: NotificationScheduler
    val eventFlowA: ColorPalette
    val dayState: MutableStateFlow<LayoutState>
    val eventFlowD: ColorPalette
    val selectionState: MutableStateFlow<LayoutState>
    val colorFlow: ColorPalette
    val stateFlow: ColorPalette
    val stateFlow2: MutableStateFlow<LayoutState>
    val uiEvents: UiEventChannel
    val pendingState: MutableStateFlow<LayoutState>
    val dateFormatter: DateFormatterProvider
    val scope: ColorPalette

    companion object {
        /**
         * Resets the UI state, then looks for a local Task2 behind the entity. If one exists, a
         * confirmed drop goes to handleReminderUpdate with EditSource.OnlyThis, and an unconfirmed
         * drop only triggers notifyChanged. Without a local task, read-only entities and
         * unconfirmed drops return without doing anything.
         */
        suspend fun applyTaskUpdate(viewModel: CalendarEventCoordinator, action: DragAction, entity: TimelineTaskViewEntity, fromDate: String, toDate: String, position: Int?, offset: Float?, confirmed: Boolean) {
            viewModel.resetUiState()
            val found = viewModel.loadEventForTask(entity) as Task2?
            if (found != null) {
                if (confirmed) {
                    viewModel.handleReminderUpdate(action, found, fromDate, toDate, position, offset, EditSource.OnlyThis)
                    return
                }
                viewModel.notifyChanged()
                return
            }
            if (entity.isReadOnly || !confirmed) return
            // Every action other than TimelineToInbox goes to moveEventSeries, which takes the
            // same values in a different argument order.
            if (action != DragAction.TimelineToInbox) {
                viewModel.moveEventSeries(action, entity, offset, position, fromDate, toDate)
                return
            }
            // An unknown id returns before the cache sync. The DROP_INBOX_BUTTON notification is
            // posted only when syncRemoteItem returns a result, but the cache sync runs either
            // way.
            val task = viewModel.api.resolveTask(entity.id) ?: return
            val synced = viewModel.eventBus.syncRemoteItem(task, fromDate)
            if (synced != null) {
                viewModel.postEventNotification(task, synced, NotificationType.DROP_INBOX_BUTTON, synced.day)
            }
            viewModel.cacheSync.sync()
        }

        /**
         * Converts the draft to a record and looks up its local task, then branches on the action.
         * Every branch returns after it either publishes a state or applies the change directly.
         */
        suspend fun handleEventMove(viewModel: CalendarEventCoordinator, action: DragAction, draft: EventDraft, toDate: String, initialTime: DateTime?, position: Int?) {
            val availability = viewModel.syncCounter
            val state = viewModel.stateFlow2
            val delete = DragAction.Delete
            val entity = EventConverter.toRecord(draft)
            var time = initialTime
            val task = viewModel.loadEventForTask(entity) as Task2?

            if (action == delete && task != null) {
                // The compareAndSet loop reads the current value again and retries until the swap
                // succeeds, so a write made in between is replaced by this state rather than lost.
                // LoadedState records whether the task has a sharedGroupId.
                do {
                    val value = state.value
                    val shared = task.sharedGroupId != null
                } while (!state.compareAndSet(value, LoadedState(entity, shared)))
                viewModel.notifyChanged()
                return
            }

            // proceed is true for read-only entities. For writable series entities it is true only
            // when hasRemoteCopy returns true. Together with a missing task, it ends handling with
            // only a notification.
            var proceed = entity.isReadOnly
            if (!entity.isReadOnly && entity.isSeries) {
                proceed = viewModel.hasRemoteCopy(entity.id)
            }
            if (proceed && task == null) {
                viewModel.notifyChanged()
                return
            }

            val allDayToTimed = DragAction.AllDayToTimed
            val timedToTimed = DragAction.TimedToTimed
            val timedToAllDay = DragAction.TimedToAllDay
            val allDayReorder = DragAction.AllDayReorder
            // This block covers drops with no local task, recurring tasks and locked drafts. Code
            // after the block handles only an existing, non-recurring, unlocked task.
            if (task == null || task.isRecurring() || draft.isLocked) {
                val locked = draft.isLocked
                val fromDate = draft.date
                // A locked draft resets the state to IdleState for every action except Delete.
                if (locked && action != delete) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, IdleState))
                    viewModel.notifyChanged()
                    return
                }
                // Moving a series entity to another day needs confirmation. ErrorState carries a
                // minute offset taken from the drop time when there is one, or else from the first
                // free slot of the entity's duration on the target day.
                if (fromDate != toDate && entity.isSeries) {
                    val duration = entity.durationMinutes
                    val minutes: Float
                    if (time != null) {
                        minutes = calculateMinutesOffset(time, duration, toDate)
                    } else {
                        minutes = LocalDates.toTimeOffset(availability.findAvailableTime(duration, toDate) as LocalTime)
                    }
                    val title = firstNonBlank(entity, draft.date)
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, ErrorState(action, entity, title, toDate, minutes, position)))
                    viewModel.notifyChanged()
                    return
                }
                // A series entity sent to the inbox needs confirmation. Any other entity only
                // refreshes the timeline for the draft id.
                if (action == DragAction.TimelineToInbox) {
                    if (entity.isSeries) {
                        val title = firstNonBlank(entity, fromDate)
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value, ErrorState(action, entity, title, toDate, null, position)))
                        viewModel.notifyChanged()
                        return
                    }
                    viewModel.refreshTimeline(draft.id)
                    viewModel.notifyChanged()
                    return
                }
                // When no drop time is given, a time is built from the first free slot on the
                // target date in that date's chronology before updateTaskTime applies it.
                if (action == allDayToTimed) {
                    if (time == null) {
                        val localTime = availability.findAvailableTime(entity.durationMinutes, toDate) as LocalTime
                        val base: BaseDateTime = DateTime(toDate)
                        val zoneNames = TimeZoneCache.zoneNames
                        val chronology = base.b() ?: ISOChronology.U()
                        val millis = chronology.E(localTime, base.c())
                        time = DateTime(millis, chronology)
                    }
                    viewModel.updateTaskTime(action, entity, time, toDate)
                    viewModel.notifyChanged()
                    return
                }
                // A series entity waits in MoveState with a null offset. Other entities are placed
                // directly through pushTaskTime.
                if (action == timedToAllDay) {
                    if (entity.isSeries) {
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value, MoveState(action, entity, toDate, null, position)))
                    } else {
                        pushTaskTime(viewModel, entity.id, position, toDate, 24)
                    }
                    viewModel.notifyChanged()
                    return
                }
                // A missing drop time is derived as in the AllDayToTimed branch and then turned
                // into a minute offset. A series entity waits in MoveState with that offset and no
                // position. Other entities are resized directly.
                if (action == timedToTimed) {
                    if (time == null) {
                        val localTime = availability.findAvailableTime(entity.durationMinutes, toDate) as LocalTime
                        val base: BaseDateTime = DateTime(toDate)
                        val zoneNames = TimeZoneCache.zoneNames
                        val chronology = base.b() ?: ISOChronology.U()
                        val millis = chronology.E(localTime, base.c())
                        time = DateTime(millis, chronology)
                    }
                    val minutes = calculateMinutesOffset(time, entity.durationMinutes, toDate)
                    if (entity.isSeries) {
                        do {
                            val value = state.value
                            val offset = minutes
                        } while (!state.compareAndSet(value, MoveState(action, entity, toDate, offset, null)))
                    } else {
                        viewModel.resizeEvent(entity, minutes, toDate)
                    }
                    viewModel.notifyChanged()
                    return
                }
                if (action == allDayReorder) {
                    pushTaskTime(viewModel, entity.id, position, toDate, 24)
                    viewModel.notifyChanged()
                    return
                }
                // Imported entities get ShowingState, and others get LoadedState with shared set
                // to false. Any action not matched above only triggers notifyChanged.
                if (action == delete) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, if (entity.isImported) ShowingState(entity) else LoadedState(entity, false)))
                }
                viewModel.notifyChanged()
                return
            }
            // For an existing task, reorders and timed-to-all-day moves are pushed directly and
            // return without calling notifyChanged.
            if (action == allDayReorder || action == timedToAllDay) {
                pushTaskTime(viewModel, entity.id, position, toDate, 24)
                return
            }
            val offset: Float?
            if (action != timedToTimed && action != allDayToTimed && draft.date == toDate) {
                offset = null
            } else {
                offset = viewModel.resolveOffset(time, entity.durationMinutes, toDate)
            }
            // Unlike applyTaskUpdate, this path edits the task with EditSource.All.
            viewModel.handleReminderUpdate(action, task, draft.date, toDate, position, offset, EditSource.All)
        }

        /**
         * Reads the currently selected id before switching. When the cached settings flag is false
         * and the id is found in the catalog, the tracker records the switch from the old
         * selection. It also receives the number of enabled, non-hidden entries.
         */
        suspend fun openTimeline(viewModel: CalendarEventCoordinator, id: String, reason: ViewReason) {
            val selection = viewModel.clockSource
            val current = selection.current().value as String
            if (!(viewModel.cacheHolder.settings.state.value as Boolean)) {
                val uiValue = viewModel.scope.state.value
                val uiState = uiValue as? TimelineUiState
                // A state that is not a TimelineUiState, or one without a catalog, gives an empty
                // list, so no switch is tracked.
                val entries: List<CatalogEntry> = uiState?.catalog?.entries ?: emptyList()
                val entry = entries.firstOrNull { it.id == id }
                if (entry != null) {
                    val tracker = viewModel.prefs
                    val session = TimelineSession(entry.id, entry.name, entry.color)
                    val count = entries.count { it.isEnabled && !it.isHidden }
                    tracker.switchToPerson(session, current, reason, count)
                }
            }
            // The selection changes even when tracking was skipped. The failed day is then retried
            // for the date the reminder store currently holds.
            selection.select(id)
            val date = LocalDates.formatDate(viewModel.reminderStore.date.state.value as DateTime)
            viewModel.retryFailedDay(id, date)
        }
    }
}
