/*
 * Drives a day-based task screen: the selected date, held as Compose state, feeds two flows that
 * reload the task list and the day strip whenever it changes, and a preference can filter
 * completed tasks out of the list. User actions complete, uncomplete or delete single tasks,
 * recurring tasks and their subtasks. For recurring tasks, per-day completion and deletion are
 * stored as occurrence rows keyed by task id and formatted date, so the task itself is not edited.
 * Deletions set isDeleted or isTaskDeleted flags and cancel scheduled reminders, while taskSheet
 * and homeEvents carry UI signals that the sheet's callbacks reset.
 */
package com.obvanex.home.presentation

import unnamed.AccessChecker
import unnamed.HomeAction
import unnamed.SubtaskEvent
import unnamed.TaskAnalyticsEvent as TaskEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.ListEdits
import unnamed.TaskSyncRepository
import unnamed.DefaultClock
import unnamed.formatDate
import unnamed.parseDate
import unnamed.PageRepository
import unnamed.timestamp as currentDateTime
import unnamed.IdGenerator
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapper.recurringTaskEntities
import mapper.singleTaskEntities
import mapper.toSingleTask
import mapper.toSubtaskOccurrence
import unnamed.DeleteMode
import model.RecurringTask
import model.SingleTask
import model.TaskOccurrence
import org.joda.time.DateTime
import unnamed.ReminderScheduler
import unnamed.Analytics
import unnamed.DayItem
import unnamed.DaysLoaded
import unnamed.DaysUiState
import unnamed.HiddenTaskSheet
import unnamed.HomeEvent
import unnamed.LoadingDays
import unnamed.LoadingTasks
import unnamed.NoEvent
import unnamed.OccurrenceFactory
import unnamed.OpenTaskEditor
import unnamed.SubtaskItem
import unnamed.TaskListItem as TaskItem
import unnamed.TaskLimitReached
import unnamed.TaskSheet
import unnamed.TaskSheetState
import unnamed.TasksLoaded
import unnamed.TasksUiState
import unnamed.ToggleSubtaskAction
import unnamed.VisibleTaskSheet
import unnamed.TaskEntry
import unnamed.copy
import unnamed.date
import unnamed.getOccurrence
import unnamed.getStoredTask
import unnamed.getSubtaskOccurrences
import unnamed.getTaskDates
import unnamed.getTasks
import unnamed.hideCompletedTasks
import unnamed.reminders
import unnamed.removeExpiredOccurrences
import unnamed.saveOccurrence
import unnamed.updateTask

/**
 * The opt-in is needed because both state pipelines below use flatMapLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    val repository: TaskSyncRepository,
    val dataPreferences: PageRepository,
    val occurrenceFactory: OccurrenceFactory,
    dateFormatter: DefaultClock,
    val reminderScheduler: ReminderScheduler,
    val accessChecker: AccessChecker,
    analytics: Analytics,
) : ViewModel() {

    val dateFormatter: DefaultClock = dateFormatter

    val analytics: Analytics = analytics

    /**
     * Starts at the current moment; because it is Compose state read inside snapshotFlow, each
     * write re-runs both state pipelines, which is how the screen switches day.
     */
    val selectedDateState: MutableState<DateTime> = mutableStateOf(DateTime())

    /**
     * Stays HiddenTaskSheet until showTaskSheet publishes a VisibleTaskSheet; the sheet's dismiss
     * callback sets it back.
     */
    val taskSheet: MutableStateFlow<TaskSheetState> = MutableStateFlow(HiddenTaskSheet)

    /**
     * Holds the latest one-shot signal until it is reset to NoEvent; StateFlow drops equal values,
     * so setting the same event again without a reset emits nothing new.
     */
    val homeEvents: MutableStateFlow<HomeEvent> = MutableStateFlow(NoEvent)

    /**
     * flatMapLatest cancels the previous date's query when the date changes, and the second
     * flatMapLatest re-watches the hide-completed preference for each new list, so toggling the
     * preference refilters without requerying. The flow stays active for 5 seconds after the last
     * collector leaves and starts as LoadingTasks.
     */
    val tasksState: StateFlow<TasksUiState> = snapshotFlow { selectedDate() }
        .flatMapLatest { date -> repository.getTasks(formatDate(date)) }
        .flatMapLatest { tasks ->
            dataPreferences.hideCompletedTasks.map { hideCompleted ->
                if (hideCompleted) tasks.filter { !it.isCompleted } else tasks
            }
        }
        .map { tasks -> TasksLoaded(tasks) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), LoadingTasks)

    /**
     * Each date string returned for the selected date becomes a DayItem through createDay; the
     * flow starts as LoadingDays.
     */
    val daysState: StateFlow<DaysUiState> = snapshotFlow { selectedDate() }
        .flatMapLatest { date -> repository.getTaskDates(formatDate(date)) }
        .map { dates -> DaysLoaded(dates.map { createDay(it) }) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), LoadingDays)

    /**
     * Runs once per view model instance.
     */
    init {
        viewModelScope.launch {
            // Expiry is judged against today's date, not the selected date.
            repository.removeExpiredOccurrences(formatDate(DateTime()))
        }
    }

    /**
     * The label comes from the injected formatter; dayOfMonth is the plain Int text, so the 5th
     * gives "5" with no zero padding.
     */
    fun createDay(date: String): DayItem {
        val time = parseDate(date)
        val label = dateFormatter.format(time.toDate())
        val dayOfMonth = time.dayOfMonth.toString()
        return DayItem(date, label, dayOfMonth)
    }

    /**
     * Reloads the parent task to choose the storage path: single-task subtasks update their own
     * row, recurring-task subtasks store completion per occurrence of the selected date. A null
     * completedAt marks the subtask uncompleted.
     */
    suspend fun saveSubtaskCompletion(subtask: SubtaskItem, completed: Boolean) {
        val completedAt = if (completed) dateFormatter.currentDateTime() else null
        when (val task = repository.getStoredTask(subtask.taskId)) {
            is SingleTask -> completeSingleSubtask(subtask, completedAt)
            is RecurringTask -> completeRecurringSubtask(task, subtask, completedAt)
        }
    }

    /**
     * Persists through onAction, which launches separately and is not awaited, then rebuilds the
     * open sheet with the updated subtask so it shows the change before the database emits.
     */
    suspend fun onSubtaskToggled(task: TaskItem, subtask: SubtaskItem, completed: Boolean) {
        val completedAt = if (completed) dateFormatter.currentDateTime() else null
        onAction(ToggleSubtaskAction(subtask, completed))
        val updatedSubtask = subtask.copy(completedAt = completedAt, updatedAt = DateTime())
        val updatedTask = task.copy(subtasks = ListEdits.replace(subtask, updatedSubtask, task.subtasks))
        showTaskSheet(updatedTask)
        val event = if (completed) SubtaskEvent.COMPLETED else SubtaskEvent.UNCOMPLETED
        analytics.track(event)
    }

    /**
     * Recurring tasks change only the occurrence for the selected date; single tasks change the
     * task row itself.
     */
    suspend fun toggleTaskCompletion(task: TaskItem, completed: Boolean) {
        val completedAt = if (completed) dateFormatter.currentDateTime() else null
        if (task.isRecurring) {
            completeOccurrence(task, formatDate(selectedDate()), completedAt)
        } else {
            completeSingleTask(task, completedAt)
        }
        val event = if (completed) TaskEvent.COMPLETED else TaskEvent.UNCOMPLETED
        analytics.track(event)
    }

    /**
     * The mode is matched by ordinal, so reordering DeleteMode constants changes the branch: 0
     * deletes this day, 1 this and later days, 2 the whole series. Single tasks ignore the mode,
     * and the event is tracked in every case.
     */
    suspend fun deleteTask(task: TaskItem, mode: DeleteMode) {
        if (task.isRecurring) {
            when (mode.ordinal) {
                0 -> deleteOccurrence(task)
                1 -> deleteFutureOccurrences(task)
                2 -> deleteRecurringTask(task)
            }
        } else {
            deleteSingleTask(task)
        }
        analytics.track(TaskEvent.DELETED)
    }

    /**
     * Matches by ordinal: the first result opens the editor, the second reports the limit, and any
     * other leaves homeEvents unchanged.
     */
    suspend fun onAddTaskClicked() {
        when (accessChecker.check().ordinal) {
            0 -> homeEvents.value = OpenTaskEditor
            1 -> homeEvents.value = TaskLimitReached
        }
    }

    /**
     * Occurrences are created lazily: with no row for this task and date, a new one is built and
     * saved with the completion; otherwise the existing row is updated. Only the first emission is
     * read.
     */
    suspend fun completeOccurrence(task: TaskItem, date: String, completedAt: DateTime?) {
        val occurrence = repository.getOccurrence(task.id, date).first()
        if (occurrence == null) {
            val newOccurrence = occurrenceFactory.createOccurrence(task, date)
                .copy(completedAt = completedAt, updatedAt = dateFormatter.currentDateTime())
            repository.saveOccurrence(newOccurrence)
            return
        }
        val updatedOccurrence = occurrence.copy(completedAt = completedAt, updatedAt = dateFormatter.currentDateTime())
        repository.saveOccurrence(updatedOccurrence)
    }

    /**
     * Creation is lazy on two levels, first the day's occurrence and then the subtask occurrence
     * inside it.
     */
    suspend fun completeRecurringSubtask(task: RecurringTask, subtask: SubtaskItem, completedAt: DateTime?) {
        val occurrence = repository.getOccurrence(task.id, formatDate(selectedDate())).first()
        if (occurrence == null) {
            val date = formatDate(selectedDate())
            // A fresh occurrence with a new id, saved before the subtask occurrence that refers to
            // that id.
            val newOccurrence = TaskOccurrence(
                IdGenerator.newId(),
                task.id,
                date,
                0,
                false,
                null,
                occurrenceFactory.dateFormatter.currentDateTime(),
                null,
                DateTime(),
                false,
                emptyList(),
            )
            val subtaskOccurrence = occurrenceFactory.createSubtaskOccurrence(subtask, newOccurrence.id, completedAt)
            repository.saveOccurrence(newOccurrence)
            repository.saveSubtaskOccurrence(subtaskOccurrence)
            return
        }
        // Picks the stored subtask occurrence matching this subtask for the selected day, or null
        // when none exists; querying runs on the IO dispatcher and mapping on the main one.
        val subtaskOccurrence = repository.taskDb.getSubtaskOccurrences(task.id, formatDate(selectedDate()))
            .flowOn(repository.ioDispatcher)
            .map { occurrences -> occurrences.firstOrNull { it.subtaskId == subtask.id } }
            .map { it?.toSubtaskOccurrence() }
            .flowOn(repository.mainDispatcher)
            .distinctUntilChanged()
            .first()
        if (subtaskOccurrence == null) {
            val newSubtaskOccurrence = occurrenceFactory.createSubtaskOccurrence(subtask, occurrence.id, completedAt)
            repository.saveSubtaskOccurrence(newSubtaskOccurrence)
            return
        }
        // An existing subtask occurrence keeps its id and only gets the new completion and
        // timestamp.
        repository.saveSubtaskOccurrence(subtaskOccurrence.copy(completedAt = completedAt, updatedAt = DateTime()))
    }

    /**
     * Loads the task, converts it to the domain model and back to an entity; a missing task or
     * entity leaves storage untouched.
     */
    suspend fun completeSingleTask(task: TaskItem, completedAt: DateTime?) {
        val singleTask = repository.taskDb.observeTaskDetails(task.id)
            .flowOn(repository.ioDispatcher)
            .map { (it as TaskEntry?)?.toSingleTask() }
            .flowOn(repository.mainDispatcher)
            .distinctUntilChanged()
            .first()
        if (singleTask != null) {
            val entity = singleTaskEntities(singleTask).task
            if (entity != null) {
                val updatedEntity = entity.copy(completedAt = completedAt, updatedAt = dateFormatter.currentDateTime())
                repository.updateTask(updatedEntity)
            }
        }
    }

    /**
     * Updates the subtask row in place; updatedAt comes from DateTime() rather than the injected
     * formatter.
     */
    suspend fun completeSingleSubtask(subtask: SubtaskItem, completedAt: DateTime?) {
        val entity = repository.observeSubtask(subtask.id).first()
        val updatedEntity = entity.copy(completedAt = completedAt, updatedAt = DateTime())
        repository.updateSubtask(updatedEntity)
    }

    /**
     * Soft-deletes the series: it sets isDeleted, writes the entity, clears stored reminders and
     * cancels each scheduled reminder.
     */
    suspend fun deleteRecurringTask(task: TaskItem) {
        val recurringTask = repository.observeTaskByRecurringId(task.id).first()
        if (recurringTask != null) {
            val deletedTask = recurringTask.copy(isDeleted = true)
            val entities = recurringTaskEntities(deletedTask, formatDate(selectedDate()))
            repository.updateTask(entities.task)
            repository.clearReminders(deletedTask.id)
            for (reminder in deletedTask.reminders) {
                reminderScheduler.cancel(reminder.id)
            }
        }
        // Every stored occurrence is flagged isTaskDeleted, even when the task lookup found
        // nothing.
        val occurrences = repository.observeOccurrences(task.id).first()
        for (occurrence in occurrences) {
            repository.saveOccurrence(occurrence.copy(isTaskDeleted = true))
        }
    }

    /**
     * Hides only the selected day; if no occurrence exists yet, a deleted one is created so the
     * day is still marked.
     */
    suspend fun deleteOccurrence(task: TaskItem) {
        val occurrence = repository.getOccurrence(task.id, formatDate(selectedDate())).first()
        if (occurrence == null) {
            val newOccurrence = occurrenceFactory.createOccurrence(task, formatDate(selectedDate()))
                .copy(isDeleted = true)
            repository.saveOccurrence(newOccurrence)
            return
        }
        repository.saveOccurrence(occurrence.copy(isDeleted = true))
    }

    /**
     * Returns early when the task is missing; otherwise it soft-deletes the task and cancels its
     * reminders.
     */
    suspend fun deleteSingleTask(task: TaskItem) {
        val singleTask = repository.taskDb.observeTaskDetails(task.id)
            .flowOn(repository.ioDispatcher)
            .map { (it as TaskEntry?)?.toSingleTask() }
            .flowOn(repository.mainDispatcher)
            .first()
            ?: return
        val deletedTask = singleTask.copy(isDeleted = true)
        val entities = singleTaskEntities(deletedTask)
        repository.updateTask(entities.task)
        repository.clearReminders(deletedTask.id)
        for (reminder in deletedTask.reminders) {
            reminderScheduler.cancel(reminder.id)
        }
    }

    /**
     * Ends the series instead of deleting it: selecting the 10th sets endDate to the 9th and keeps
     * isDeleted false, so earlier days remain.
     */
    suspend fun deleteFutureOccurrences(task: TaskItem) {
        val recurringTask = repository.observeTaskByRecurringId(task.id).first()
        if (recurringTask != null) {
            // The recurrence now ends the day before the selected date
            val endedTask = recurringTask.copy(
                endDate = formatDate(selectedDate().minusDays(1)),
                isDeleted = false,
            )
            val entities = recurringTaskEntities(endedTask, formatDate(selectedDate()))
            repository.updateTask(entities.task)
            repository.clearReminders(endedTask.id)
            for (reminder in endedTask.reminders) {
                reminderScheduler.cancel(reminder.id)
            }
        }
        val occurrences = repository.observeOccurrences(task.id).first()
        // Occurrences on or after the selected date
        val futureOccurrences = occurrences.filter { occurrence ->
            occurrence.date == formatDate(selectedDate()) ||
                parseDate(occurrence.date).isAfter(selectedDate())
        }
        for (occurrence in futureOccurrences) {
            repository.saveOccurrence(occurrence.copy(isTaskDeleted = true))
        }
    }

    /**
     * Launches in viewModelScope so callers do not wait; only ToggleSubtaskAction is handled.
     */
    fun onAction(action: HomeAction) {
        viewModelScope.launch {
            when (action) {
                is ToggleSubtaskAction -> saveSubtaskCompletion(action.subtask, action.completed)
            }
        }
    }

    fun selectedDate(): DateTime = selectedDateState.value

    /**
     * Callbacks in order: dismiss hides the sheet, the second resets homeEvents, the third
     * launches a subtask toggle against the captured task.
     */
    fun showTaskSheet(task: TaskItem) {
        val sheet = TaskSheet(
            task,
            { taskSheet.value = HiddenTaskSheet },
            { homeEvents.value = NoEvent },
            { subtask, completed ->
                viewModelScope.launch {
                    // Each toggle rebuilds the sheet through onSubtaskToggled, so the next toggle
                    // captures the updated task.
                    onSubtaskToggled(task, subtask, completed)
                }
            },
        )
        taskSheet.value = VisibleTaskSheet(sheet)
    }
}
