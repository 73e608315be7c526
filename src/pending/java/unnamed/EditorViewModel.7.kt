/*
 * Holds one nullable state flow that starts as loading and later carries task data or an error
 * event. Two private helpers pass the held task through a caller-supplied transform and post the
 * result back. initialize runs a sync-and-save sequence for the current task, and turns any
 * failure other than cancellation into a logged error event.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

class EditorViewModel(
    private var cachedKey: String?,
    private val taskRepository: TaskSyncRepository,
    private val notifier: AnalyticsTracker,
    private val calendarRepository: TaskApi,
    private val analytics3: SubscriptionManager,
    private val resourceProvider: MultiTypeHolder,
    private val attachmentStore: AttachmentStore,
    private val errorReporter: Logger,
) : BaseViewModel() {

    private var hasLoadedData = false

    private var hasPendingAlert = false

    private val scale: Float = 0f

    private var isReadOnly: Boolean = false

    private val eventState = MutableStateFlow<Any?>(loading())

    private suspend fun applyState(updater: (Task?, RefreshState?) -> Pair<Task?, RefreshState?>) {
        eventState.whileActive { current ->
            val cur = current.dataOrNull<Task?>()
            val input = cur
            input?.let { (task, _) ->
                val updated = updater(task, null)
                val newRef = updated.first
                newRef?.let {
                    eventState.postData(this, newRef)
                }
            }
        }
    }

    private fun updateLoadedState(transform: (Task?) -> Task?) {
        eventState.transformIfData { state ->
            val curState = state
            val next = transform(curState)
            // If the transform returns null, the current data is posted again unchanged.
            next?.let { eventState.postData(null, next) } ?: run {
                eventState.getValue().dataOrNull<Any?>()?.let { data ->
                    eventState.postData(null, data)
                }
            }
        }
    }

    suspend fun initialize() {
        // Nothing runs unless isReadOnly is true; with hasPendingAlert set, only the EditScope.All
        // sync happens.
        if (!isReadOnly) return
        if (hasPendingAlert) {
            sync(EditScope.All)
            return
        }
        try {
            // A null from prepare or syncTaskById ends initialize quietly, with no error event.
            val currentTask = prepare() ?: return
            filterTasks(this, TargetByKey(currentTask.id))
            val syncedTask = taskRepository.syncTaskById(currentTask.id) ?: return
            saveAlerts(syncedTask.copyForward(isOverdue = true))
            notifier.syncPending()
            shareLeaveTask(currentTask, currentTask.day)
            setReminderTime(currentTask.day)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logError(errorReporter, e)
            val errorEvent = ErrorEvent(StringResource(R.string.err_load_task_data))
            eventState.value = errorEvent
        }
    }
}
