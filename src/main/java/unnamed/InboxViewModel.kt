/*
 * Drives an inbox screen of tasks. It combines stored tasks, the profile, the filter selection and
 * settings into uiState, and turns user actions into repository writes followed by sync calls:
 * completing, deleting, archiving, dragging and scheduling tasks. While a drag is in progress,
 * activeEntries and completedEntries hold the working order and reorderingState is true. Most drop
 * paths end in resetReorder, which clears the flag and reloads both lists from the loaded state.
 * dialogState holds the current dialog, filterFlow holds the editor sheet, and filter changes are
 * ignored while reordering.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import androidx.lifecycle.SavedStateHandle
import unnamed.SubtaskItem as SubtaskRequest
import unnamed.TaskListItem as TaskState
import kotlinx.coroutines.flow.firstOrNull
import editor.TimeSlotFinder
import editor.copy

/**
 * Several parameters share a type: taskRepository, notifier and eventFlow are all
 * TaskSyncRepository, and remoteSource and sharingTimeout are both ProfileSync. Each is used below
 * for its own set of calls.
 */
class InboxViewModel(
    private val taskRepository: TaskSyncRepository,
    private val stateMapper: InboxStateMapper,
    private val clock: DefaultClock,
    private val taskSyncer: EditSyncer,
    private val requestSender: AiClient,
    private val accountProvider: PageRepository,
    private val reminderScheduler: TimeSlotFinder,
    private val notifier: TaskSyncRepository,
    private val eventSink: EventChannel2,
    remoteSource: ProfileSync,
    taskUpdater: AtomicFileStore,
    private val sharingTimeout: ProfileSync,
    private val eventFlow: TaskSyncRepository,
    dispatcher: CoroutineDispatcher,
    private val tipsSource: InboxTipsRepository,
    private val taskSource: TaskSource,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    // Selected day from the saved state handle; empty when it is absent.
    val selectedDay = savedStateHandle.get<String>("selectedDayParam").orEmpty()

    /**
     * Starts from the saved day string; selectDay replaces it with the string form of the picked
     * date.
     */
    val selectedDayFlow = MutableStateFlow(InboxUiState(selectedDay))

    /**
     * Starts Hidden; addTask switches it to Open, and the sheet's dismiss callback sets it back to
     * Hidden.
     */
    val filterFlow = MutableStateFlow<EditorSheet>(EditorSheet.Hidden)

    // Opens the editor for the given task.
    fun addTask(task: TaskState) {
        // The sheet's toggle callbacks capture this task. The subtask toggle runs loadTaskItem and
        // the task toggle runs refreshTask, each in viewModelScope, so they keep running after the
        // sheet closes.
        filterFlow.value = EditorSheet.Open(
            TaskEditorState(
                task,
                { filterFlow.value = EditorSheet.Hidden },
                { subtask: SubtaskRequest, completed: Boolean ->
                    viewModelScope.launch { loadTaskItem(subtask, completed) }
                },
                { completed: Boolean ->
                    viewModelScope.launch { refreshTask(task, completed) }
                },
            )
        )
    }

    fun selectDay(selectedDay: CalendarDate) {
        viewModelScope.launch {
            selectedDayFlow.value = InboxUiState(selectedDay.date.toString())
        }
    }

    /**
     * The Boolean from the editor callback picks the completion time: true stamps
     * clock.timestamp(), false clears it. modifiedAt is set to now in both cases. first() suspends
     * until the subtask flow emits.
     */
    private suspend fun loadTaskItem(sub: SubtaskRequest, immediateSync: Boolean) {
        val now = if (immediateSync) clock.timestamp() else null
        val old = taskRepository.observeSubtask(sub.id).first()
        val new = old.copy(completedAt = now, modifiedAt = clock.now())
        taskRepository.saveSubtask(new)
    }

    private suspend fun refreshTask(tw: TaskState, immediateSync: Boolean) {
        val now = if (immediateSync) clock.timestamp() else null
        // Uses firstOrNull, so a flow that completes empty or emits null makes this a no-op
        // instead of an error.
        val old = taskRepository.observeTask(tw.id).firstOrNull()
        old?.let {
            val patch = it.copy(modifiedAt = clock.now(), completedAt = now)
            taskRepository.saveTask(patch)
        }
    }


    // Entries shown while the user drags tasks around; reset from the loaded state afterwards
    val activeEntries = mutableStateOf<List<ReorderEntry>>(emptyList())
    val completedEntries = mutableStateOf<List<ReorderEntry>>(emptyList())
    /**
     * True from the first onReorder until resetReorder; while true, applyFilter and selectFilter
     * do nothing.
     */
    val reorderingState = mutableStateOf(false)

    /**
     * applyFilter replaces the whole selection but carries over the current sortMode.
     */
    val filterSelection = MutableStateFlow(FilterSelection(AllTasksFilter))

    /**
     * combine emits only after all four sources have emitted once, then again on any change.
     * WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream alive 5 s after the last collector
     * leaves and never expires the cached value. Until the first mapping, the state is
     * LoadingInboxState in the current zone.
     */
    val uiState: StateFlow<InboxState> = combine(
        taskRepository.observeInboxTasks(),
        remoteSource.observeProfile(),
        filterSelection,
        accountProvider.settings,
    ) { tasks, profile, selection, settings ->
        stateMapper.mapToUiState(tasks, profile, selection, settings)
    }.flowOn(dispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            LoadingInboxState(zoneIdOf(accountProvider.currentZone())),
        )

    val dialogState = MutableStateFlow<InboxDialog>(NoDialog)

    /**
     * A full sync starts as soon as the view model is created; property initializers above it have
     * already run.
     */
    init {
        viewModelScope.launch {
            taskSyncer.syncAll()
        }
    }

    val tips = tipsSource.tips

    /**
     * The move request goes out first; the completion time is recorded locally only when the
     * result is MoveSucceeded. Any other result leaves the task as it was.
     */
    suspend fun completeTask(taskId: String, completed: Boolean) {
        val result = requestSender.moveTask(TaskTarget(taskId), TaskSource.TASK_INBOX, MoveOptions(completed))
        if (result == MoveSucceeded) {
            val completedAt: DateTime? = if (completed) clock.now(DateTimeZone.UTC) else null
            sharingTimeout.markCompleted(taskId, null, completedAt)
        }
    }

    /**
     * Recurring tasks are removed through the series and followed by a full sync. Other tasks are
     * soft-deleted with isDeleted, queued for upload and synced on their own. An unknown id
     * returns without doing anything.
     */
    suspend fun deleteTask(taskId: String) {
        val recurring = taskRepository.getTask(taskId)?.takeIf { it.isRecurring }
        if (recurring != null) {
            val zoneId = recurring.timeZoneId
            if (recurring.sharedTaskId != null) {
                // The event is built from the task before the leave call changes it.
                val event = inboxEvent("task_inbox", taskProperties(recurring, "leave_shared_task", "", ""))
                // The leave event is only reported once the change is queued
                if (eventFlow.leaveShared(recurring, zoneId, EditScope.All) == SyncStatus.Queued) {
                    eventSink.log(event)
                }
            } else {
                // A recurring task that is not shared has its whole series deleted; no event is
                // logged on this path.
                eventFlow.deleteSeries(recurring, zoneId, EditScope.All)
            }
            taskSyncer.syncAll()
            return
        }
        val task = taskRepository.observeTask(taskId).first() ?: return
        val deleted = task.copy(isDeleted = true)
        saveTask(deleted)
        taskRepository.enqueueUpload(deleted.id)
        taskSyncer.syncTask(deleted.id)
        eventSink.log(inboxEvent("task_inbox", taskProperties(deleted, start = "", end = "")))
    }

    /**
     * Cases are checked in order: cancelled, unknown task, schedule for today, shared with
     * participants, already scheduled, plain. The scheduled case only opens MoveTaskDialog and
     * leaves the drag state in place; moveToInbox resets it after the dialog.
     */
    suspend fun handleDrop(taskId: String, cancelled: Boolean, scheduleToday: Boolean, destinationId: String) {
        if (cancelled) {
            resetReorder()
            return
        }
        val task = taskRepository.getTask(taskId) ?: return
        if (scheduleToday) {
            scheduleForToday(task)
            return
        }
        if (task.participants.isNotEmpty()) {
            dialogState.update { SharedTaskNotice }
            resetReorder()
            return
        }
        if (task.hasSchedule()) {
            dialogState.update { MoveTaskDialog(task.id, destinationId) }
        } else {
            dropIntoInbox(task)
        }
    }

    /**
     * Archiving is a flag change, followed by upload and sync the same way as a single-task
     * delete.
     */
    suspend fun archiveTask(item: InboxTaskViewEntity) {
        // The actions dialog closes, as it does for Delete.
        dialogState.update { DialogDismissed }
        val task = taskRepository.observeTask(item.taskId).first() ?: return
        val archived = task.copy(isArchived = true)
        saveTask(archived)
        taskRepository.enqueueUpload(archived.id)
        taskSyncer.syncTask(archived.id)
    }

    suspend fun moveToInbox(taskId: String, moveTask: Boolean, zoneId: String?) {
        // A null or blank zone falls back to the account's current zone.
        val targetZone = zoneId?.takeUnless { it.isBlank() } ?: zoneIdOf(accountProvider.currentZone())
        val occurrence = taskRepository.getTask(taskId)?.takeIf { eventFlow.isRecurringInstance(it) }
        when {
            // A recurring occurrence is converted to the target zone, placed first in the inbox
            // with sortOrder 0 and not anytime, and saved with OnlyThis, so the rest of the series
            // keeps its schedule.
            moveTask && occurrence != null -> {
                val updated = convertToZone(occurrence, targetZone)
                    .copy(timeZoneId = targetZone)
                    .copy(sortOrder = 0, timeZoneId = "", isInInbox = true, isAnytime = false)
                eventFlow.updateSeries(occurrence, targetZone, updated, EditScope.OnlyThis)
                taskSyncer.syncAll()
                resetReorder()
            }
            // A scheduled task on a shared list or shared with others is not moved; only the drag
            // state is reset.
            moveTask && taskRepository.findTask(taskId).let {
                it != null && it.hasSchedule() && (it.sharedListId != null || it.sharedTaskId != null)
            } -> resetReorder()
            !moveTask -> resetReorder()
            else -> {
                val task = taskRepository.findTask(taskId)
                if (task != null) {
                    val moved = notifier.applyInboxMove(task, targetZone)
                    if (moved != null) {
                        trackMove(task, moved, TaskSource.DROP_INBOX)
                    }
                    taskSyncer.syncTask(task.id)
                }
                resetReorder()
            }
        }
        // Every branch ends with the dialog dismissed.
        dialogState.update { DialogDismissed }
    }

    suspend fun requestDelete(taskId: String) {
        showDeleteDialog(taskId)
        resetReorder()
    }

    /**
     * The completion time is UTC now when completing and null when reopening.
     */
    suspend fun setOccurrenceCompleted(request: CompletionRequest, completed: Boolean) {
        val completedAt: DateTime? = if (completed) clock.now(DateTimeZone.UTC) else null
        // A task not stored locally is marked complete by id through the profile sync and is not
        // logged.
        if (taskRepository.findTask(request.taskId) == null) {
            sharingTimeout.markOccurrenceCompleted(request.taskId, null, request.occurrenceId, completedAt)
            return
        }
        val occurrence = taskRepository.observeOccurrence(request.occurrenceId).first() ?: return
        taskRepository.saveOccurrence(
            occurrence.copy(completedAt = completedAt, updatedAt = clock.now(DateTimeZone.UTC))
        )
        val task = taskRepository.observeTask(request.taskId).first() ?: return
        // The parent task is saved again unchanged so touched() refreshes its modification data
        // after the occurrence changes.
        saveTask(task)
        val (start, end) = formatSchedule(task, task.timeZoneId)
        eventSink.log(trackingEvent("task_inbox", completionProperties(task, completed, start, end)))
    }

    private suspend fun trackMove(original: Task, updated: Task, source: TaskSource) {
        val (start, end) = formatSchedule(updated, updated.timeZoneId)
        eventSink.log(trackingEvent(source.eventName, moveProperties(updated, original, start, end, null, null)))
    }

    /**
     * Only drops into the inbox with no section get an assignee. It is the selected person when
     * connected; otherwise assigneeId is set to null, replacing any earlier value. Other targets
     * come back unchanged.
     */
    fun assignDropTarget(target: DropTarget): DropTarget {
        val filters = uiState.value.filters()
        if (target.area == DropArea.INBOX && target.sectionId == null) {
            val personId = filters.selectedPerson()?.takeIf { it.isConnected }?.id
            return target.copy(assigneeId = personId)
        }
        return target
    }

    /**
     * Rebuilds the whole inbox order from the drag lists. Loaded inbox tasks are keyed by id so
     * existing entries can be resolved.
     */
    suspend fun dropIntoInbox(task: Task) {
        val tasksById = taskRepository.observeInboxTasks().first().associateBy { it.id }
        // The dragged entry becomes the dropped task with completion cleared. Entries whose task
        // is no longer loaded, and unknown entry types, are dropped by mapNotNull.
        val active = activeEntries.value.mapNotNull { entry ->
            when (entry) {
                is DraggedEntry -> task.copy(completedAt = null)
                is ExistingEntry -> tasksById[entry.item.taskId]
                else -> null
            }
        }
        // In the completed list, the dropped task keeps its completion time or gets UTC now.
        val completed = completedEntries.value.mapNotNull { entry ->
            when (entry) {
                is DraggedEntry -> task.copy(completedAt = task.completedAt ?: clock.now(DateTimeZone.UTC))
                is ExistingEntry -> tasksById[entry.item.taskId]
                else -> null
            }
        }
        val existing = tasksById.values.sortedWith(compareBy { it.sortOrder })
        val reordered = active + completed
        val reorderedIds = reordered.map { it.id }.toSet()
        // mergeInboxOrder runs once with false and once with true, and the results are joined.
        // Positions are then renumbered in steps of 1000: the first three become 1000, 2000 and
        // 3000.
        val ordered = (mergeInboxOrder(reordered, existing, reorderedIds, false) +
            mergeInboxOrder(reordered, existing, reorderedIds, true))
            .mapIndexed { index, item ->
                item.copy(sortOrder = (index + 1) * 1000, isInInbox = true, isAnytime = false)
            }
        val (recurring, single) = ordered.partition { it.isRecurring }
        // Recurring tasks are edited through the series so every occurrence follows
        for (updated in recurring) {
            // The original comes from the loaded tasks or, for the dropped task, the task itself;
            // any other unknown id is skipped.
            val original = tasksById[updated.id]
                ?: (if (task.id == updated.id) task else null)
                ?: continue
            eventFlow.updateSeries(original, original.timeZoneId, updated, EditScope.All)
        }
        val touched = single.map { it.touched() }
        // Non-recurring tasks are written in one batch on the repository's I/O dispatcher.
        withContext(taskRepository.ioDispatcher) {
            taskRepository.upsertAll(touched)
        }
        val dropped = ordered.firstOrNull { it.id == task.id }
        if (dropped != null) {
            trackMove(task, dropped, TaskSource.DROP_INBOX)
        }
        // The Compose state is reset on the main thread, because the writes above may have left
        // it.
        withContext(Dispatchers.Main) {
            resetReorder()
        }
    }

    /**
     * Marks reordering before the action changes both lists, so filter changes stop at the first
     * drag step.
     */
    fun onReorder(action: ReorderAction) {
        viewModelScope.launch {
            reorderingState.value = true
            action.applyTo(activeEntries, completedEntries)
        }
    }

    fun isReordering(): Boolean = reorderingState.value

    suspend fun scheduleForToday(task: Task) {
        // Finds the next free slot of the task's duration in the current zone and converts it to a
        // start hour.
        val slot: LocalTime = reminderScheduler.nextFreeSlot(task.duration, zoneIdOf(accountProvider.currentZone()))
        val startHour = hourOf(slot)
        // A single task is moved to today's date at that hour, taken out of the inbox as a
        // one-time task, synced alone and tracked as a weekday drop.
        if (!task.isRecurring) {
            val updated = task.copy(
                date = clock.now(DateTimeZone.UTC),
                startHour = startHour,
                timeZoneId = zoneIdOf(accountProvider.currentZone()),
                isInInbox = false,
                isAnytime = false,
                repeat = RepeatMode.Once,
            )
            saveTask(updated)
            taskSyncer.syncTask(updated.id)
            trackMove(task, updated, TaskSource.DROP_WEEKDAY)
            resetReorder()
            return
        }
        // A recurring series keeps its dates and only gets the new hour and zone, with sortOrder
        // cleared for every occurrence.
        val updated = task.copy(
            startHour = startHour,
            sortOrder = null,
            timeZoneId = zoneIdOf(accountProvider.currentZone()),
            isInInbox = false,
            isAnytime = false,
        )
        eventFlow.updateSeries(task, task.timeZoneId, updated, EditScope.All)
        taskSyncer.syncAll()
        resetReorder()
    }

    /**
     * The callbacks, in order, request deletion, archive, close the dialog and set completion;
     * each suspending one is launched in viewModelScope.
     */
    fun showTaskActions(item: InboxTaskViewEntity) {
        dialogState.update {
            TaskActionsDialog(
                TaskActions(
                    item,
                    { viewModelScope.launch { requestDelete(item.taskId) } },
                    { viewModelScope.launch { archiveTask(item) } },
                    { dialogState.value = NoDialog },
                    { completed: Boolean -> viewModelScope.launch { completeTask(item.taskId, completed) } },
                )
            )
        }
    }

    suspend fun showDeleteDialog(taskId: String) {
        val task = taskRepository.getTask(taskId) ?: return
        val item = stateMapper.toItem(task)
        // Recurring is checked first, so a shared recurring task gets the delete dialog with its
        // shared flag rather than the shared-task notice.
        when {
            task.isRecurring -> dialogState.update { DeleteTaskDialog(item, task.sharedTaskId != null) }
            task.participants.isNotEmpty() -> dialogState.update { SharedTaskNotice }
            else -> dialogState.update { DeleteTaskDialog(item, false) }
        }
    }

    fun applyFilter(filter: InboxFilter) {
        if (!isReordering()) {
            filterSelection.value = FilterSelection(filter, uiState.value.filters().sortMode)
        }
    }

    /**
     * Restores the lists from LoadedInboxState; while still loading, both are emptied.
     */
    fun resetReorder() {
        reorderingState.value = false
        val state = uiState.value
        if (state is LoadedInboxState) {
            activeEntries.value = state.activeEntries
            completedEntries.value = state.completedEntries
            return
        }
        activeEntries.value = emptyList()
        completedEntries.value = emptyList()
    }

    /**
     * The change is logged only when the filter differs from the current one. It includes the
     * filter names, the people count and, for a person filter matching a listed person, that
     * person's connection key.
     */
    fun selectFilter(filter: InboxFilter) {
        if (isReordering()) return
        val filters = uiState.value.filters()
        val people = filters.people
        if (filter != filters.selected) {
            val name = filterName(filter)
            val previousName = filterName(filters.selected)
            val connectionKey = (filter as? PersonFilter)?.let { personFilter ->
                people.firstOrNull { it.id == personFilter.personId }?.connectionKey
            }
            val properties = mutableMapOf<String, Any>(
                "inbox_filter" to name,
                "inbox_filter_previous" to previousName,
                "inbox_filter_people_count" to people.size,
            )
            if (connectionKey != null) {
                properties["sharing_connection_key"] = connectionKey
            }
            val event = AnalyticsEvent(28, "Inbox Filter Changed", properties)
            viewModelScope.launch {
                eventSink.log(event)
            }
        }
        // Applied even when unchanged, so the same filter can be chosen again.
        applyFilter(filter)
    }

    /**
     * Every save goes through touched() first, so modification data is refreshed before writing.
     */
    suspend fun saveTask(task: Task) {
        taskRepository.saveTask(task.touched())
    }

    /**
     * Formats both ends of the schedule range with the clock; a task with no range gives a blank
     * pair.
     */
    fun formatSchedule(task: Task, zoneId: String): Pair<String, String> {
        val range = scheduleRange(task, zoneId) ?: return "" to ""
        return clock.format(range.first) to clock.format(range.second)
    }
}
