/*
 * Backs a task inbox screen. It keeps two editable lists: undated entries in doneItems and dated
 * entries in pendingItems. It also keeps a busy flag and the sheet currently shown in uiState. The
 * lists are refilled from the state flow, which is derived from repository tasks. Each task action
 * reads tasks from the repository, saves cleared copies, drops them from the sync manager where
 * needed, and reports analytics with formatted start and end times.
 */
package unnamed

import org.joda.time.DateTimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

// 任务界面的视图模型，保存列表状态和弹窗状态并处理任务操作
class TaskViewModel(
    private val repository: TaskContext,
    private val appConfig: AppEnvironment,
    private val timeConverter: DateReaderBase,
    private val syncManager: SyncManager,
    private val userProvider: StateHolder2,
    private val remoteSource: MultiKindHolder,
    private val eventSink: TaskDropper,
    private val converter: AnalyticsTracker,
    dispatcher: CoroutineContextProvider,
) : ViewModel() {

    // 任务列表状态
    val doneItems = MutableStateFlow<List<TaskListEntry>>(emptyList())

    val busy = MutableStateFlow(false)

    // 弹窗状态
    val uiState = MutableStateFlow<TaskSheetState>(IdleSheet)

    // 带日期的任务列表
    val pendingItems = MutableStateFlow<List<TaskListEntry>>(emptyList())

    // 由任务数据生成的列表状态
    val state: StateFlow<TaskListsState> = TaskListsFlow(8, repository.observeTasks(), this)
        .flowOn(dispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            TaskListsLoading(zoneIdOf(userProvider.zone()))
        )

    init {
        viewModelScope.launch(block = InitJob(this, null, 15))
    }

    /**
     * 切换记录的完成状态并保存所属任务
     */
    suspend fun saveRepeatingTask(
        m: MessageRecord,
        n: Boolean
    ) {
        // The completion time is now when n is true and null when it is false, while updatedAt is
        // refreshed in both cases.
        val time = if (n) timeConverter.now(DateTimeZone.UTC) else null
        // Reads one snapshot of the record; a missing record ends the call before anything is
        // saved or tracked.
        val record = repository.observeRecord(m.id).first() ?: return
        repository.saveRecord(record.copy(completedAt = time, updatedAt = timeConverter.now(DateTimeZone.UTC)))
        val task = repository.observeTask(m.taskId).first() ?: return
        // Saves the owning task through saveTask so it goes through the same clearedCopy step as
        // every other save.
        saveTask(task)
        val be = formatTimes(task, task.zoneId)
        val start = be.component1()
        val end = be.component2()
        converter.track(updatedEvent(toggledTaskParams(task, n, start, end), "task_inbox"))
    }

    suspend fun dropTask(
        s: String,
        n: Boolean
    ) {
        // A false flag only restores the lists from the loaded state, with no repository change.
        // The sheet is still dismissed below.
        if (!n) {
            clearPending()
        } else {
            val m = repository.find(s)
            if (m != null) {
                val dropped = eventSink.drop(m, zoneIdOf(userProvider.zone()))
                // A move is tracked only when drop returns a task, but the sync entry is removed
                // whenever the task was found.
                if (dropped != null) {
                    moveTask(m, dropped, DropSource.DROP_INBOX)
                }
                syncManager.remove(m.taskId)
            }
        }
        uiState.update { DismissedSheet }
    }

    fun dispatch(ax: TaskEvent) {
        // Launches the event and returns at once, so callers continue without waiting for it to
        // finish.
        viewModelScope.launch(block = EventDispatchJob(ax, this, null, 20))
    }

    suspend fun removeTask(
        s: String,
        m: Boolean,
        n: Boolean
    ) {
        // A true m cancels the pending change. A task that is not found returns without resetting
        // the lists or the sheet.
        if (m) {
            clearPending()
            return
        }
        val nm = repository.find(s) ?: return
        if (nm.isSyncDeleted) {
            uiState.update { SyncDeletedSheet }
            clearPending()
            return
        }
        if (n) {
            scheduleWeekdayTask(nm)
        } else {
            if (nm.children.isNotEmpty()) {
                uiState.update { HasChildrenSheet }
                clearPending()
                return
            }
            // The repeating branch opens a sheet and leaves the lists as they are, unlike the
            // other early exits.
            if (nm.isRepeating()) {
                uiState.update { RepeatingTaskSheet(nm.taskId) }
            } else {
                refreshTaskLists(nm)
            }
        }
    }

    suspend fun saveTask(
        nm: Task
    ) {
        // Every save in this class passes through here, so the repository only ever receives
        // clearedCopy results.
        val nm1 = nm.clearedCopy()
        repository.save(nm1)
    }

    suspend fun addTask(
        ti: PaywallRequest,
        m: MessageRecord,
        o: Boolean
    ) {
        // hasTask is true only for a task that exists and is sync-deleted, so such tasks are
        // skipped here.
        if (hasTask(ti.taskId)) {
            return
        }
        val time = if (o) timeConverter.now(DateTimeZone.UTC) else null
        // The completion event runs concurrently because dispatch only launches it. The edit sheet
        // below opens with the locally updated record.
        dispatch(RecordCompletionEvent(m, o))
        val updated = m.copy(completedAt = time, updatedAt = timeConverter.now(DateTimeZone.UTC))
        submitEdit(ti.copy(records = replaceRecord(m, updated, ti.records)))
    }

    // 显示任务操作弹窗
    fun submitEdit(ti: PaywallRequest) {
        // Replaces whatever sheet is showing. Each callback holds this view model, and most also
        // hold the request.
        uiState.update {
            ActionSheet(
                TaskActions(
                    ti,
                    TaskActionCallback(this, ti, 0),
                    TaskActionCallback(this, ti, 1),
                    ViewModelCallback(this, 2),
                    RequestCallback(2, this, ti)
                )
            )
        }
    }

    /**
     * 记录任务被移动的统计事件
     */
    suspend fun moveTask(
        nm: Task,
        nm1: Task,
        yj1: DropSource
    ) {
        // Times come from the new task's own zone, so the label reflects where the task moved to.
        val be = formatTimes(nm1, nm1.zoneId)
        val m: String
        val n: String
        m = be.component1()
        n = be.component2()
        converter.track(updatedEvent(movedTaskParams(nm1, nm, m, n), yj1.key))
    }

    suspend fun archiveTask(
        ti: PaywallRequest
    ) {
        val nm = repository.observeTask(ti.taskId).first() ?: return
        val m = nm.copy(isArchived = true)
        saveTask(m)
        repository.clearReminders(m.taskId)
        syncManager.remove(m.taskId)
    }

    /**
     * A missing task gives false, as does a found task that is not sync-deleted.
     */
    suspend fun hasTask(
        s: String
    ): Boolean = when (val v = repository.find(s)) {
        null -> false
        else -> v.isSyncDeleted
    }

    suspend fun createTaskOnce(
        ti: PaywallRequest,
        n: Boolean
    ) {
        if (hasTask(ti.taskId)) {
            return
        }
        val time = if (n) timeConverter.now(DateTimeZone.UTC) else null
        dispatch(TaskCompletionEvent(ti.taskId, n))
        submitEdit(ti.copy(completedAt = time, updatedAt = timeConverter.now(DateTimeZone.UTC)))
    }

    /**
     * 把任务放到某个工作日，只执行一次
     */
    suspend fun scheduleWeekdayTask(
        m: Task
    ) {
        // The user's zone is used both to pick the slot start time and as the new zone of the
        // task.
        val startTime = remoteSource.startTimeFor(m.timeSlot, zoneIdOf(userProvider.zone()))
        val timeOfDay = toHours(startTime)
        val zoneId = zoneIdOf(userProvider.zone())
        val n = m.copy(
            startDay = timeConverter.now(DateTimeZone.UTC),
            timeOfDay = timeOfDay,
            zoneId = zoneId,
            repeat = RepeatMode.Once
        )
        saveTask(n)
        syncManager.remove(n.taskId)
        moveTask(m, n, DropSource.DROP_WEEKDAY)
        // Restores the lists after scheduling, because this path bypasses refreshTaskLists.
        clearPending()
    }

    /**
     * 完成任务
     */
    suspend fun completeTask(
        s: String
    ) {
        val nm = repository.observeTask(s).first() ?: return
        val m = nm.copy(isCompleted = true)
        saveTask(m)
        repository.clearReminders(m.taskId)
        syncManager.remove(m.taskId)
        // Completion events carry empty start and end strings instead of formatted times.
        converter.track(completedEvent(completedTaskParams(m, null, "", ""), "task_inbox"))
    }

    suspend fun rescheduleTask(
        s: String,
        p: Boolean
    ) {
        val time = if (p) timeConverter.now(DateTimeZone.UTC) else null
        val n = repository.observeTask(s).first() ?: return
        val o = n.copy(startDay = timeConverter.now(DateTimeZone.UTC), modifiedAt = time)
        saveTask(o)
        // For the "before" copy, modifiedAt is null when p is true. Otherwise it keeps the old
        // value, or falls back to now if that was null.
        val previous = if (p) null else n.modifiedAt ?: timeConverter.now(DateTimeZone.UTC)
        moveTask(n.copy(modifiedAt = previous), o, DropSource.TASK_INBOX)
    }

    /**
     * 按当前两个列表的顺序重新编号并保存任务
     */
    suspend fun refreshTaskLists(
        nm: Task
    ) {
        val tasksById = repository.observeTasks().first().associateBy { it.taskId }
        // Entries map to tasks in on-screen order. The current task replaces its placeholder, ids
        // missing from the repository are dropped, and other entry kinds are skipped.
        val undated = doneItems.value.mapNotNull { entry ->
            when (entry) {
                is CurrentTaskEntry -> nm.copy(modifiedAt = null)
                is ExistingTaskEntry -> tasksById[entry.item.id]
                else -> null
            }
        }
        val dated = pendingItems.value.mapNotNull { entry ->
            when (entry) {
                is CurrentTaskEntry -> nm.copy(
                    modifiedAt = nm.modifiedAt ?: timeConverter.now(DateTimeZone.UTC)
                )
                is ExistingTaskEntry -> tasksById[entry.item.id]
                else -> null
            }
        }
        // Undated tasks come first. Three tasks in total get sortOrder 1000, 2000 and 3000, and
        // all are marked scheduled.
        val ordered = (undated + dated).mapIndexed { index, task ->
            task.copy(sortOrder = (index + 1) * 1000, isScheduled = true)
        }
        val cleared = ordered.map { it.clearedCopy() }
        // All reordered tasks are written in one transaction, so the saved order is not left half
        // applied.
        repository.database.withTransaction(SaveTasksTransaction(cleared, repository, null))
        // A move is tracked only when the current task appeared in one of the lists. If it appears
        // twice, the undated copy is found first.
        val moved = ordered.firstOrNull { it.taskId == nm.taskId }
        if (moved != null) {
            moveTask(nm, moved, DropSource.DROP_INBOX)
        }
        withContext(Dispatchers.Main, MainThreadJob(this, null, 6))
    }

    fun clearPending() {
        busy.value = false
        val value = state.value
        // While the state is still loading the lists keep their values; only busy is reset.
        if (value is TaskListsLoaded) {
            doneItems.value = value.doneItems
            pendingItems.value = value.pendingItems
        }
    }

    suspend fun runSafely(
        zu: suspend () -> Unit
    ) {
        // Only TaskSyncDeletedException is absorbed here; any other exception reaches the caller.
        try {
            zu.invoke()
        } catch (e: TaskSyncDeletedException) {
            // 同步已删除的任务不做处理
        }
    }

    suspend fun runWithCleanup(
        zu: suspend () -> Unit
    ) {
        try {
            zu.invoke()
        } catch (e: TaskSyncDeletedException) {
            // Unlike runSafely, a sync-deleted task shows its sheet and restores the lists.
            uiState.update { SyncDeletedSheet }
            clearPending()
        }
    }

    /**
     * 格式化时间
     */
    fun formatTimes(nm: Task, s: String): Pair<String, String> {
        // A task with no time range yields two empty strings, which the analytics calls accept as
        // is.
        val be = timeRangeOf(nm, s) ?: return Pair("", "")
        val m = be.component1()
        val n = be.component2()
        return Pair(
            timeConverter.formatTime(m),
            timeConverter.formatTime(n)
        )
    }

    suspend fun sendToTaskInbox(
        s: String
    ) {
        val m1 = repository.find(s) ?: return
        // The request is built before the checks but is only used when the edit sheet is shown.
        val ti = appConfig.buildRequest(m1)
        // The children check comes first, so a sync-deleted task with children shows the children
        // sheet.
        if (m1.children.isNotEmpty()) {
            uiState.update { HasChildrenSheet }
        } else if (m1.isSyncDeleted) {
            uiState.update { SyncDeletedSheet }
        } else {
            uiState.update { EditSheet(ti) }
        }
        // Runs after every outcome except a missing task.
        clearPending()
    }
}
