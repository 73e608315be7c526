/*
 * Drives a timeline task dialog and the actions offered from it, with results shared through
 * injected flows. updateState reads the task's event and remote details to fill the dialog model
 * in state. The model's callbacks route back into this coordinator's handlers. refreshTimeline
 * resets a task into today's inbox, retryFailedDay emits a routing value when a shared-day retry
 * fails, and notifyChanged bumps changeTick.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import org.joda.time.DateTimeZone

internal class CalendarEventCoordinator(
    private val api: TaskSyncRepository,
    private val dateProvider: DateProvider,
    private val taskMover: TaskMover,
    private val settingsStore: SettingsStore,
    private val classifier: TaskApi,
    private val holder: Logger,
    private val userSession: UserSession,
    private val calendarProvider: CalendarProvider,
    private val featureFlags: FeatureFlags,
    private val timelineSettings: SettingsStore,
    private val inboxSettings: SettingsStore,
    private val eventRepository: EventRepository,
    private val moveApi: MoveApi,
    private val reminderScheduler: ReminderScheduler,
    private val state: MutableStateFlow<TimelineDialogState>,
    private val emptyStateFlow: MutableSharedFlow<TimelineLegacyRoutingStore>,
    private val changeTick: MutableStateFlow<ChangeTick>,
) : BaseViewModel() {

    /**
     * Looks only at the first emitted details; returns false if the flow ends empty or emits null,
     * and true when either shared id is set.
     */
    private suspend fun hasRemoteCopy(taskId: String): Boolean {
        val task = api.observeTaskDetails(taskId).firstOrNull() ?: return false
        return task.sharedGroupId != null || task.sharedLifecycleId != null
    }

    internal suspend fun updateState(day: TimelineTaskViewEntity) {
        val event = loadEventForTask(day)
        // Queued tasks never start here; recurring ones only when no remote copy exists.
        val canStartHere = event != null || !day.isQueued && (!day.isRecurring || !hasRemoteCopy(day.taskId))
        // False whenever no event was loaded.
        val isSynced = event?.sharedGroupId != null
        state.update {
            ShownTimelineDialog(
                TimelineDialogModel(
                    day,
                    { onStartOnTimelineToggled(day, isSynced) },
                    canStartHere,
                    { onPickupTask(day) },
                    { onDismissRequested() },
                    { onOpenRemoteDayRequested(day) },
                ),
            )
        }
    }

    internal suspend fun refreshTimeline(taskId: String) {
        // Returns early without side effects when the task cannot be fetched.
        val remote = api.getTask(taskId) ?: return
        val event = remote.copy(
            dueDate = (dateProvider as DefaultDateProvider).today(DateTimeZone.UTC),
            sortOrder = 0,
            isInInbox = true,
            isScheduled = false,
        )
        // The reset copy is saved first, then the move runs, then the notification gets both the
        // original and the reset copy.
        saveEvent(event)
        taskMover.moveToInbox(taskId)
        postEventNotification(remote, event, TaskActionSource.DROP_INBOX_BUTTON, event.day)
    }

    internal suspend fun retryFailedDay(dayKey: String, taskId: String) {
        // A failed retry is logged and emits the day key and task id. Success does nothing
        // further.
        calendarProvider.retrySharedDay(dayKey, taskId).fold(
            onFailure = {
                holder.logError("Unable to retry the selected shared timeline day.", it)
                emptyStateFlow.emit(TimelineLegacyRoutingStore(dayKey, taskId))
            },
            onSuccess = { },
        )
    }

    internal fun notifyChanged() {
        // Replaces the tick with a new instance on each call.
        changeTick.update { ChangeTick() }
    }

}
