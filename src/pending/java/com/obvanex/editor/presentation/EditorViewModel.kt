/*
 * Runs the task editor screen. It reads the task id, editor status and selected day from saved
 * state, then loads either an existing task or a list of suggestions into uiState. Every form edit
 * replaces uiState with a new EditTask that wraps a copied EditableTask, built with screenType()
 * and actionHandler(). emptyState carries one-off outcomes, such as the hint after a save or a
 * request for an update scope. createTask writes a new task directly, while updateTask compares
 * the form with the stored record and either requests a scope or calls save(null); save then picks
 * the write path and refreshes snapshotHolder.
 */
package com.obvanex.editor.presentation

import alarm.SnapshotHolder
import analytics.Analytics
import analytics.SubtaskEvent
import analytics.TaskEvent
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.FlowStep
import dagger.hilt.android.lifecycle.HiltViewModel
import dao.TaskQueryCallable
import db.PreferenceFlow
import db.PreferencesStore
import editor.ActionJob
import editor.CreateHintState
import editor.DayInfo
import editor.EditableTask
import editor.EditorAction
import editor.EditorCallback
import editor.EditorLoader
import editor.EditorResult
import editor.EditorUiState
import editor.EmptyTags
import editor.SubtaskItem
import editor.TaskFormMapper
import editor.TimeSlotFinder
import editor.UpdateScopeRequest
import flows.FlowMapper
import identity.IdGenerator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.TaskMapper
import model.AlertType
import model.RepeatTaskRecord
import model.RepeatType
import model.TaskInstance
import model.TaskRecord
import model.TaskSnapshot
import model.TaskType
import model.UpdateScope
import navigation.EditorStatus
import org.joda.time.DateTime
import org.joda.time.LocalTime
import repository.SubtaskDeletion
import repository.TaskRepository
import sorting.AlertOrder
import suggestion.Suggestion
import suggestion.SuggestionFactory
import time.Clock
import time.DateParser
import timeline.TimeOption
import timeutil.ClockUtils
import ui.AlertItem
import ui.DurationOption
import ui.ScreenType

/**
 * Collaborators are public vals, and helper jobs such as EditorLoader, ActionJob and
 * EditorCallback are handed this instance.
 */
@HiltViewModel
class EditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val suggestionFactory: SuggestionFactory,
    val taskRepository: TaskRepository,
    val formMapper: TaskFormMapper,
    val idGenerator: IdGenerator,
    val clock: Clock,
    val dataPreferences: PreferencesStore,
    val timeSlotFinder: TimeSlotFinder,
    val snapshotHolder: SnapshotHolder,
    val analytics: Analytics,
    val preferences: SharedPreferences
) : ViewModel() {

    /**
     * Null when navigation passed no taskId.
     */
    val taskId: String? = savedStateHandle.get<String>("taskId")
    private val editorStatusParam: String? = savedStateHandle.get<String>("editorStatusParam")
    private val selectedDayParam: String? = savedStateHandle.get<String>("selectedDayParam")
    /**
     * Empty when no day was passed. initNewTask checks the length before parsing, while the
     * occurrence paths use the value as it is.
     */
    val selectedDay: String = selectedDayParam ?: ""
    /**
     * A missing parameter means CREATE. A string that matches no EditorStatus constant makes
     * valueOf throw, so construction fails.
     */
    val editorStatus: EditorStatus = editorStatusParam?.let { EditorStatus.valueOf(it) } ?: EditorStatus.CREATE

    /**
     * Stays Loading until the loader started in init replaces it.
     */
    val uiState = MutableStateFlow<EditorUiState>(EditorUiState.Loading())

    /**
     * save(UpdateScope.Cancel) resets emptyState to this value.
     */
    val emptyState = MutableStateFlow<EditorResult>(EmptyTags)

    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves; the value starts as an empty list.
     */
    val suggestions = FlowMapper(PreferenceFlow(dataPreferences.dataStore.data, dataPreferences, 6), 23)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Shares with the same policy as suggestions and also starts empty.
     */
    val sharing = FlowMapper(
        me.n(FlowMapper(PreferenceFlow(dataPreferences.dataStore.data, dataPreferences, 3), 22), FlowStep(6, null)),
        18
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        // Runs once at construction; EditorLoader receives this view model and fills uiState.
        viewModelScope.launch(block = EditorLoader(this, null))
    }

    /**
     * Does nothing unless a task is being edited. The new alert gets an id from the mapper's
     * generator, is appended, and the list is re-sorted so its order does not depend on insertion
     * order.
     */
    fun addOffsetAlert(minutes: Int) {
        if (uiState.value is EditorUiState.EditTask) {
            val task = (uiState.value as EditorUiState.EditTask).task
            val alert = formMapper.offsetAlert(formMapper.idGenerator.generate(), minutes)
            val alerts = task.alerts.toMutableList()
            alerts.add(alert)
            val sorted = alerts.sortedWith(AlertOrder(6))
            uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task.copy(alerts = sorted))
        }
    }

    /**
     * Works like addOffsetAlert but builds a clock-time alert, and no id is passed in.
     */
    fun addTimeAlert(time: LocalTime) {
        if (uiState.value is EditorUiState.EditTask) {
            val task = (uiState.value as EditorUiState.EditTask).task
            val alert = formMapper.timeAlert(time)
            val alerts = task.alerts.toMutableList()
            alerts.add(alert)
            val sorted = alerts.sortedWith(AlertOrder(7))
            uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task.copy(alerts = sorted))
        }
    }

    /**
     * The id shown in the form and the id used for lookup can differ. COPY gets a fresh id, so
     * saving creates a new record from the original's data, while the repository is still queried
     * with taskId. An unknown result type leaves uiState unchanged.
     */
    suspend fun loadTask(taskId: String, day: String) {
        val id = when (editorStatus) {
            EditorStatus.CREATE -> taskId
            EditorStatus.COPY -> idGenerator.generate()
            EditorStatus.UPDATE, EditorStatus.ADD, EditorStatus.NEW -> taskId
        }
        when (val result = taskRepository.getTask(taskId)) {
            is TaskRecord -> showTask(result, id)
            is RepeatTaskRecord -> showRepeatTask(result, id, day)
            else -> Unit
        }
    }

    /**
     * The subtask is deleted in the repository on the IO dispatcher before the form changes.
     * remove() matches by equality, so only an item equal to one in the list is dropped.
     */
    suspend fun deleteSubtask(subtask: SubtaskItem) {
        if (uiState.value !is EditorUiState.EditTask) return
        withContext(taskRepository.ioDispatcher, SubtaskDeletion(taskRepository, subtask.id, null))
        val task = (uiState.value as EditorUiState.EditTask).task
        val subtasks = task.subtasks.toMutableList()
        subtasks.remove(subtask)
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task.copy(subtasks = subtasks))
    }

    /**
     * Writes in this order: task, subtasks, per-day subtask states for repeating tasks, enabled
     * alerts. Only then is the snapshot refreshed, so it sees the new alerts. One analytics event
     * is sent per subtask.
     */
    suspend fun createTask() {
        if (uiState.value !is EditorUiState.EditTask) return
        val task = (uiState.value as EditorUiState.EditTask).task
        val entity = formMapper.toEntity(task)
        taskRepository.saveTask(entity)
        for (subtask in formMapper.toSubtasks(task)) {
            taskRepository.saveSubtask(subtask)
            analytics.track(SubtaskEvent.CREATED)
        }
        // For a repeating task, any subtask with a dayState is recorded against the selected day's
        // instance through saveSubtaskState.
        if (task.isRepeating()) {
            for (subtask in task.subtasks) {
                if (subtask.dayState != null) {
                    saveSubtaskState(task, subtask)
                }
            }
        }
        // Disabled alerts are not persisted at all.
        for (alert in task.alerts.filter { it.enabled }) {
            taskRepository.saveAlert(formMapper.toAlertEntity(alert, task.id))
        }
        snapshotHolder.refresh()
        val tagId = task.tagId
        if (tagId != null) {
            dataPreferences.saveLastTag(tagId)
        }
        analytics.track(TaskEvent.CREATED)
        // The counter stops at 10000. A stored 9999 becomes 10000 and is never raised again;
        // apply() writes in the background.
        val count = preferences.getInt("engage_counter", 0)
        if (count < 10000) {
            val editor = preferences.edit()
            editor.putInt("engage_counter", count + 1)
            editor.apply()
        }
        // Tells the UI the save finished, carrying the saved task's day.
        emptyState.value = CreateHintState(entity.day)
    }

    /**
     * Decides whether the user must choose an update scope. If the stored record is gone, it
     * returns without a write or a state change.
     */
    suspend fun updateTask() {
        if (uiState.value !is EditorUiState.EditTask) return
        val task = (uiState.value as EditorUiState.EditTask).task
        val result = taskRepository.getTask(task.id) ?: return
        // A repeating record is turned into a snapshot for selectedDay, so the comparison uses
        // that occurrence's values.
        val snapshot = when (result) {
            is TaskRecord -> TaskMapper.toSnapshot(result)
            is RepeatTaskRecord -> TaskMapper.toSnapshot(result, selectedDay)
        }
        val entity = snapshot.entity
        // The scope dialog is only needed when a repeating task was really changed.
        var changed = true
        // Fields are compared only when both the stored and the edited task repeat. Any other
        // pairing sets changed to false, and save(null) chooses the path itself.
        if (entity.repeat != RepeatType.Once && task.isRepeating()) {
            // Duration and start are compared only when both versions are timed; switching all-day
            // on or off is caught by the isAllDay equality below.
            val durationChanged = !task.isAllDay && !entity.isAllDay && task.duration != entity.duration
            if (!durationChanged) {
                val startChanged = !task.isAllDay && !entity.isAllDay && task.startTime != entity.startTime
                if (!startChanged &&
                    formMapper.colorValue(task.color) == entity.color &&
                    task.title == entity.title &&
                    task.flagged == entity.flagged &&
                    task.icon.name == entity.icon &&
                    task.tagId == entity.tag &&
                    task.isAllDay == entity.isAllDay &&
                    task.notes.text == entity.notes
                ) {
                    // True when any form subtask is missing from the stored list or differs in
                    // checked or title. With form [a, b] and stored [a], b is not found, so the
                    // result is true.
                    val subtasksChanged = if (task.subtasks.isNotEmpty() || snapshot.subtasks.isNotEmpty()) {
                        task.subtasks.map { item ->
                            val stored = snapshot.subtasks.firstOrNull { item.id == it.id }
                            stored == null || item.checked != stored.checked || item.title != stored.title
                        }.any { it }
                    } else {
                        false
                    }
                    if (!subtasksChanged) {
                        val enabledAlerts = task.alerts.filter { it.enabled }
                        val storedAlerts = entity.alerts
                        // A different count of enabled alerts counts as a change: 2 enabled
                        // against 3 stored gives true. With equal counts, any enabled alert
                        // without a stored match on id, type, minutes and time is a change.
                        val alertsChanged = if (enabledAlerts.size == storedAlerts.size) {
                            enabledAlerts.any { alert ->
                                val stored = storedAlerts.firstOrNull { alert.id == it.id }
                                val same = stored != null &&
                                    stored.id == alert.id &&
                                    stored.type == alert.type &&
                                    stored.minutes == alert.minutes &&
                                    stored.time == alert.time
                                !same
                            }
                        } else {
                            true
                        }
                        if (!alertsChanged) {
                            changed = false
                        }
                    }
                }
            }
        } else {
            changed = false
        }
        // UpdateScopeRequest makes the UI ask for a scope and later call save(scope); an unchanged
        // task is saved at once with a null scope.
        if (changed) {
            emptyState.value = UpdateScopeRequest
        } else {
            save(null)
        }
    }

    /**
     * Replaces the whole alert list with the all-day defaults for the reminder setting and clears
     * dayChanged.
     */
    suspend fun enableAllDay() {
        if (uiState.value !is EditorUiState.EditTask) return
        val task = (uiState.value as EditorUiState.EditTask).task
        val alerts = formMapper.allDayAlerts(task.remindersEnabled)
        val updated = task.copy(isAllDay = true, dayChanged = false, alerts = alerts)
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), updated)
    }

    /**
     * Runs only from the Empty state, whose title and icon seed the new task. The screen is always
     * CreateTask here, whatever the editor status.
     */
    suspend fun initNewTask() {
        if (uiState.value !is EditorUiState.Empty) return
        // Reads only the first emitted language value.
        val locale = o6.g_2.H(dataPreferences.observeLanguage().first())
        val date = if (selectedDay.length > 0) DateParser.parse(selectedDay) else null
        val id = idGenerator.generate()
        val title = (uiState.value as EditorUiState.Empty).title
        val icon = (uiState.value as EditorUiState.Empty).icon
        val task = formMapper.createTask(id, title, icon, locale, date, editorStatus)
        uiState.value = EditorUiState.EditTask(ScreenType.CreateTask, EditorCallback(this, 6), task)
    }

    suspend fun loadSuggestions(day: String) {
        val locale = o6.g_2.H(dataPreferences.observeLanguage().first())
        val taskDao = taskRepository.taskDao
        val query = n4.j0_2.b(1, "SELECT * FROM tasks ORDER BY createdAt DESC LIMIT ?")
        query.N(5, 1)
        val tables = arrayOf("subtasks", "alert", "tasks")
        val recent = o6.d_2.v(taskDao.database, tables, TaskQueryCallable(taskDao, query, 7))
            .flowOn(taskRepository.ioDispatcher)
        // first() takes a single emission, so the suggestions are a one-time snapshot and not a
        // live list.
        val records = FlowMapper(recent, 7).flowOn(taskRepository.computeDispatcher).first()
        // Only Normal tasks become suggestions. When fewer than 3 remain, every default is
        // appended, not only enough to reach 3. Two recent tasks therefore give 2 plus all
        // defaults.
        val items = records
            .filter { it.type == TaskType.Normal }
            .map { suggestionFactory.fromSnapshot(TaskMapper.toSnapshot(it), day, editorStatus) }
            .toMutableList()
        if (items.size < 3) {
            items.addAll(suggestionFactory.defaults(locale, day, editorStatus))
        }
        // Starts the Empty state with an empty title; initNewTask later reads title and icon from
        // this state.
        uiState.value = EditorUiState.Empty(ScreenType.Empty, EditorCallback(this, 7), items, "", "alternate_email")
    }

    suspend fun disableAllDay() {
        if (uiState.value !is EditorUiState.EditTask) return
        val task = (uiState.value as EditorUiState.EditTask).task
        val alerts = formMapper.timedAlerts(task.remindersEnabled)
        val updated = task.copy(isAllDay = false, dayChanged = false, alerts = alerts)
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), updated)
    }

    /**
     * Does not check the current state; it always replaces uiState with a form built from the
     * suggestion.
     */
    suspend fun applySuggestion(suggestion: Suggestion) {
        val screen = ScreenType.CreateTask
        val handler = EditorCallback(this, 8)
        val state = uiState
        val task = formMapper.fromSuggestion(suggestion)
        state.value = EditorUiState.EditTask(screen, handler, task)
    }

    /**
     * Offset alerts toggle, Custom alerts are removed, and other types are ignored. Among Time
     * alerts only the first in list order toggles; later ones are removed.
     */
    fun onAlertClicked(alertId: String) {
        if (uiState.value is EditorUiState.EditTask) {
            val task = (uiState.value as EditorUiState.EditTask).task
            val alert = task.alerts.firstOrNull { it.id == alertId } ?: return
            when (alert.type) {
                AlertType.BeforeStart, AlertType.BeforeEnd -> toggleAlert(alert)
                AlertType.Custom -> removeAlert(alert.id)
                AlertType.Time -> {
                    // Only the first time alert can be switched off, the others are removed.
                    val first = task.alerts.first { it.type == AlertType.Time }
                    if (first == alert) {
                        toggleAlert(alert)
                    } else {
                        removeAlert(alert.id)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Overwrites the series record and subtasks. It deletes stored alerts and cancels the
     * scheduled ones for every form alert, then re-saves only the enabled ones, so disabled alerts
     * stay off.
     */
    suspend fun updateAllOccurrences(task: EditableTask) {
        taskRepository.saveTask(formMapper.toEntity(task))
        for (subtask in formMapper.toSubtasks(task)) {
            taskRepository.saveSubtask(subtask)
        }
        taskRepository.deleteAlerts(task.id)
        for (alert in task.alerts) {
            snapshotHolder.cancel(alert.id)
        }
        for (alert in task.alerts.filter { it.enabled }) {
            taskRepository.saveAlert(formMapper.toAlertEntity(alert, task.id))
        }
    }

    /**
     * Detaches the selected day from the series. A new Once task with a fresh id takes the edits
     * and its subtasks point to it. The day's instance, or one built from the form if none exists,
     * is marked detached with a link to that task. The series alerts are then skipped for that
     * day.
     */
    suspend fun updateSingleOccurrence(task: EditableTask) {
        val entity = formMapper.toEntity(task).copy(id = idGenerator.generate(), repeat = RepeatType.Once)
        taskRepository.saveTask(entity)
        for (subtask in formMapper.toSubtasks(task)) {
            taskRepository.saveSubtask(subtask.copy(taskId = entity.id))
        }
        for (alert in entity.alerts) {
            taskRepository.saveAlert(alert)
        }
        val instance = taskRepository.observeInstance(task.id, selectedDay).first()
        val detached = if (instance != null) {
            instance.copy(isDetached = true, detachedTaskId = entity.id)
        } else {
            formMapper.toInstance(task, selectedDay).copy(isDetached = true, detachedTaskId = entity.id)
        }
        taskRepository.saveInstance(detached)
        for (alert in task.alerts) {
            snapshotHolder.skippedAlerts.add(alert.id, selectedDay)
        }
    }

    /**
     * Archives the stored series and all its instances and cancels its alerts. The edited form is
     * then written as a new plain task under a fresh id through saveTask.
     */
    suspend fun convertToOneTime(snapshot: TaskSnapshot, task: EditableTask) {
        val archived = snapshot.entity.copy(isArchived = true)
        taskRepository.saveTask(archived)
        val instances = taskRepository.observeInstances(task.id).first()
        for (instance in instances) {
            taskRepository.saveInstance(instance.copy(isArchived = true))
        }
        taskRepository.deleteAlerts(archived.id)
        for (alert in archived.alerts) {
            snapshotHolder.cancel(alert.id)
        }
        saveTask(task.copy(id = idGenerator.generate()))
    }

    /**
     * Archives the stored one-time task and cancels its alerts, then saves the edited form as a
     * new series under a fresh id with subtasks re-pointed to it.
     */
    suspend fun convertToRepeating(snapshot: TaskSnapshot, task: EditableTask) {
        val archived = snapshot.entity.copy(isArchived = true)
        taskRepository.saveTask(archived)
        taskRepository.deleteAlerts(archived.id)
        for (alert in archived.alerts) {
            snapshotHolder.cancel(alert.id)
        }
        val entity = formMapper.toEntity(task).copy(id = idGenerator.generate())
        taskRepository.saveTask(entity)
        for (subtask in formMapper.toSubtasks(task)) {
            taskRepository.saveSubtask(subtask.copy(taskId = entity.id))
        }
        // An instance for the selected day is created only when the stored task had an endDate.
        if (snapshot.entity.endDate != null) {
            // The instance is built by position, then scheduledAt is overwritten with the view
            // model clock's current time.
            val instance = TaskInstance(
                formMapper.idGenerator.generate(),
                entity.id,
                selectedDay,
                entity.position,
                false,
                null,
                ClockUtils.now(formMapper.clock),
                entity.endDate,
                DateTime(),
                false,
                emptyList()
            ).copy(scheduledAt = ClockUtils.now(clock))
            taskRepository.saveInstance(instance)
        }
        for (alert in entity.alerts) {
            taskRepository.saveAlert(alert)
        }
    }

    /**
     * There are three cases. An existing state for this subtask gets completedAt set to now when
     * done, or null otherwise. An instance without such a state gets a new state. With no
     * instance, an instance is built and its state is saved before the instance itself.
     */
    suspend fun saveSubtaskState(task: EditableTask, subtask: SubtaskItem) {
        val instance = taskRepository.observeInstance(task.id, selectedDay).first()
        if (instance != null) {
            val state = instance.subtaskStates.firstOrNull { it.subtaskId == subtask.id }
            if (state != null) {
                val completedAt = if (subtask.isDone) ClockUtils.now(clock) else null
                taskRepository.saveSubtaskState(state.copy(completedAt = completedAt, updatedAt = DateTime()))
                return
            }
            taskRepository.saveSubtaskState(formMapper.toSubtaskState(subtask, instance.id))
            return
        }
        val created = formMapper.toInstance(task, selectedDay)
        taskRepository.saveSubtaskState(formMapper.toSubtaskState(subtask, created.id))
        taskRepository.saveInstance(created)
    }

    /**
     * Cancel only resets emptyState and writes nothing. When the stored record is not found, no
     * task is written, but the tag, refresh, analytics and hint steps below still run.
     */
    suspend fun save(scope: UpdateScope?) {
        if (scope == UpdateScope.Cancel) {
            emptyState.update { EmptyTags }
            return
        }
        if (uiState.value !is EditorUiState.EditTask) return
        val task = (uiState.value as EditorUiState.EditTask).task
        val result = taskRepository.getTask(task.id)
        if (result != null) {
            val snapshot = when (result) {
                is TaskRecord -> TaskMapper.toSnapshot(result)
                is RepeatTaskRecord -> TaskMapper.toSnapshot(result, selectedDay)
            }
            // The stored and edited repeat settings pick the path. Both repeating uses the scope;
            // repeating to one-time uses convertToOneTime; one-time to repeating uses
            // convertToRepeating; both one-time uses a plain saveTask.
            if (snapshot.entity.repeat != RepeatType.Once) {
                if (task.isRepeating()) {
                    when (scope) {
                        UpdateScope.ThisOnly -> updateSingleOccurrence(task)
                        UpdateScope.ThisAndFollowing -> updateFollowingOccurrences(task)
                        UpdateScope.All -> updateAllOccurrences(task)
                        else -> {
                            if (snapshot.entity.day == task.day.value && !task.dayChanged) {
                                updateAllOccurrences(task)
                            } else {
                                updateSingleOccurrence(task)
                            }
                        }
                    }
                } else {
                    convertToOneTime(snapshot, task)
                }
            } else if (task.isRepeating()) {
                convertToRepeating(snapshot, task)
            } else {
                saveTask(task)
            }
        }
        // The tag is stored only when one is set.
        val tagId = task.tagId
        if (tagId != null) {
            dataPreferences.saveLastTag(tagId)
        }
        snapshotHolder.refresh()
        analytics.track(TaskEvent.UPDATED)
        emptyState.value = CreateHintState(task.day.value)
    }

    /**
     * Splits the series at selectedDay. A new series under a fresh id starts with the selected
     * day's DayInfo, and the old series gets repeatUntil derived from selectedDay.
     */
    suspend fun updateFollowingOccurrences(task: EditableTask) {
        val date = DateParser.parse(selectedDay)
        val dayInfo = DayInfo(selectedDay, clock.weekdayName(date), clock.dayNumber(date), clock.monthName(date))
        val copy = task.copy(id = idGenerator.generate(), dayInfo = dayInfo)
        val entity = formMapper.toEntity(copy)
        taskRepository.saveTask(entity)
        for (subtask in formMapper.toSubtasks(copy)) {
            taskRepository.saveSubtask(subtask)
        }
        for (alert in copy.alerts.filter { it.enabled }) {
            taskRepository.saveAlert(formMapper.toAlertEntity(alert, copy.id))
        }
        val original = taskRepository.observeRepeatTask(task.id).first()
        if (original != null) {
            val ended = TaskMapper.toSnapshot(original, selectedDay).entity
                .copy(repeatUntil = DateParser.format(DateParser.parse(selectedDay).g()))
            taskRepository.saveTask(ended)
        }
        // Keeps instances on the selected day or later. With selectedDay on the 10th, instances on
        // the 10th and 12th move to the new series and the 9th stays.
        val instances = taskRepository.observeInstances(task.id).first().filter { instance ->
            instance.day == selectedDay ||
                DateParser.parse(instance.day).millis > DateParser.parse(selectedDay).millis
        }
        for (instance in instances) {
            taskRepository.saveInstance(instance.copy(taskId = entity.id))
        }
        // The old series' stored alerts are deleted and the form's alerts cancelled after the
        // split.
        taskRepository.deleteAlerts(task.id)
        for (alert in task.alerts) {
            snapshotHolder.cancel(alert.id)
        }
    }

    fun actionHandler(): EditorCallback = EditorCallback(this, 5)

    /**
     * The exhaustive when covers each status; CREATE and NEW share the create screen.
     */
    fun screenType(): ScreenType = when (editorStatus) {
        EditorStatus.CREATE, EditorStatus.NEW -> ScreenType.CreateTask
        EditorStatus.COPY -> ScreenType.CopyTask
        EditorStatus.UPDATE -> ScreenType.UpdateTask
        EditorStatus.ADD -> ScreenType.AddTask
    }

    /**
     * Each action runs as its own job in viewModelScope and is cancelled when the view model is
     * cleared.
     */
    fun onAction(action: EditorAction) {
        viewModelScope.launch(block = ActionJob(action, this, null))
    }

    /**
     * Rebuilds the time choices for the new length, passing 15 to DateParser.range for durations
     * over 5 minutes and 5 otherwise: 30 gives 15, 5 gives 5. The end label is recomputed from the
     * current start.
     */
    fun setDuration(minutes: Int) {
        if (uiState.value is EditorUiState.EditTask) {
            val state = uiState.value as EditorUiState.EditTask
            val option = DurationOption(minutes)
            val task = state.task
            val options = timeOptions(minutes, DateParser.range(task.startTime, if (minutes > 5) 15 else 5))
            val end = task.startTime.t(minutes)
            val updated = task.copy(
                endText = clock.formatTime(end),
                timeOptions = options,
                duration = minutes,
                durationOption = option
            )
            uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), updated)
        }
    }

    /**
     * Does nothing when no alert has that id.
     */
    fun removeAlert(alertId: String) {
        if (uiState.value is EditorUiState.EditTask) {
            val task = (uiState.value as EditorUiState.EditTask).task
            val alert = task.alerts.firstOrNull { it.id == alertId }
            if (alert != null) {
                val alerts = task.alerts.toMutableList()
                alerts.remove(alert)
                uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task.copy(alerts = alerts))
            }
        }
    }

    /**
     * Uses the day argument, not selectedDay, to build the occurrence snapshot.
     */
    suspend fun showRepeatTask(record: RepeatTaskRecord, id: String, day: String) {
        val snapshot = TaskMapper.toSnapshot(record, day)
        val task = formMapper.toEditableTask(snapshot, id, editorStatus, day, null)
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task)
    }

    /**
     * Only ADD looks up a free slot of the stored duration on selectedDay; other statuses pass
     * null and keep the stored start.
     */
    suspend fun showTask(record: TaskRecord, id: String) {
        val snapshot = TaskMapper.toSnapshot(record)
        val start: LocalTime? = if (editorStatus != EditorStatus.ADD) {
            null
        } else {
            timeSlotFinder.findFreeTime(selectedDay, snapshot.entity.duration)
        }
        val task = formMapper.toEditableTask(snapshot, id, editorStatus, selectedDay, start)
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task)
    }

    /**
     * The end label is recomputed from the new start plus the unchanged duration; duration and
     * time options are left as they were.
     */
    fun setStartTime(time: LocalTime) {
        if (uiState.value is EditorUiState.EditTask) {
            val state = uiState.value as EditorUiState.EditTask
            val start = time.z().x()
            val startText = clock.formatTime(start)
            val task = state.task
            val endText = clock.formatTime(start.t(task.duration))
            val updated = task.copy(startTime = start, startText = startText, endText = endText)
            uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), updated)
        }
    }

    /**
     * Overwrites the record and subtasks, then replaces the alerts. Stored ones are deleted and
     * their schedules cancelled, and only the form's enabled alerts are saved.
     */
    suspend fun saveTask(task: EditableTask) {
        val entity = formMapper.toEntity(task)
        taskRepository.saveTask(entity)
        for (subtask in formMapper.toSubtasks(task)) {
            taskRepository.saveSubtask(subtask)
        }
        taskRepository.deleteAlerts(entity.id)
        for (alert in entity.alerts) {
            snapshotHolder.cancel(alert.id)
        }
        for (alert in task.alerts.filter { it.enabled }) {
            taskRepository.saveAlert(formMapper.toAlertEntity(alert, task.id))
        }
    }

    /**
     * Produces one option per candidate start, each labelled with its start and with its end after
     * the same duration. The list is presized to the input.
     */
    fun timeOptions(duration: Int, times: ArrayList<LocalTime>): ArrayList<TimeOption> {
        val options = ArrayList<TimeOption>(times.size)
        for (time in times) {
            val startText = clock.formatTime(time)
            val endText = clock.formatTime(time.t(duration))
            options.add(TimeOption(time, startText, endText, duration))
        }
        return options
    }

    /**
     * Rebuilds the list in its original order and flips only the matching alert. Offset alerts
     * keep id, type and offset. Time alerts are rebuilt from their time without the old id. A
     * matching alert of any other type maps to null and is dropped from the list.
     */
    fun toggleAlert(alert: AlertItem) {
        if (uiState.value is EditorUiState.EditTask) {
            val task = (uiState.value as EditorUiState.EditTask).task
            val alerts = ArrayList<AlertItem>()
            for (item in task.alerts) {
                var updated: AlertItem? = item
                if (item.id == alert.id) {
                    val enable = !item.enabled
                    updated = when (item.type) {
                        AlertType.BeforeStart, AlertType.BeforeEnd ->
                            if (enable) {
                                formMapper.enabledOffsetAlert(item.id, item.type, item.offset)
                            } else {
                                formMapper.disabledOffsetAlert(item.id, item.type, item.offset)
                            }
                        AlertType.Time ->
                            if (enable) {
                                formMapper.timeAlert(item.time)
                            } else {
                                formMapper.disabledTimeAlert(item.time)
                            }
                        else -> null
                    }
                }
                if (updated != null) {
                    alerts.add(updated)
                }
            }
            uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task.copy(alerts = alerts))
        }
    }
}
