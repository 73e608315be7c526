/*
 * Turns a pending edit of an existing task into stored intents, then requests a sync. sync works
 * only after editingExisting, a change flag, pendingTaskId and pendingRequestId have been set. It
 * reads the draft from editorState and writes intents to intentStore. It then calls syncTrigger
 * and shareLeaveTask, and resets the reminder time. Any failure other than cancellation is
 * reported through errorReporter and posted to eventState.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CancellationException

/**
 * ViewModel for the task editor.
 */
internal class EditorViewModel(
    private val localSource: DataSource,
    private val taskRepository: TaskSyncRepository,
    private val savedState: EditorArgs,
    private val reminderCalculator: ReminderCalculator,
    private val syncTrigger: SyncTrigger,
    private val preferences: SharedPreferences,
    private val notifier: Notifier,
    private val remoteSource: DataSource,
    private val timeSource: TimeSource,
    private val calendarRepository: CalendarRepository,
    private val intentStore: IntentStore,
    private val intentFactory: IntentFactory,
    private val analytics: Analytics,
    private val permissionChecker: PermissionChecker,
    private val attachmentStore: AttachmentStore,
    private val errorReporter: Logger2,
    private val accountId: String,
    private val accountName: String,
    private val featureFlags: FeatureFlags,
    private val isDebug: Boolean,
    private val isOffline: Boolean,
    private val fontScale: Float,
    private val firstDayOfWeek: Int,
    private val timeZoneId: String,
    private val languageTag: String,
    private val analyticsQueue: AnalyticsQueue,
    private val editorState: StateChannel,
    private val eventState: StateChannel,
    private val errorState: StateChannel,
    private val saveRunner: TaskRunner,
    private val metricsState: StateChannel,
    private val reloadRunner: TaskRunner,
) : BaseViewModel() {
    private var isInitialized = false
    private var saveJob: PendingSaveJob? = null
    private var reloadJob: PendingSaveJob? = null
    /**
     * sync silently does nothing while either pendingTaskId or pendingRequestId is null.
     */
    private var pendingTaskId: String? = null
    private var pendingRequestId: String? = null
    private var selectedIds: Set<Any?> = emptySet()
    private var expandedIds: Set<Any?> = emptySet()
    private var entries: List<Any?> = emptyList()
    private var isSaving = false
    private var isClosing = false
    private var editingExisting = false
    /**
     * sync ignores all edits unless editingExisting is true and fieldsChanged or scheduleChanged
     * is also true.
     */
    private var fieldsChanged = false
    private var scheduleChanged = false

    /**
     * Reloads the edited task, works out the edit scope and stores the resulting
     * intents, then triggers a sync and refreshes the reminder time.
     */
    suspend fun sync(scope: ScopeOption) {
        if (!(editingExisting && (fieldsChanged || scheduleChanged))) return
        val taskId = pendingTaskId ?: return
        val requestId = pendingRequestId ?: return
        // When toUpdateScope gives null for the chosen option, sync returns without saving or
        // reporting.
        val requestedScope = toUpdateScope(scope) ?: return
        try {
            val originalTask = taskRepository.loadTaskWithSubtasks(taskId) ?: return
            val intent = fetchIfEnabled(originalTask)
            // When an intent exists, its recurringId keys the records; otherwise the task's own id
            // does.
            val effectiveTaskId = intent?.recurringId ?: originalTask.id
            val current = editorState.value as? EditState ?: return
            val pendingTask = resolvePendingTask(current.currentDraft(), originalTask)
            // A pending task forces EditSource.All, whatever scope the user requested.
            val effectiveScope =
                if (pendingTask != null) EditSource.All else resolveEditSource(originalTask, requestedScope, intent)
            val hasLocalOrPending = intent != null ||
                intentStore.fetchRecordByKey(effectiveTaskId).any { it.isLocalOrPending }

            // The short path needs three things: scope All, no local or pending record for the
            // key, and no pending task. It stores one intent with null details. Any other case
            // takes the longer path and builds the full change list.
            if (effectiveScope == EditSource.All && !hasLocalOrPending && pendingTask == null) {
                applyPendingChange()
                intentStore.saveRecord(intentFactory.buildIntent(effectiveTaskId, requestId, effectiveScope, null))
            } else {
                val task = withDefaultZone(originalTask)
                // The draft is saved and then committed against the task with the default zone
                // applied. Both steps use that same adjusted task.
                var draft = saveDraft(current.currentDraft(), task)
                draft = commitDraft(draft, task)
                // selectedIds is passed as the added set and expandedIds as the removed set.
                val added = selectedIds
                val removed = expandedIds
                val title = getTitle()
                val details = refreshEntries(draft, task)
                val changes = intentFactory.buildChanges(
                    effectiveTaskId,
                    requestId,
                    added,
                    removed,
                    effectiveScope,
                    title,
                    details.copy(),
                    true,
                    intent?.id,
                    pendingTask,
                )
                intentStore.saveRecords(changes)
            }

            // The trigger fires only after the records are saved, so the sync can see them.
            syncTrigger.trigger()
            shareLeaveTask(originalTask, getTitle())
            // The reminder time becomes the formatted date of timeSource.now().
            setReminderTime(LocalDates.format(timeSource.now()))
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so it stops the coroutine and is not reported as an error.
            throw ce
        } catch (e: Exception) {
            errorReporter.reportError(e)
            eventState.post(ErrorEvent(ResourceText(2131886417)))
        }
    }
}
