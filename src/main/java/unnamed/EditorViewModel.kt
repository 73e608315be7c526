/*
 * Loads a task or a list of suggestions into one editor state flow, lets the user edit an
 * immutable draft, and writes the result back through the repositories. Each editing method reads
 * the current state, checks its kind, builds a new state around a copied draft and publishes it. A
 * method called in the wrong state reports an IllegalStateException through the error reporter.
 * Saving a repeating task branches on an update scope: detach one occurrence, split the series at
 * selectedDay, or rewrite the whole series and its alerts. Shared tasks instead queue intents in
 * stores and trigger a sync. Property initializers and init blocks run in the order they appear,
 * so a field an earlier block reads must be declared above it.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.base.BaseDateTime
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel
import java.io.Serializable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.TaskAnalyticsEvent as TaskEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.room.coroutines.createFlow
import unnamed.EditorSubtaskItem as SubtaskItem
import editor.TaskFormMapper
import editor.TimeSlotFinder
import editor.copy
import flows.FlowMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import mapper.TaskMapper
import model.RepeatType
import model.TaskType
import repository.SubtaskDeletion
import sorting.AlertOrder
import suggestion.SuggestionFactory
import time.DateParser
import suggestion.Suggestion
import model.TaskOccurrence
import callbacks.FlowStep

/**
 * Hilt supplies every constructor argument. savedStateHandle, timeProvider and sharingWaitlistGate
 * are plain parameters that only the initializers read; the others stay as properties for the
 * methods below.
 */
@HiltViewModel
class EditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val taskRepository: TaskSyncRepository,
    val idGenerator: IdGenerator,
    val preferences: SharedPreferences,
    val clock: Clock,
    val analytics: Analytics,
    val suggestionFactory: SuggestionFactory,
    val formMapper: TaskFormMapper,
    val dataPreferences: PageRepository,
    val timeSlotFinder: TimeSlotFinder,
    val snapshotHolder: ReminderScheduler,
    val eventBuilder: EventBuilder,
    timeProvider: DefaultTimeProvider,
    val pageRepository: PageRepository,
    val editSyncer: EditSyncer,
    val preferencesStore: PreferencesStore,
    val atomicFileStore: AtomicFileStore,
    val tracker: MultiTypeHolder,
    sharingWaitlistGate: SharingWaitlistGate,
    val attachmentStore: AttachmentStore,
    val eventBus: EventBus,
    val dateProvider: DateProvider,
    val userPreferences: UserPreferences,
    val syncManager: SyncManager,
    val reminderPlanner: ReminderPlanner,
    val taskRefresher: TaskRefresher,
    val errorReporter: ErrorReporter,
    val sharingState: MutableStateFlow<SharingState>,
    val taskApi: TaskApi,
    val timeFormatter: TimeFormatter,
    val preferenceStore: AppPreferenceStore,
    val hintRepository: HintRepository,
    val notifier: Notifier,
    val colorPalette: ColorPalette,
    val searchState: MutableStateFlow<QueryState>,
    val resourceProvider: ResourceProvider,
    val alertCalculator: AlertCalculator,
    val dateFormatter: DateProvider,
    val calendarSync: CalendarSync,
    val saveListener: SaveListener,
    val calendarNavigator: CalendarNavigator,
    val saveState: MutableStateFlow<SaveState>,
    private val syncTrigger: SyncTrigger,
    private val timeSource: TimeSource,
    private val calendarRepository: CalendarRepository,
    private val intentStore: IntentStore,
    private val intentFactory: IntentFactory,
    private val eventState: StateChannel,
    val appLog: AppLog,
    val repository: TaskRepository,
    val converter: DraftConverter,
    val dateTimes: DateTimeService,
    val suggestions: SuggestionEngine,
    val syncService: SyncService,
    val selectionState: MutableStateFlow<SelectionState>,
    private val accountProvider: PageRepository,
    private val alarmScheduler: AvailabilityCalculator,
    private val aiTaskGenerator: AtomicFileStore,
    val itemProcessor: ItemProcessor,
    val formatter: Formatter,
    val reminderScheduler: ReminderScheduler,
    val taskHolder: TaskHolder,
    val messenger: Messenger,
    val eventName: String,
    val dateTimeParser: DateTimeParser,
    val settingsRepository: SettingsRepository,
    val keyValueStore: KeyValueStore,
    val accountService: AccountService,
    val presetWeight: Float,
    val presetCount: Int,
    val alertFactory: EventChannel,
    val reminderAdjuster: ReminderAdjuster,
    val customColors: ListProvider,
) : ViewModel() {

    // Id from the navigation arguments, or null when it is absent. syncScope stops when it is
    // null, and sharedMembers starts with an empty id instead.
    val taskId: String? = savedStateHandle.get<String>("taskId")
    // Starts as Loading, and each load or edit replaces it as a whole. editorState below is this
    // same flow object, so a write under either name reaches the same collectors.
    val uiState = MutableStateFlow<EditorUiState>(EditorUiState.Loading())

    private val editorStatusParam: String? = savedStateHandle.get<String>("editorStatusParam")

    private val selectedDayParam: String? = savedStateHandle.get<String>("selectedDayParam")

    // Falls back to a blank value when no day was passed. initNewTask parses it only when it has
    // characters, and the series helpers use it as the occurrence day.
    val selectedDay: String = selectedDayParam ?: ""

    // A missing argument means CREATE. A present name that matches no EditorStatus constant makes
    // valueOf throw IllegalArgumentException while the view model is being constructed.
    val editorStatus: EditorStatus = editorStatusParam?.let { EditorStatus.valueOf(it) } ?: EditorStatus.CREATE

    // One-off results for the screen: EmptyTags when nothing is pending or a save was cancelled,
    // UpdateScopeRequest when a repeating task needs a scope, and CreateHintState carrying the day
    // after a create or save.
    val emptyState = MutableStateFlow<EditorResult>(EmptyTags)

    init {
        // Launched in viewModelScope while the view model is still being constructed, so the work
        // is cancelled together with the view model when it is cleared.
        viewModelScope.launch(block = EditorLoader(this))
    }

    // Loads a task into the form. COPY gives the form a fresh id, so a later save writes a new
    // task instead of overwriting the old one. Every other status keeps taskId. The record itself
    // is always fetched by the original taskId.
    suspend fun loadTask(taskId: String, day: String) {
        val id = when (editorStatus) {
            EditorStatus.CREATE -> taskId
            EditorStatus.COPY -> idGenerator.generate()
            EditorStatus.UPDATE, EditorStatus.ADD, EditorStatus.NEW -> taskId
        }
        // A TaskRecord is shown as it is, and a RepeatTaskRecord is resolved for day. Any other
        // result, including a missing record, leaves uiState as it was.
        when (val result = taskRepository.getTaskRecord(taskId)) {
            is TaskRecord -> showTask(result, id)
            is RepeatTaskRecord -> showRepeatTask(result, id, day)
            else -> Unit
        }
    }

    // Removes a subtask, first in storage and then in the form. Nothing happens unless the editor
    // is in EditTask.
    suspend fun deleteSubtask(subtask: SubtaskItem) {
        if (uiState.value !is EditorUiState.EditTask) return
        // The delete runs on the repository's IO dispatcher and must finish before the form
        // changes. If it throws, the exception leaves this method and the subtask stays on screen.
        withContext(taskRepository.ioDispatcher, SubtaskDeletion(taskRepository, subtask.id, null))
        // uiState is read again after the suspension, so changes made to the form while the delete
        // ran are kept.
        val task = (uiState.value as EditorUiState.EditTask).task
        val subtasks = task.subtasks.toMutableList()
        // remove drops the first element equal to subtask. If no element is equal, the list is
        // republished unchanged.
        subtasks.remove(subtask)
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task.copy(subtasks = subtasks))
    }

    // Creates the task from the form in this order: the entity, the subtasks with one analytics
    // event each, per-day subtask states for repeating tasks, and the enabled alerts. It then
    // refreshes the reminder snapshot, remembers the tag, bumps the engage counter and sends the
    // saved day to the screen.
    suspend fun createTask() {
        if (uiState.value !is EditorUiState.EditTask) return
        val task = (uiState.value as EditorUiState.EditTask).task
        val entity = formMapper.toEntity(task)
        taskRepository.saveTask(entity)
        for (subtask in formMapper.toSubtasks(task)) {
            taskRepository.saveSubtask(subtask)
            analytics.track(SubtaskEvent.CREATED)
        }
        // Only repeating tasks keep subtask state per occurrence. saveSubtaskState writes it for
        // selectedDay, and subtasks whose dayState is null are skipped.
        if (task.isRepeating()) {
            for (subtask in task.subtasks) {
                if (subtask.dayState != null) {
                    saveSubtaskState(task, subtask)
                }
            }
        }
        // Disabled alerts stay in the form but are not written. An alert switched off before
        // creating leaves no stored alert.
        for (alert in task.alerts.filter { it.enabled }) {
            taskRepository.saveAlert(formMapper.toAlertEntity(alert, task.id))
        }
        // Runs after the alerts are written, so the refreshed reminders include the new ones.
        snapshotHolder.refresh()
        val tagId = task.tagId
        if (tagId != null) {
            dataPreferences.saveLastTag(tagId)
        }
        analytics.track(TaskEvent.CREATED)
        // The counter stops at 10000. A stored 9999 becomes 10000, and a stored 10000 is left
        // alone. incrementEngageCounter follows the same rule.
        val count = preferences.getInt("engage_counter", 0)
        if (count < 10000) {
            val editor = preferences.edit()
            editor.putInt("engage_counter", count + 1)
            editor.apply()
        }
        // Tells the screen that the task was created on the entity's day.
        emptyState.value = CreateHintState(entity.day)
    }

    // Compares a stored series with a repeating form field by field. Any difference asks the
    // screen for a scope through emptyState. No difference, a one-time stored task or a form that
    // no longer repeats goes straight to save(null).
    suspend fun updateTask() {
        if (uiState.value !is EditorUiState.EditTask) return
        val task = (uiState.value as EditorUiState.EditTask).task
        // Returns without saving or signalling anything when the task is no longer in storage.
        val result = taskRepository.getTaskRecord(task.id) ?: return
        // A series is resolved for selectedDay, so its fields match what the form was loaded with.
        val snapshot = when (result) {
            is TaskRecord -> TaskMapper.toSnapshot(result)
            is RepeatTaskRecord -> TaskMapper.toSnapshot(result, selectedDay)
        }
        val entity = snapshot.entity
        // The scope dialog is only needed when a repeating task was really changed.
        var changed = true
        // The comparison runs only when both sides repeat. Otherwise changed becomes false, and
        // save(null) picks the conversion path or the plain save path.
        if (entity.repeat != RepeatType.Once && task.isRepeating()) {
            // Duration and start time count only when neither side is all-day. A switch between
            // all-day and timed is caught by the isAllDay comparison below.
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
                    // Each form subtask is looked up by id in the snapshot. A missing one, or one
                    // whose checked state or title differs, marks the subtasks as changed. When
                    // both lists are empty, nothing is compared.
                    val subtasksChanged = if (task.subtasks.isNotEmpty() || snapshot.subtasks.isNotEmpty()) {
                        task.subtasks.map { item ->
                            val stored = snapshot.subtasks.firstOrNull { item.id == it.id }
                            stored == null || item.checked != stored.checked || item.title != stored.title
                        }.any { it }
                    } else {
                        false
                    }
                    if (!subtasksChanged) {
                        // Only enabled form alerts are compared with the stored ones, because
                        // disabled alerts are never written.
                        val enabledAlerts = task.alerts.filter { it.enabled }
                        val storedAlerts = entity.alerts
                        // A different count is a change outright, for example 2 enabled alerts
                        // against 3 stored ones. With equal counts, each enabled alert must find a
                        // stored alert with the same id, the same type, minutes equal to its
                        // offset, and the same time.
                        val alertsChanged = if (enabledAlerts.size == storedAlerts.size) {
                            enabledAlerts.any { alert ->
                                val stored = storedAlerts.firstOrNull { alert.id == it.id }
                                val same = stored != null &&
                                    stored.type == alert.type &&
                                    stored.minutes == alert.offset &&
                                    stored.time == alert.time
                                !same
                            }
                        } else {
                            true
                        }
                        // changed becomes false only when every check above found no difference.
                        if (!alertsChanged) {
                            changed = false
                        }
                    }
                }
            }
        } else {
            changed = false
        }
        // The screen then asks for a scope. save(scope) is the step that takes the answer.
        if (changed) {
            emptyState.value = UpdateScopeRequest
        } else {
            save(null)
        }
    }

    // Turns the form into an all-day task. Its alerts are replaced by the all-day set from
    // formMapper, chosen by whether reminders are on, and dayChanged is cleared.
    suspend fun enableAllDay() {
        if (uiState.value !is EditorUiState.EditTask) return
        val task = (uiState.value as EditorUiState.EditTask).task
        val alerts = formMapper.allDayAlerts(task.remindersEnabled)
        val updated = task.copy(isAllDay = true, dayChanged = false, alerts = alerts)
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), updated)
    }

    // Builds a blank task from the Empty state's title and icon, and only runs from Empty. The
    // task gets a fresh id and the parsed selectedDay, or null when no day was passed.
    suspend fun initNewTask() {
        if (uiState.value !is EditorUiState.Empty) return
        val locale = Locale.getDefault()
        val date = if (selectedDay.length > 0) parseDate(selectedDay) else null
        val id = idGenerator.generate()
        val title = (uiState.value as EditorUiState.Empty).title
        val icon = (uiState.value as EditorUiState.Empty).icon
        val task = formMapper.createTask(id, title, icon, locale, date, editorStatus)
        // The action type is fixed to CreateTask instead of screenType(), so this screen shows as
        // a create whatever the status is.
        uiState.value = EditorUiState.EditTask(TaskActionType.CreateTask, EditorCallback(this, 6), task)
    }

    // Turns the form back into a timed task. The alerts become the timed set from formMapper for
    // the current reminder setting, and dayChanged is cleared.
    suspend fun disableAllDay() {
        if (uiState.value !is EditorUiState.EditTask) return
        val task = (uiState.value as EditorUiState.EditTask).task
        val alerts = formMapper.timedAlerts(task.remindersEnabled)
        val updated = task.copy(isAllDay = false, dayChanged = false, alerts = alerts)
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), updated)
    }

    // Replaces the state with a task built from the suggestion, without checking the current
    // state, and always shows it as a create screen.
    suspend fun applySuggestion(suggestion: Suggestion) {
        val screen = TaskActionType.CreateTask
        val handler = EditorCallback(this, 8)
        val state = uiState
        val task = formMapper.fromSuggestion(suggestion)
        state.value = EditorUiState.EditTask(screen, handler, task)
    }

    // Rewrites the whole series under its own id. The task and subtasks are saved, every stored
    // alert row for the id is deleted and each form alert's reminder is cancelled. Only enabled
    // alerts are written back, and deleting first is what drops alerts removed in the form.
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

    // Saves the edit as a detached copy for selectedDay: a new one-time task with new ids for it
    // and its subtasks. The series occurrence for that day is marked detached and points at the
    // copy. The series entity itself is not rewritten.
    suspend fun updateSingleOccurrence(task: EditableTask) {
        // repeat is forced to Once, so the copy does not repeat even though the form does.
        val entity = formMapper.toEntity(task).copy(id = idGenerator.generate(), repeat = RepeatType.Once)
        taskRepository.saveTask(entity)
        for (subtask in formMapper.toSubtasks(task)) {
            taskRepository.saveSubtask(subtask.copy(id = idGenerator.generate(), taskId = entity.id))
        }
        for (alert in entity.alerts) {
            taskRepository.saveAlert(alert)
        }
        // An occurrence already stored for the day is reused so its other fields survive.
        // Otherwise one is built from the form for selectedDay.
        val instance = taskRepository.observeOccurrence(task.id, selectedDay).first().firstOrNull()
        val detached = if (instance != null) {
            instance.copy(isDetached = true, detachedTaskId = entity.id)
        } else {
            formMapper.toInstance(task, selectedDay).copy(isDetached = true, detachedTaskId = entity.id)
        }
        taskRepository.saveOccurrence(detached)
        // Each form alert is recorded as skipped for selectedDay on the reminder scheduler, while
        // the detached copy carries its own alerts.
        for (alert in task.alerts) {
            snapshotHolder.skippedAlerts.add(alert.id, selectedDay)
        }
    }

    // Used when a stored series is saved as a non-repeating task. The series and every occurrence
    // are archived, its alert rows are deleted and its reminders cancelled. The form is then saved
    // as a new task.
    suspend fun convertToOneTime(snapshot: TaskSnapshot, task: EditableTask) {
        val archived = snapshot.entity.copy(isArchived = true)
        taskRepository.saveTask(archived)
        val instances = taskRepository.observeOccurrences(task.id).first()
        for (instance in instances) {
            taskRepository.saveOccurrence(instance.copy(isArchived = true))
        }
        taskRepository.deleteAlerts(archived.id)
        for (alert in archived.alerts) {
            snapshotHolder.cancel(alert.id)
        }
        // The fresh id keeps the archived series and the new task apart.
        saveTask(task.copy(id = idGenerator.generate()))
    }

    // Used when a one-time task is made repeating. The stored task is archived and its alerts
    // cancelled. The form is saved as a new series with a fresh id, and its subtasks are
    // re-pointed to that id.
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
        // An occurrence for selectedDay is created on the new series only when the archived task
        // had an endDate. Its scheduledAt is reset to clock.now() after construction.
        if (snapshot.entity.endDate != null) {
            val instance = TaskOccurrence(
                formMapper.idGenerator.generate(),
                entity.id,
                selectedDay,
                entity.position,
                false,
                null,
                formMapper.clock.now(),
                entity.endDate,
                DateTime(),
                false,
                emptyList()
            ).copy(scheduledAt = clock.now())
            taskRepository.saveOccurrence(instance)
        }
        // The new series' alerts come from its entity and are written after the occurrence.
        for (alert in entity.alerts) {
            taskRepository.saveAlert(alert)
        }
    }

    // Stores a subtask's state for the occurrence on selectedDay, in one of three ways. If the
    // occurrence already has a state for the subtask, completedAt and updatedAt are updated. If
    // the occurrence lacks one, a state is created. If there is no occurrence, one is built from
    // the form and the state is attached to it.
    suspend fun saveSubtaskState(task: EditableTask, subtask: SubtaskItem) {
        val instance = taskRepository.observeOccurrence(task.id, selectedDay).first().firstOrNull()
        if (instance != null) {
            val state = instance.subtaskStates.firstOrNull { it.subtaskId == subtask.id }
            if (state != null) {
                // A done subtask gets completedAt set to now; one that is not done has it cleared
                // to null.
                val completedAt = if (subtask.isDone) clock.now() else null
                taskRepository.saveSubtaskState(state.copy(completedAt = completedAt, updatedAt = DateTime()))
                return
            }
            taskRepository.saveSubtaskState(formMapper.toSubtaskState(subtask, instance.id))
            return
        }
        val created = formMapper.toInstance(task, selectedDay)
        // The state is saved before the occurrence it refers to, using the id of the occurrence
        // built just above.
        taskRepository.saveSubtaskState(formMapper.toSubtaskState(subtask, created.id))
        taskRepository.saveOccurrence(created)
    }

    // Saves the form, choosing the path from the stored record and the form. A series with a
    // repeating form follows the scope. A series with a one-time form goes to convertToOneTime. A
    // one-time task with a repeating form goes to convertToRepeating. One-time on both sides is a
    // plain saveTask.
    suspend fun save(scope: UpdateScope?) {
        // Cancel only resets the pending result; nothing is written.
        if (scope == UpdateScope.Cancel) {
            emptyState.update { EmptyTags }
            return
        }
        if (uiState.value !is EditorUiState.EditTask) return
        val task = (uiState.value as EditorUiState.EditTask).task
        // When the record is missing nothing is written, but the tag, refresh, analytics and hint
        // below still run.
        val result = taskRepository.getTaskRecord(task.id)
        if (result != null) {
            val snapshot = when (result) {
                is TaskRecord -> TaskMapper.toSnapshot(result)
                is RepeatTaskRecord -> TaskMapper.toSnapshot(result, selectedDay)
            }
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
        val tagId = task.tagId
        if (tagId != null) {
            dataPreferences.saveLastTag(tagId)
        }
        // Refreshed after every path has written its alerts.
        snapshotHolder.refresh()
        analytics.track(TaskEvent.UPDATED)
        emptyState.value = CreateHintState(task.day.value)
    }

    /**
     * Splits the series at selectedDay: a new series with a fresh id takes the edit, and the old
     * one gets a repeatUntil of the day before selectedDay.
     */
    suspend fun updateFollowingOccurrences(task: EditableTask) {
        // The split day comes from selectedDay, and DayInfo adds its weekday, day number and month
        // labels. The copy starts there as both day and firstDay, so its first occurrence falls on
        // selectedDay.
        val date = parseDate(selectedDay)
        val dayInfo = DayInfo(selectedDay, clock.weekdayName(date), clock.dayNumber(date), clock.monthName(date))
        val copy = task.copy(id = idGenerator.generate(), day = dayInfo, firstDay = dayInfo)
        val entity = formMapper.toEntity(copy)
        taskRepository.saveTask(entity)
        for (subtask in formMapper.toSubtasks(copy)) {
            taskRepository.saveSubtask(subtask)
        }
        for (alert in copy.alerts.filter { it.enabled }) {
            taskRepository.saveAlert(formMapper.toAlertEntity(alert, copy.id))
        }
        // The old series is read back from storage. minusDays(1) on the parsed selectedDay ends it
        // on the calendar day before the split. If the series is gone, nothing is ended.
        val original = taskRepository.observeRepeatTask(task.id).first()
        if (original != null) {
            val ended = TaskMapper.toSnapshot(original, selectedDay).entity
                .copy(repeatUntil = formatDate(parseDate(selectedDay).minusDays(1)))
            taskRepository.saveTask(ended)
        }
        // Occurrences on or after selectedDay move to the new series by rewriting their taskId;
        // earlier ones stay. The split day itself matches by key, and later days match by
        // comparing parsed millis.
        val instances = taskRepository.observeOccurrences(task.id).first().filter { instance ->
            instance.day == selectedDay ||
                parseDate(instance.day).millis > parseDate(selectedDay).millis
        }
        for (instance in instances) {
            taskRepository.saveOccurrence(instance.copy(taskId = entity.id))
        }
        // Every alert row of the old id is deleted and the form's reminders are cancelled. The new
        // series already has its own alerts from above.
        taskRepository.deleteAlerts(task.id)
        for (alert in task.alerts) {
            snapshotHolder.cancel(alert.id)
        }
    }

    // Builds a new callback bound to this view model for each EditTask state.
    fun actionHandler(): EditorCallback = EditorCallback(this, 5)

    // CREATE and NEW share the create screen. The when has no else branch, so adding an
    // EditorStatus constant stops compilation until it is mapped here.
    fun screenType(): TaskActionType = when (editorStatus) {
        EditorStatus.CREATE, EditorStatus.NEW -> TaskActionType.CreateTask
        EditorStatus.COPY -> TaskActionType.CopyTask
        EditorStatus.UPDATE -> TaskActionType.UpdateTask
        EditorStatus.ADD -> TaskActionType.AddTask
    }

    fun onAction(action: EditorAction) {
        // Each action runs in its own coroutine in viewModelScope, so two quick actions may
        // overlap.
        viewModelScope.launch(block = ActionJob(action, this))
    }

    // Sets the duration and rebuilds the start options. DateParser.range gets the current start
    // plus 15 when the duration is over 5 minutes and 5 otherwise; for example, 30 passes 15 and 5
    // passes 5. Each option then shows its own start and end text.
    fun setDuration(minutes: Int) {
        if (uiState.value is EditorUiState.EditTask) {
            val state = uiState.value as EditorUiState.EditTask
            val option = DurationOption(minutes)
            val task = state.task
            val options = timeOptions(minutes, DateParser.range(task.startTime, if (minutes > 5) 15 else 5))
            // The end follows the start plus the new duration. For example, a 9:00 start with 45
            // minutes ends at 9:45 before formatting.
            val end = task.startTime.plusMinutes(minutes)
            val updated = task.copy(
                endText = clock.formatTime(end),
                timeOptions = options,
                duration = minutes,
                durationOption = option
            )
            uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), updated)
        }
    }

    // Removes an alert by id. An unknown id publishes nothing.
    fun removeAlert(alertId: String) {
        if (uiState.value is EditorUiState.EditTask) {
            val task = (uiState.value as EditorUiState.EditTask).task
            val alert = task.alerts.firstOrNull { it.id == alertId }
            if (alert != null) {
                val alerts = task.alerts.toMutableList()
                // The alert was taken from this same list, so the element equal to it is the one
                // dropped.
                alerts.remove(alert)
                uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task.copy(alerts = alerts))
            }
        }
    }

    // Shows the series resolved for day, with no start time chosen.
    suspend fun showRepeatTask(record: RepeatTaskRecord, id: String, day: String) {
        val snapshot = TaskMapper.toSnapshot(record, day)
        val task = formMapper.toEditableTask(snapshot, id, editorStatus, day, null)
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task)
    }

    // Shows a one-time task. Only ADD asks timeSlotFinder for a free start time that fits the
    // stored duration on selectedDay; other modes pass null and keep the stored time.
    suspend fun showTask(record: TaskRecord, id: String) {
        val snapshot = TaskMapper.toSnapshot(record)
        val start: LocalTime? = if (editorStatus != EditorStatus.ADD) {
            null
        } else {
            timeSlotFinder.findAvailableTime(snapshot.entity.duration, selectedDay)
        }
        val task = formMapper.toEditableTask(snapshot, id, editorStatus, selectedDay, start)
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), task)
    }

    fun setStartTime(time: LocalTime) {
        if (uiState.value is EditorUiState.EditTask) {
            val state = uiState.value as EditorUiState.EditTask
            // Seconds and milliseconds are cut so the start sits on a whole minute; for example,
            // 9:15:42 becomes 9:15:00.
            val start = time.withSecondOfMinute(0).withMillisOfSecond(0)
            val startText = clock.formatTime(start)
            val task = state.task
            // The end text follows from the new start and the unchanged duration.
            val endText = clock.formatTime(start.plusMinutes(task.duration))
            val updated = task.copy(startTime = start, startText = startText, endText = endText)
            uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), updated)
        }
    }

    // Overwrites a one-time task. The entity and subtasks are saved, every alert row of the entity
    // is deleted and its reminders cancelled, and then only the enabled form alerts are written.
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

    // Builds one option per candidate start, each with the same duration; 10:00 with 30 minutes
    // shows 10:00 to 10:30.
    fun timeOptions(duration: Int, times: ArrayList<LocalTime>): ArrayList<TimeOption> {
        val options = ArrayList<TimeOption>(times.size)
        for (time in times) {
            val startText = clock.formatTime(time)
            val endText = clock.formatTime(time.plusMinutes(duration))
            options.add(TimeOption(time, startText, endText, duration))
        }
        return options
    }

    // Fills the Empty state with suggestions. The newest tasks of type Normal become suggestions
    // for day. When fewer than 3 result, all locale defaults are appended, so 2 recent tasks give
    // those 2 plus every default.
    suspend fun loadSuggestions2(day: String) {
        val locale = Locale.getDefault()
        val taskDao = taskRepository.taskDb
        // The five newest tasks (RecurringAndTaskQuery's query past index 4), read again when
        // these tables change.
        val tables = arrayOf("subtasks", "alert", "tasks")
        // createFlow is Room's observable query over the listed tables, run on the IO dispatcher.
        // Only the first emission is taken below, so the query is read once.
        val recent = createFlow(taskDao.database, true, tables, RecurringAndTaskQuery(taskDao, 7))
            .flowOn(taskRepository.ioDispatcher)
        val records = FlowMapper(recent, 7).flowOn(taskRepository.computeDispatcher).first()
        val items = records
            .filter { it.type == TaskType.Normal }
            .map { suggestionFactory.fromSnapshot(TaskMapper.toSnapshot(it), day, editorStatus) }
            .toMutableList()
        if (items.size < 3) {
            items.addAll(suggestionFactory.defaults(locale, day, editorStatus))
        }
        // The Empty state starts with an empty title. initNewTask later builds the new task from
        // the title and icon stored here.
        uiState.value = EditorUiState.Empty(TaskActionType.Empty, EditorCallback(this, 7), items, "", "alternate_email")
    }

    var isLoadedFlag = false
    var pendingSaveJob: TaskJob? = null
    var pendingStoreJob: TaskJob? = null
    var cachedKey: String? = null
    var taskIdFilter: String? = null

    // Without hasPendingAlert, syncScope needs this flag before it does anything.
    var hasUnsavedEdits = false
    var hasPendingChanges = false
    // initialize, syncScope and deleteForAll all return at once while this is false.
    var isReadOnly = false
    var isDirty = false
    // syncDraft passes it to syncTask; the sharing startEditing sets it.
    var isNewTask = false
    // loadEditor sends expandedIds as tags only when this is set and a search query is pending.
    var completed = false
    // When set, initialize hands its work to sync with the All scope, and deleteForAll hands its
    // work to syncScope with All.
    var hasPendingAlert = false

    // Computed on the first call of filterTasks and reused afterwards.
    var entriesFiltered: List<Any>? = null

    // The injected DefaultTimeProvider, exposed through the TimeProvider type. handleAction parses
    // the saved due-date text with it.
    val timeProvider: TimeProvider = timeProvider

    // Passed with each sharing analytics event.
    val analyticsSource: String? = savedStateHandle.get<String>("analyticsSourceParam")
    // Read from the same argument, with the same default, as editorStatus, so both hold the same
    // value. taskActionType maps it by ordinal.
    val editMode: EditorStatus =
        savedStateHandle.get<String>("editorStatusParam")?.let { EditorStatus.valueOf(it) } ?: EditorStatus.CREATE
    val loadPendingAiTask: Boolean = savedStateHandle.get<Boolean>("loadPendingAiTask") ?: false
    val openTaskDetailsDirectly: Boolean = savedStateHandle.get<Boolean>("openTaskDetailsDirectly") ?: false
    val startTime: Float = savedStateHandle.get<Float>("startTimeParam") ?: -1000f
    val orderIndex: Int = savedStateHandle.get<Int>("orderIndexParam") ?: 0
    val preselectedTaskSharingConnectionId: String? =
        savedStateHandle.get<String>("preselectedTaskSharingConnectionId")
    // Also exposed as userIdLazy, whose value currentUserId returns.
    val lazyHolder = LazyHolder(LazyInitializer(this, 1))

    val panelState = MutableStateFlow(PanelState(PanelPosition.Start, PanelAction(29), false))
    // saveTaskOrShowAnswerDialog raises either the answer dialog or the discard dialog here.
    val dialogState = MutableStateFlow(HiddenDialog)
    val editorState = uiState
    // Merges the editor state, the page state and the sharing waitlist status into one screen
    // state. It is started in viewModelScope and holds an empty EditorUiState until the sources
    // emit.
    val state = combine(
        editorState,
        pageRepository.pageStateFlow(),
        sharingWaitlistGate.status,
        StateCombiner(4, null, 3)
    ).stateIn(viewModelScope, defaultSharing(), EditorUiState())
    val queryState = MutableStateFlow(QueryState("", emptyList()))

    // Ids the user chose. buildAttendeesState splits suggestions by them, refreshPendingSelection
    // turns them into pending items, and sync sends them as added.
    var selectedIds: Set<SelectableItem> = emptySet()
    // Ids that sync sends as removed. buildAttendeesState also checks each response against this
    // set.
    var expandedIds: Set<SelectableItem> = emptySet()
    var attendees: List<EventAttendee> = emptyList()

    init {
        val pageSource = pageRepository.source
        TransformedFlow(
            TransformedFlow(TransformedFlow(PageQueryFlow(pageSource.query(), pageRepository, 23), 22), 23),
            4
        ).stateIn(viewModelScope, defaultSharing(), emptyList())
    }

    // Kept hot in viewModelScope, starting empty until the page source emits.
    val pageList = FilteredFlow(PageListFlow(pageRepository.source.query(), pageRepository, 6), 1)
        .stateIn(viewModelScope, defaultSharing(), emptyList())
    // All tasks, starting empty until the repository emits.
    val taskList = taskRepository.observeTasks()
        .stateIn(viewModelScope, defaultSharing(), emptyList())
    val pageSelection = TransformedFlow(pageRepository.pageSelectionFlow(), 5)
        .stateIn(viewModelScope, defaultSharing(), emptyList())

    init {
        // Both coroutines start during construction, after every field above has been set.
        viewModelScope.launch(block = EditorStartupTask(this, null, 0))
        viewModelScope.launch(block = EditorStartupTask(this, null, 1))
    }

    // A record counts as linked when it has a linked event or a linked group.
    fun hasLinkedItems(record: TaskRecord): Boolean =
        record.linkedEvent != null || record.linkedGroup != null

    // Only a Normal task with no restricted occurrence passes. The sharing startEditing stops its
    // setup for anything else.
    fun hasOnlyValidItems(task: Task): Boolean =
        task.type == RecurringType.Normal && task.occurrences.none { isRestricted(it) }

    // A description difference counts as a change, and forceSync marks one even when nothing
    // differs.
    fun hasChanged(task: Task, record: TaskRecord) =
        record.description != task.content.description || task.forceSync

    // Passes Locale.ROOT for both locale arguments, so the result does not follow the device
    // language.
    fun normalize(value: String): String {
        val locale = Locale.ROOT
        return convertCase(locale, value, locale)
    }

    // Loads the task kept in preferencesStore and then clears it, so a second call finds nothing.
    // If loading throws, the clear is not reached and the task stays.
    suspend fun applyPendingTask(taskId: String) {
        preferencesStore.pendingTask?.let { task ->

            if (task.isRecurring) {
                loadRecurringTask(task, task.id, taskId)
            } else {
                loadTask(task, task.id, null)
            }
            preferencesStore.pendingTask = null
        }
    }

    // Loads a stored task for editing, and returns quietly when none is found.
    suspend fun loadTaskForEditing(taskId: String, taskIdFilter: String?) {
        val mode = editMode

        val resolvedId = when (mode) {
            EditorStatus.COPY -> idGenerator.generate()
            else -> taskId
        }

        val stored = taskRepository.fetchRecord(taskId) ?: return

        if (stored.isRecurring) {
            loadRecurringTask(stored, resolvedId, taskIdFilter)
        } else {
            // The stored id is passed on only when the loaded task keeps it and this is not a
            // copy; otherwise null is passed.
            loadTask(stored, resolvedId, stored.id.takeIf { stored.id == resolvedId && mode != EditorStatus.COPY })
        }
    }

    // Maps the dialog choice to an edit source. Any other choice gives null, which makes sync
    // stop.
    fun toUpdateScope(s: EditOption): EditSource? {
        return when (s) {
            EditOption.OnlyThis -> EditSource.OnlyThis
            EditOption.AllFuture -> EditSource.AllFuture
            EditOption.All -> EditSource.All
            else -> null
        }
    }

    // Needs taskIdFilter. The diff is computed on the first call and cached in entriesFiltered,
    // and later calls reuse the cached list. An empty list saves nothing.
    suspend fun filterTasks(target: EditTarget) {
        val taskId = taskIdFilter ?: return

        val tasksToKeep = entriesFiltered ?: tracker
            .computeDiff(target, taskId, selectedIds, expandedIds)
            .also { entriesFiltered = it }

        if (tasksToKeep.isEmpty()) return

        atomicFileStore.config.saveTaskOrShowAnswerDialog(SaveEntriesTask(tasksToKeep, atomicFileStore, null))
    }

    var pendingChange: PendingChange? = null

    var initialName: String? = null

    var isSaving = false

    var isClosing = false

    var hasChanges = false

    var isLoaded = false

    var pendingSubtasks: List<*>? = null

    /**
     * Applies one editor action to the editor state, or starts the work the action asks for.
     * Actions that need the edit state report an error when the editor is in another state.
     */
    suspend fun onEditorAction(editorAction: EditorAction) {
        // editorState is uiState, so every branch below reads and replaces the one editor state.
        val stateFlow = editorState

        when (editorAction) {
            is SaveTaskName -> {
                val newName = editorAction.name
                val current = stateFlow.value
                when (current) {
                    is EmptyState -> {
                        val updatedState = current.copy(name = newName)
                        // The swap is retried against the latest value until it succeeds, so
                        // updatedState is what ends up published.
                        while (!stateFlow.compareAndSet(stateFlow.value, updatedState)) { }
                    }
                    is EditState -> {
                        val draft = current.draft
                        val updatedDraft = draft.copy(title = TaskTitle(newName))
                        // Every edit-state update is rebuilt with isEditMode set to false and a
                        // new EditorCallback, not copied from the current state.
                        val newState = EditState(
                            taskActionType(),
                            EditorCallback(this, 2),
                            updatedDraft,
                            isEditMode = false
                        )
                        while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                    }
                    else -> {
                        errorReporter.report(IllegalStateException(
                            "EditorViewModel saveTaskName should be in Empty or EditTask state, but is in ${stateFlow.value}"
                        ))
                    }
                }
            }
            is SaveTask -> showCreateTask(false)
            is LocationSelected -> setLocation(editorAction.location)
            is ClearErrors -> startTimeSelected(editorAction.time, editorAction.day)
            is StartTimeSelected -> {
                // The picker's hour and minute become a LocalTime, and startTimeSelected then
                // moves the end along with the start.
                val startHour = editorAction.hour
                val startMinute = editorAction.minute
                val startDay = editorAction.day
                val current = stateFlow.value
                if (current is EditState) {
                    val startTime = LocalTime(startHour, startMinute)
                    startTimeSelected(startTime, startDay)
                } else {
                    errorReporter.report(IllegalStateException(
                        "EditorViewModel startTimeSelectedOnPicker should be in Edit state, but is in ${stateFlow.value}"
                    ))
                }
            }
            is EndTimeSelected -> {
                val endHour = editorAction.hour
                val endMinute = editorAction.minute
                val endDay = editorAction.day
                val current = stateFlow.value
                if (current is EditState) {
                    val draft = current.draft
                    val startTime = draft.startTime
                    val startDay = draft.startDay
                    val duration = draft.duration
                    val endTime = LocalTime(endHour, endMinute)
                    // The end is not after the start when its day is earlier, or when its day is
                    // not later and its time is equal or earlier. Start day 0 at 10:00 with end
                    // day 0 at 9:30 gives true; end day 1 at 9:30 gives false.
                    val endNotAfterStart = startDay > endDay || (startDay >= endDay && endTime.compareTo(startTime) <= 0)
                    // The fallback pair handed to startBefore. Getting exactly this pair back
                    // selects the branch that recomputes the duration.
                    val default = Pair(-1, LocalTime(12, 0))

                    if (endNotAfterStart) {
                        // The end moved before the start: move the start back so the duration is kept
                        val newStart = LocalDates.startBefore(duration, Pair(endDay, endTime), default)
                        val newStartDay = newStart.first
                        val newStartTime = newStart.second
                        // Fallback branch: the start becomes the fallback pair. Everything that
                        // depends on the duration (items, selection, settings value and reminders)
                        // is rebuilt from the minutes between it and the chosen end.
                        val updatedDraft = if (newStart == default) {
                            val newDuration = LocalDates.minutesBetween(newStart, Pair(endDay, endTime))
                            val durationItems = buildDurationItems(newDuration, DurationItems.of(Durations.ofMinutes(newDuration)))
                            val newRangeSelection = SequenceSelection(newDuration)
                            val reminders = reminderPlanner.rescheduleReminders(
                                draft.reminders,
                                newStartTime,
                                newStartDay,
                                draft.day.dateKey,
                                newDuration
                            )
                            val clock = dateProvider as DefaultDateProvider
                            val durationSettings = draft.durationSettings
                            draft.copy(
                                startTime = newStartTime,
                                startDay = newStartDay,
                                endTime = endTime,
                                endDay = endDay,
                                startTimeText = clock.formatTime(newStartTime, newStartDay),
                                endTimeText = clock.formatTime(endTime, endDay),
                                durationItems = durationItems,
                                duration = newDuration,
                                durationSelection = newRangeSelection,
                                durationSettings = DurationSettings(
                                    durationSettings.base,
                                    durationSettings.mode,
                                    DurationModes.valueFor(durationSettings.mode, newDuration)
                                ),
                                reminders = reminders
                            )
                        } else {
                            // Normal branch: the duration is kept, so only the start, the end and
                            // their texts change.
                            val clock = dateProvider as DefaultDateProvider
                            draft.copy(
                                startTime = newStartTime,
                                startDay = newStartDay,
                                endTime = endTime,
                                endDay = endDay,
                                startTimeText = clock.formatTime(newStartTime, newStartDay),
                                endTimeText = clock.formatTime(endTime, endDay)
                            )
                        }
                        val newState = EditState(
                            taskActionType(),
                            EditorCallback(this, 2),
                            updatedDraft,
                            false
                        )
                        while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                    } else {
                        // A valid end keeps the start and only sets the duration, passed as the
                        // span from start to end.
                        endTimeSelected(LocalDates.minutesBetween(Pair(startDay, startTime), Pair(endDay, endTime)))
                    }
                } else {
                    errorReporter.report(IllegalStateException(
                        "EditorViewModel endTimeSelectedOnPicker should be in Edit state, but is in ${stateFlow.value}"
                    ))
                }
            }
            is ParticipantRemoved -> endTimeSelected(editorAction.option.minutes)
            is ParticipantSelected -> endTimeSelected(editorAction.minutes)
            is SubtasksReordered -> {
                // Only the item ids are stored in user preferences, in their new order; the editor
                // state is not changed.
                val reorderedItems = editorAction.items
                val ids = mutableListOf<Int>()
                for (item in reorderedItems) {
                    ids.add(item.id)
                }
                userPreferences.saveOrder(ids)
            }
            is RepeatChanged -> {
                val repeatMode = editorAction.repeat
                setRecurrence(repeatMode)
            }
            is RecurringIntervalSelected -> {
                val interval = editorAction.interval
                val current = stateFlow.value
                if (current is EditState) {
                    val draft = current.draft
                    // The lower bound keeps the interval at least 1: 0 becomes 1, while 3 stays 3.
                    // An unchanged value publishes nothing.
                    val clampedInterval = interval.coerceIn(1, interval + 1)
                    if (clampedInterval != draft.recurringInterval) {
                        val updatedDraft = draft.copy(recurringInterval = clampedInterval)
                        val newState = EditState(
                            taskActionType(),
                            EditorCallback(this, 2),
                            updatedDraft,
                            false
                        )
                        while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                    }
                } else {
                    errorReporter.report(IllegalStateException(
                        "EditorViewModel recurringIntervalSelected should be in Edit state, but is in ${stateFlow.value}"
                    ))
                }
            }
            is RecurringDaysSelected -> {
                val daysOfWeek = editorAction.daysOfWeek
                val current = stateFlow.value
                if (current is EditState) {
                    val draft = current.draft
                    // The picked days replace the draft's set as a whole.
                    val updatedDraft = draft.copy(recurringDaysOfWeek = daysOfWeek)
                    val newState = EditState(
                        taskActionType(),
                        EditorCallback(this, 2),
                        updatedDraft,
                        false
                    )
                    while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                } else {
                    errorReporter.report(IllegalStateException(
                        "EditorViewModel recurringDaysOfWeekSelected should be in Edit state, but is in ${stateFlow.value}"
                    ))
                }
            }
            is RecurringEndDateSelected -> {
                val endDateMillis = editorAction.millis
                val current = stateFlow.value
                if (current is EditState) {
                    val draft = current.draft
                    val selectedEndDate = dateProvider.dateTimeAt(endDateMillis)
                    val startDate = draft.startDate
                    val existingEndRange = draft.recurrenceEndRange
                    val startDateTime = dateProvider.parseDate(startDate.dateKey)
                    var parsedExistingEndDate: BaseDateTime? = null
                    val rawExistingEnd = existingEndRange?.dateKey
                    if (rawExistingEnd != null) {
                        parsedExistingEndDate = dateProvider.parseDate(rawExistingEnd)
                    }
                    // A picked end before the series start is raised to the start date itself, so
                    // a series cannot end before it begins.
                    var endDateToUse = selectedEndDate
                    if (endDateToUse.isBefore(startDateTime)) {
                        endDateToUse = startDateTime
                    }
                    // An end date that is already set is only replaced by a different one
                    if (existingEndRange != null) {
                        // These returns leave onEditorAction itself. Nothing is published when the
                        // stored end cannot be parsed or when the same day is picked again.
                        if (parsedExistingEndDate == null) return
                        if (endDateToUse.millis == parsedExistingEndDate.millis) return
                    }

                    val clock = dateProvider as DefaultDateProvider
                    // The end range carries the date together with its day, key, month, weekday
                    // and year labels from the provider.
                    val updatedRecurrenceEndRange = EndRange(
                        endDateToUse,
                        clock.dayLabel(endDateToUse),
                        LocalDates.dateKey(endDateToUse),
                        clock.monthLabel(endDateToUse),
                        clock.weekdayLabel(endDateToUse),
                        clock.yearLabel(endDateToUse)
                    )
                    val updatedDraft = draft.copy(recurrenceEndRange = updatedRecurrenceEndRange)
                    val newState = EditState(
                        taskActionType(),
                        EditorCallback(this, 2),
                        updatedDraft,
                        false
                    )
                    while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                } else {
                    errorReporter.report(IllegalStateException(
                        "EditorViewModel recurringEndDateSelected should be in Edit state, but is in ${stateFlow.value}"
                    ))
                }
            }
            is ToggleRecurringEndDate -> {
                val enable = editorAction.enabled
                val current = stateFlow.value
                if (current is EditState) {
                    val draft = current.draft
                    // Turning the end date on reuses the current range or falls back to the
                    // draft's default; turning it off clears it. Only a real change is published.
                    val newEndRange: EndRange? = if (enable) {
                        draft.recurrenceEndRange ?: draft.defaultRecurrenceEndRange
                    } else {
                        null
                    }
                    if (newEndRange != draft.recurrenceEndRange) {
                        val updatedDraft = draft.copy(recurrenceEndRange = newEndRange)
                        val newState = EditState(
                            taskActionType(),
                            EditorCallback(this, 2),
                            updatedDraft,
                            false
                        )
                        while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                    }
                } else {
                    errorReporter.report(IllegalStateException(
                        "EditorViewModel toggleRecurringEndDate should be in Edit state, but is in ${stateFlow.value}"
                    ))
                }
            }
            is AddSubtaskEntry -> {
                val current = stateFlow.value
                if (current is EditState) {
                    val draft = current.draft
                    // A draft that is not persisted yet marks its new subtask as new too.
                    val isNewTask = !draft.isPersisted()
                    val subtasks = draft.subtasks.toMutableList()
                    val newSubtaskId = idGenerator.generate()
                    // The new subtask goes 1000 past the highest order: orders 0 and 2000 give
                    // 3000, and an empty list gives 1000. The sum is a Long and is capped at
                    // Int.MAX_VALUE before narrowing, so it cannot wrap to a negative Int.
                    val maxId = subtasks.map { it.order }.maxOrNull() ?: 0
                    val newOrderIndex = maxId + 1000L

                    val newAlertKey = AlertKey(
                        newSubtaskId,
                        newOrderIndex.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
                        (dateProvider as DefaultDateProvider).now(DateTimeZone.UTC),
                        null,
                        null,
                        false,
                        isNewTask
                    )
                    subtasks.add(newAlertKey)
                    val updatedDraft = draft.copy(subtasks = subtasks)
                    val newState = EditState(
                        taskActionType(),
                        EditorCallback(this, 2),
                        updatedDraft,
                        false
                    )
                    while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                } else {
                    errorReporter.report(IllegalStateException(
                        "EditorViewModel addSubtaskEntry should be in Edit state, but is in ${stateFlow.value}"
                    ))
                }
            }
            is RemoveSubtask -> {
                val subtaskToRemove = editorAction.subtask
                val current = stateFlow.value
                if (current is EditState) {
                    val draft = current.draft
                    val subtasks = draft.subtasks.toMutableList()
                    // Only an element equal to the given subtask is removed. Without one, the list
                    // is republished unchanged.
                    subtasks.remove(subtaskToRemove)
                    val updatedDraft = draft.copy(subtasks = subtasks)
                    val newState = EditState(
                        taskActionType(),
                        EditorCallback(this, 2),
                        updatedDraft,
                        false
                    )
                    while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                } else {
                    errorReporter.report(IllegalStateException(
                        "EditorViewModel removeSubtask should be in Edit state, but is in ${stateFlow.value}"
                    ))
                }
            }
            is SelectDay -> {
                val dateMillis = editorAction.millis
                val current = stateFlow.value
                if (current is EditState) {
                    val draft = current.draft
                    val selectedDate = dateProvider.dateTimeAt(dateMillis)
                    val clock = dateProvider as DefaultDateProvider
                    val selectedDay = EndRange(
                        selectedDate,
                        clock.dayLabel(selectedDate),
                        LocalDates.dateKey(selectedDate),
                        clock.monthLabel(selectedDate),
                        clock.weekdayLabel(selectedDate),
                        clock.yearLabel(selectedDate)
                    )
                    // day and startDate take the same value. Unlike a calendar pick, this leaves
                    // the end range and the occurrence as they are.
                    val updatedDraft = draft.copy(
                        day = selectedDay,
                        startDate = selectedDay
                    )
                    val newState = EditState(
                        taskActionType(),
                        EditorCallback(this, 2),
                        updatedDraft,
                        false
                    )
                    while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                } else {
                    errorReporter.report(IllegalStateException(
                        "EditorViewModel selectDay should be in Edit state, but is in ${stateFlow.value}"
                    ))
                }
            }
            is DaySelectedInCalendar -> {
                val dateMillis = editorAction.millis
                // A state other than Edit is ignored here without a report.
                val current = stateFlow.value as? EditState
                if (current != null) {
                    val selectedDate = dateProvider.dateTimeAt(dateMillis)
                    val clock = dateProvider as DefaultDateProvider
                    val newStartDate = EndRange(
                        selectedDate,
                        clock.dayLabel(selectedDate),
                        LocalDates.dateKey(selectedDate),
                        clock.monthLabel(selectedDate),
                        clock.weekdayLabel(selectedDate),
                        clock.yearLabel(selectedDate)
                    )
                    stateFlow.update {
                        val draft = current.draft
                        // Date keys are compared as strings.
                        val newDateKey = newStartDate.dateKey
                        // An end date before the new start date moves along with it
                        val endRange = draft.recurrenceEndRange?.let {
                            if (it.dateKey < newDateKey) newStartDate else it
                        }
                        var occurrence = draft.occurrence
                        // Moving the start to another day clears the occurrence's date; picking
                        // the same day keeps it.
                        if (newDateKey != draft.startDate.dateKey) {
                            occurrence = occurrence.withDate(null)
                        }
                        current.copy(
                            draft = draft.copy(
                                startDate = newStartDate,
                                recurrenceEndRange = endRange,
                                occurrence = occurrence
                            )
                        )
                    }
                }
            }
            ResetRecurrence -> {
                // Sets the occurrence's date back to the start date's local date. Any other state
                // passes through unchanged.
                stateFlow.update { state ->
                    if (state is EditState) {
                        val draft = state.draft
                        state.copy(
                            draft = draft.copy(
                                occurrence = draft.occurrence.withDate(draft.startDate.dateTime.toLocalDate())
                            )
                        )
                    } else {
                        state
                    }
                }
            }
            is UpdateIcon -> {
                val iconId = editorAction.iconId
                val iconSource = editorAction.iconSource
                val taskIcon = TaskIcon(iconId, iconSource)
                val current = stateFlow.value
                // In Empty the icon is kept on the empty state; in Edit it becomes the draft's
                // recurringTaskIcon.
                when (current) {
                    is EmptyState -> {
                        val updatedEmptyState = current.copy(icon = taskIcon)
                        while (!stateFlow.compareAndSet(stateFlow.value, updatedEmptyState)) { }
                    }
                    is EditState -> {
                        val draft = current.draft
                        val updatedDraft = draft.copy(recurringTaskIcon = taskIcon)
                        val newState = EditState(
                            taskActionType(),
                            EditorCallback(this, 2),
                            updatedDraft,
                            false
                        )
                        while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                    }
                    else -> {
                        errorReporter.report(IllegalStateException(
                            "EditorViewModel updateIcon should be in Empty or Edit state, but is in ${stateFlow.value}"
                        ))
                    }
                }
            }
            is TaskColorSelected -> {
                val taskColorComponents = editorAction.color
                val current = stateFlow.value
                if (current is EditState) {
                    val draft = current.draft
                    val updatedDraft = draft.copy(color = taskColorComponents)
                    val newState = EditState(
                        taskActionType(),
                        EditorCallback(this, 2),
                        updatedDraft,
                        false
                    )
                    while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                } else {
                    errorReporter.report(IllegalStateException(
                        "EditorViewModel taskColorSelected should be in Edit state, but is in ${stateFlow.value}"
                    ))
                }
            }
            is ListSelected -> publishSelection(editorAction.selection)
            is StartEditing -> viewModelScope.launch { applyTaskColor(editorAction.color, 0) }
            is CancelEditing -> viewModelScope.launch { applyTaskColor(editorAction.color, 1) }
            is ReorderAction -> {
                // Color and index go to reorderTask in its own coroutine, as the color actions
                // above do with applyTaskColor.
                val color = editorAction.color
                val index = editorAction.index
                viewModelScope.launch { reorderTask(index, color) }
            }
            is LoadEvent -> viewModelScope.launch { loadEvent() }
            is ToggleAllDay -> submit()
            is DiscardChanges -> showAsInbox()
            is ConfirmDelete -> toggleAllDay()
            is SetTitle -> updateAlert(editorAction.title)
            is SetNotes -> addOffsetAlert(editorAction.offset)
            is SetDueDate -> addTimeAlert(editorAction.time)
            is SyncTaskList -> syncTaskList()
            is SyncNow -> resetChanges()
            is AddAttachment -> addAttachment(editorAction.attachment)
            is CommitDraft -> commitDraft()
            is SetPriority -> colorSliderChanged(editorAction.value)
            is LoadUser -> {
                // The account is read again before the refresher runs.
                loadUser()
                taskRefresher.refresh(true)
            }
            is ToggleParticipantsHidden -> {
                // Only a stored preference flag changes; the editor state is not touched.
                userPreferences.setFlag("task_sharing.participants_hidden")
            }
            is SetLabel -> deleteLabel(editorAction.label)
            is SetFolder -> saveFolder(editorAction.folder)
            is ClearErrorsAction -> clearErrors()
            is SaveLocation -> saveLocation()
            is RefreshReminders -> refreshReminders()
            is SetAttachment -> setAttachment(editorAction.attachment)
            is RemoveAttachment -> removeAttachment(editorAction.attachment)
            is RefreshState -> refreshState()
        }
    }

    var work: PendingSaveJob? = null

    var ready = false

    var currentText: String? = null

    // Written: isReadOnly/isDirty's setters take the JVM names setReadOnly/setDirty.
    @set:JvmName("setReadOnlyValue")
    var readOnly = false

    // Together with dirty, this makes buildAttendeesState report a pending save.
    var suspendSave = false

    // Written: isReadOnly/isDirty's setters take the JVM names setReadOnly/setDirty.
    @set:JvmName("setDirtyValue")
    var dirty = false

    var dirtyExpiringSoon = false

    // Responses from the attendees. buildAttendeesState maps their statuses by normalized id and
    // compares each response with expandedIds.
    var entries: List<AttendeeResponse> = listOf()

    // Fills the screen with suggestions in the same way as loadSuggestions2, but through taskApi,
    // with a color option from preferences, and also observing events. The state gets the hint
    // stored under the "at" key when there is one.
    suspend fun loadSuggestions(query: String) {
        val colorKey = preferenceStore.eventColor().first()
        // A leading '#' marks a hex color, otherwise the key names a preset or a custom value
        val color = if (!colorKey.startsWith("#")) {
            // A key that names no preset is kept as a custom color key.
            val preset = PaletteColor.all.firstOrNull { it.key == colorKey }
            if (preset != null) {
                PresetColorOption(preset)
            } else {
                CustomColorOption(colorKey)
            }
        } else {
            HexColorOption(colorKey)
        }
        val dao = taskRepository.taskDb
        val taskFlow = createFlow(
            dao.database,
            true,
            arrayOf("subtasks", "alert", "events", "tasks"),
            RecurringAndTaskQuery(dao, 6),
        ).flowOn(taskRepository.queryContext)
        // Only the first emission is read.
        val tasks = MappedTaskFlow(taskFlow, taskRepository, 7).flowOn(taskRepository.mapContext).first()
        val suggestions = tasks
            .filter { it.kind == TaskKind.Normal }
            .map { taskApi.buildSuggestion(it, query, colorPalette) }
            .toMutableList()
        // Fallbacks are appended when fewer than 3 tasks matched; for example, 1 matched task is
        // followed by every fallback.
        if (suggestions.size < 3) {
            suggestions.addAll(taskApi.fallbackSuggestions(color, query, colorPalette))
        }
        // The hint is read inside the update lambda. The new state has an empty title and is not
        // loading.
        uiState.update {
            val onAction = { close() }
            val hint = hintRepository.getHint("at")
            val hintUi = if (hint != null) HintUi(hint.title, hint.text) else HintUi.NONE
            SuggestionsState(TaskActionType.Empty, onAction, suggestions, "", hintUi, false)
        }
    }

    // Builds the attendees panel from three row groups: responses, attendees plus the suggested
    // ids the user selected, and the unselected suggestions. Every row comes from buildItem, with
    // the contact, availability and status maps keyed by normalized id.
    suspend fun buildAttendeesState(
        changes: AttendeeChanges,
        contacts: ContactsResult,
        draft: EventDraft?,
    ): AttendeesUiState {
        val knownContacts = contacts.directory()?.contacts ?: emptyList()
        val contactsById = knownContacts.associateBy { normalizeId(it.id) }
        val availabilities = contacts.directory()?.availabilityMap() ?: emptyMap()
        val statusesById = entries.associateBy({ normalizeId(it.id) }, { it.status })
        // A start time exists only for a timed draft, and a reference date only for a non-blank
        // schedule date.
        val startTime = draft?.takeIf { it.isTimed() }?.let { resolveStartTime(it) }
        val referenceDate = draft?.schedule?.date?.takeUnless { it.isBlank() }?.let {
            (timeFormatter as JodaTimeFormatter).dateFormatter.parseLocalDate(it)
        }
        val responseRows = changes.responses().map {
            buildItem(contactsById, availabilities, statusesById, startTime, referenceDate, draft, it.id)
        }
        // partition keeps the order: suggested [a, b, c] with b selected gives selected [b] and
        // unselected [a, c].
        val (selected, unselected) = changes.suggestedIds.partition { selectedIds.contains(it) }
        val attendeeRows = (changes.attendeeIds + selected).map {
            buildItem(contactsById, availabilities, statusesById, startTime, referenceDate, draft, it)
        }
        val suggestionRows = unselected.map {
            buildItem(contactsById, availabilities, statusesById, startTime, referenceDate, draft, it)
        }
        val hasRows = responseRows.isNotEmpty() || attendeeRows.isNotEmpty() || suggestionRows.isNotEmpty()
        // Checked in this order: loading first, then a failure without a cause, then whether any
        // row exists.
        val status = when {
            contacts is ContactsLoading -> ContactsLoadingStatus
            contacts is ContactsFailure && contacts.cause == null -> ContactsUnavailableStatus
            hasRows -> ContactsFoundStatus
            else -> ContactsEmptyStatus
        }
        val hasSelection = selectedIds.isNotEmpty()
        val readOnlyNow = readOnly
        val suspendSaveNow = suspendSave
        val dirtyNow = dirty
        val organizer = draft != null && isOrganizer(draft)
        // A save counts as pending only while saving is suspended and the form is dirty.
        val savePending = suspendSave && dirty
        // A response needs attention when its expanded state disagrees with its status
        val hasPendingResponses = entries.any {
            val expanded = expandedIds.contains(normalizeId(it.id))
            // Status ordinal 0 never needs attention, 1 needs it when expanded, and 2 when not
            // expanded. Any other ordinal throws.
            when (it.status.ordinal) {
                0 -> false
                1 -> expanded
                2 -> !expanded
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return AttendeesUiState(
            true,
            status,
            responseRows,
            attendeeRows,
            suggestionRows,
            hasSelection,
            readOnlyNow,
            suspendSaveNow,
            dirtyNow,
            organizer,
            savePending,
            hasPendingResponses,
            14,
        )
    }

    // Republishes the draft with new sync flags. It returns early when neither flag changed, so no
    // new state is emitted.
    suspend fun updateSyncFlags(syncing: Boolean, failed: Boolean) {
        if (uiState.value !is DraftState) return
        val current = (uiState.value as DraftState).draft
        if (current.syncing == syncing && current.failed == failed) return
        val updated = eventBuilder.withSyncFlags(current, syncing, failed)
        uiState.update {
            DraftState(headerType(), { close() }, updated, false)
        }
    }

    // Only suggestion and draft states carry a loading flag; any other state passes through.
    fun setLoading(loading: Boolean) {
        uiState.update { state ->
            when (state) {
                is SuggestionsState -> state.copy(loading = loading)
                is DraftState -> state.copy(loading = loading)
                else -> state
            }
        }
    }

    // Builds one attendee row from the lookup maps, the draft's timing and the raw id, which is
    // normalized first.
    fun buildItem(
        contactsById: Map<String, Avatar>,
        availabilities: Map<String, Availability>,
        statusesById: Map<String, AttachmentRef>,
        startTime: DateTime?,
        referenceDate: LocalDate?,
        draft: EventDraft?,
        id: String,
    ): OptionRow {
        val normalized = normalizeId(id)
        val avatar = contactsById[normalized]
        val availability = availabilities[normalized]
        // UUID.fromString throws for text that is not a UUID, and runCatching turns that into
        // false. So only a UUID-shaped id without a contact counts as not connected. Otherwise the
        // checks run in order: no contact, frozen, permission off, available.
        val attendance = if (avatar == null && runCatching { UUID.fromString(normalized) }.isSuccess) {
            PopupOptions.NotConnected
        } else {
            when {
                avatar == null -> PopupOptions.Unresolved
                avatar.state == AccountState.FROZEN -> PopupOptions.Frozen
                !avatar.permissionEnabled -> PopupOptions.PermissionDisabled
                else -> PopupOptions.Available
            }
        }
        val name = avatar?.name
        // A blank short name becomes null.
        val shortName = availability?.shortName?.takeUnless { it.isBlank() }
        val subtitle = availability?.subtitle
        val status = statusesById[normalized]
        val duration = draft?.duration ?: 0
        val timed = draft != null && draft.isTimed()
        val contactZoneId = avatar?.profile?.timeZoneId
        val localZoneId = attachmentStore.currentTimeZoneId()
        val formatTime = timeFormatter::asHHMMWithDayOffset
        // Shown only when the contact's local times differ from the user's
        val timeRange = run {
            // No range is built for an untimed draft, a missing start, or a contact zone that does
            // not parse.
            if (!timed || startTime == null) return@run null
            val contactZone = parseTimeZone(contactZoneId) ?: return@run null
            // The local zone falls back to the start's own zone when the device zone id does not
            // parse.
            val localStart = startTime.withZone(parseTimeZone(localZoneId) ?: startTime.zone)
            val contactStart = startTime.withZone(contactZone)
            val localEnd = localStart.plusMinutes(duration)
            val contactEnd = contactStart.plusMinutes(duration)
            // Start and end are compared as wall-clock times in both zones. Equal values, as with
            // two zones that have the same offset at that moment, mean no range is shown.
            if (LocalDateTime(contactStart.millis, contactStart.chronology) ==
                LocalDateTime(localStart.millis, localStart.chronology) &&
                LocalDateTime(contactEnd.millis, contactEnd.chronology) ==
                LocalDateTime(localEnd.millis, localEnd.chronology)
            ) {
                return@run null
            }
            // Day offsets count from the reference date, or from the local start date when there
            // is none. A 23:00 local start that is 8:00 the next day for the contact gives a start
            // offset of 1.
            val baseDate = referenceDate ?: localStart.toLocalDate()
            val startDayOffset = Days.daysBetween(baseDate, contactStart.toLocalDate()).days
            val endDayOffset = Days.daysBetween(baseDate, contactEnd.toLocalDate()).days
            val startText = formatTime(contactStart, startDayOffset)
            val endText = formatTime(contactEnd, endDayOffset)
            val dayName = (timeFormatter as JodaTimeFormatter).formatDayName(contactStart)
            val rangeText = startText + "–" + endText
            // getOffset gives milliseconds, which are divided into minutes. 19800000 gives 330 and
            // the label UTC+5:30. -18000000 gives -300 and UTC with a typographic minus and 5. 0
            // stays UTC.
            val offsetMinutes = contactZone.getOffset(contactStart.millis) / 60000
            var offsetLabel = "UTC"
            if (offsetMinutes != 0) {
                val sign = if (offsetMinutes < 0) "\u2212" else "+"
                val absMinutes = Math.abs(offsetMinutes)
                val hours = absMinutes / 60
                val minutes = absMinutes % 60
                offsetLabel = if (minutes == 0) {
                    "UTC$sign$hours"
                } else {
                    "UTC$sign$hours:" + minutes.toString().padStart(2, '0')
                }
            }
            TimeRange(dayName, rangeText, offsetLabel)
        }
        return OptionRow(normalized, name, shortName, subtitle, attendance, status, timeRange)
    }

    //region Update Task
    suspend fun syncTaskToCalendar(draft: TaskDraft, task: Task): String {
        val updated = task.copy(isArchived = true)
        saveAlerts(updated)
        taskRepository.observeRecurringOccurrenceFlow(draft.id).first().forEach {
            saveTaskItem(it.copy(isDeleted = true))
        }
        taskRepository.fetchTask(updated.id)

        // The draft continues under a fresh id.
        val newDraft = draft.copy(id = idGenerator.newId())
        prepareTask(newDraft, task, true)
        return newDraft.id
    }

    // Archives the old task and saves the draft as a new task under a fresh id, with its alert
    // sources and alert map pointed at that id. A scheduled old task also gets a new occurrence
    // record for the new task. The new task's alerts are scheduled, and its id is returned.
    suspend fun saveAsNewTask(draft: TaskDraft, task: Task): String {
        val archived = task.copy(isArchived = true)
        saveAlerts(archived)
        taskRepository.fetchTask(archived.id)

        val newId = idGenerator.newId()
        val newDraft = draft.copy(id = newId)
        val saved = withAlertSource(reassignId(alertCalculator.buildTask(newDraft), newId), newId)
        saveAlerts(saved)
        buildAlertMap(newDraft, saved.id)

        if (task.isScheduled()) {
            val title = getTitle()
            val clock = alertCalculator.clock
            val event = RecurringOccurrence(
                idGenerator.newId(),
                clock.now(DateTimeZone.UTC),
                clock.now(DateTimeZone.UTC),
                "",
                "",
                false,
                saved.id,
                title,
                saved.colorIndex,
                false,
                null,
                saved.updatedAt,
                emptyList(),
                EventOptions(),
            )
            // updatedAt is replaced with the formatter's current UTC time before saving.
            saveTaskItem(event.copy(updatedAt = dateFormatter.now(DateTimeZone.UTC)))
        }
        scheduleAlerts(saved)

        // The alarm event is sent only when a calendar id is set. The end is the start plus the
        // draft's duration in minutes.
        if (draft.schedule.calendarId.isNotBlank()) {
            val start = draft.schedule.date.atTime(draft.startTime)
            val formatter = (dateFormatter as SystemDateProvider).formatter
            val startText = formatter.format(start)
            val end = start.plusMinutes(draft.duration)
            val endText = formatter.format(end)
            sendAlarmEvent(task, saved, startText, endText)
        }
        return saved.id
    }

    // Creates the event for the draft and title when none is stored, with one alert for the key.
    // Otherwise the alert with the key's id is updated, or added when missing, and the event is
    // saved again.
    suspend fun syncAlertEntry(
        draft: TaskDraft,
        key: AlertKey
    ) {
        val event = taskRepository.observeEvent(draft.id, getTitle()).first()

        if (event == null) {
            val newEvent = alertCalculator.createEvent(draft, getTitle())
            taskRepository.saveAlert(alertCalculator.createAlert(key, newEvent.id))
            saveTaskItem(newEvent)
        } else {
            val alertEntity = event.alerts.find { it.keyId == key.id }
            if (alertEntity != null) {
                // A removed key stamps the deletion time with the current UTC time; otherwise the
                // deletion time is cleared to null. updatedAt is refreshed in both cases.
                val deleted = if (key.removed.value) dateFormatter.now(DateTimeZone.UTC) else null
                val updated = alertEntity.copy(deletionTime = deleted, updatedAt = dateFormatter.now(DateTimeZone.UTC))
                taskRepository.saveAlert(updated)
            } else {
                val alert = alertCalculator.createAlert(key, event.id)
                taskRepository.saveAlert(alert)
            }
            saveTaskItem(event)
        }
    }

    //endregion

    suspend fun refreshIfChanged(
        draft: TaskDraft,
        task: Task
    ): TaskDraft {
        // Reloads the recurrence only when hasChanged reports a difference, and takes just
        // schedule, reminders and remindersEdited from it. Every other draft field is kept.
        return if (hasChanged(draft, task)) {
            val reloaded = alertCalculator.loadRecurrence(task, draft.id, ColorPalette2.EDIT, getTitle(), null)
            draft.copy(schedule = reloaded.schedule, reminders = reloaded.reminders, remindersEdited = reloaded.remindersEdited)
        } else {
            draft
        }
    }

    //region Save
    suspend fun confirmAndUpdateTask() {
        // Saves after the user confirmed. Without a stored recurring task that has linked items,
        // the draft is created and synced as new. Otherwise the edit goes through processRequest
        // for this occurrence only, and a false answer stops the method before any unlink or side
        // effect.
        if (editorState.value !is Edit) {
            errorReporter.report(IllegalStateException("EditorViewModel updateTaskAndSubtaskAfterConfirmation should be in Edit state, but is in ${editorState.value}"))
            return
        }

        val draft = (editorState.value as Edit).draft

        val task = taskRepository.loadTaskWithSubtasks(draft.id)?.takeIf { it.isRecurring() }
        if (task == null || !hasLinkedItems(task)) {
            val createdId = createAndSync(draft, null)
            filterTasks(this, TaskIdTarget(createdId))
        } else {
            val updatedTask = markEditedBy(task, getTitle()).copy(title = getTitle())
            val prepared = applyAlertChanges(draft, updatedTask)
            if (!processRequest(task, updatedTask, prepared, EditSource.OnlyThis)) {
                return
            }
        }

        val link = draft.link
        // An external link is dropped from calendar sync once the save has gone through.
        if (link is ExternalLink) {
            calendarSync.unlink(link.externalId)
        }
        saveListener.onSaved()
        incrementEngageCounter()

        // The normalized title is kept in the saved state. A non-blank one is also parsed as a
        // date and shown in the calendar, as a side effect inside update.
        val date = normalizedTitle(alertCalculator.buildTask(draft))
        saveState.update {
            if (date.isNotBlank()) {
                calendarNavigator.showDate(dateFormatter.parseDate(date))
            }
            Saved(date)
        }
    }

    //endregion

    private var isInitialized = false

    private var saveJob: PendingSaveJob? = null

    private var reloadJob: PendingSaveJob? = null

    private var pendingTaskId: String? = null

    private var pendingRequestId: String? = null

    // sync only works while an existing task is edited and at least one of the next two flags is
    // set.
    private var editingExisting = false

    private var fieldsChanged = false

    private var scheduleChanged = false

    /**
     * Reloads the edited task, works out the edit scope and stores the resulting
     * intents, then triggers a sync and refreshes the reminder time.
     */
    suspend fun sync(scope: ScopeOption) {
        // Needs an existing task with field or schedule changes, plus a task id, a request id and
        // a scope that maps. Any missing piece ends the method without a report.
        if (!(editingExisting && (fieldsChanged || scheduleChanged))) return
        val taskId = pendingTaskId ?: return
        val requestId = pendingRequestId ?: return
        val requestedScope = toUpdateScope(scope) ?: return
        try {
            val originalTask = taskRepository.loadTaskWithSubtasks(taskId) ?: return
            val intent = fetchIfEnabled(originalTask)
            val effectiveTaskId = intent?.recurringId ?: originalTask.id
            val current = editorState.value as? EditState ?: return
            val pendingTask = resolvePendingTask(current.currentDraft(), originalTask)
            // A pending task forces All. Otherwise the scope comes from the stored task, the
            // requested scope and any intent.
            val effectiveScope =
                if (pendingTask != null) EditSource.All else resolveEditSource(originalTask, requestedScope, intent)
            // The task counts as linked when an intent exists or when any stored record for its
            // effective id is local or pending.
            val hasLocalOrPending = intent != null ||
                intentStore.fetchRecordByKey(effectiveTaskId).any { it.isLocalOrPending }

            // Simple case: all occurrences, nothing linked and no pending task stores one intent
            // without changes. Otherwise the draft is saved, committed and refreshed, and the full
            // set of changes, with added and removed ids, is stored.
            if (effectiveScope == EditSource.All && !hasLocalOrPending && pendingTask == null) {
                applyPendingChange()
                intentStore.saveRecord(intentFactory.buildIntent(effectiveTaskId, requestId, effectiveScope, null))
            } else {
                val task = withDefaultZone(originalTask)
                var draft = saveDraft(current.currentDraft(), task)
                draft = commitDraft(draft, task)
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

            // The sync trigger, share tracking and reminder time run only after the intents are
            // stored.
            syncTrigger.trigger()
            shareLeaveTask(originalTask, getTitle())
            setReminderTime(LocalDates.format(timeSource.now()))
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            errorReporter.reportError(e)
            eventState.post(ErrorEvent(ResourceText(2131886417)))
        }
    }

    var lastQuery: String? = null

    var pendingSave: PendingSaveJob? = null

    // Applies the current edit; for recurring tasks the scope decides which occurrences change.
    suspend fun handleAction(scope: EditScope?) {
        if (scope == EditScope.Cancel) {
            // Cancel only marks the editor as cancelled; nothing is read or written.
            uiState.update { EditorState.Cancelled }
            return
        }

        if (editorState.value !is Edit) {
            appLog.reportError(IllegalStateException(("EditorViewModel updateTaskAndSubtasks should be in Edit state, but is in " + (editorState.value))))
            return
        }

        val editDraft = (editorState.value as Edit).draft

        val original = taskRepository.getTask(editDraft.id) ?: return

        val prepared = copyForEdit(original)

        val draft = mergeDraft(editDraft, prepared)

        // A recurring task is targeted by name and any other task by key. Later branches may
        // replace the target with the id their save returns.
        var target: OperationTarget = if (prepared.isRecurring()) {
            TargetByName(draft.id)
        } else {
            TargetByKey(draft.id)
        }

        // The order of checks matters. A child always keeps subtasks, and a non-recurring or
        // subtask-less original never does. A recurring draft or a changed recurrence keeps them.
        // Otherwise they are kept only when a subtask group is found.
        val keepsSubtasks = when {
            original.isChild -> true
            !prepared.isRecurring() || !hasSubtasks(original) -> false
            draft.isRecurring() || recurrenceChanged(draft, prepared) -> true
            else -> findSubtaskGroup(draft, original) != null
        }

        // A subtask that is given a repeat rule needs its own confirmation
        val subtaskBecomesRecurring = !prepared.isRecurring() && draft.isRecurring() &&
            !original.isRecurring() && (original.isChild || original.parentId != null)

        var saved = draft

        if (!subtaskBecomesRecurring) {
            if (keepsSubtasks) {
                val group = findSubtaskGroup(draft, original)
                // A changed recurrence with no subtask group sends the editor to Idle without
                // saving.
                if (prepared.isRecurring() && recurrenceChanged(draft, prepared) && group == null) {
                    uiState.update { EditorState.Idle }
                    return
                }
                // With no scope, the origin is All.
                val origin = scope?.let { originFor(it) } ?: TaskOrigin.All
                if (!confirmSubtaskEdit(original, prepared, draft, origin)) {
                    return
                }
                if (group != null) {
                    saved = applyToSubtasks(draft, prepared)
                }
            } else if (prepared.isRecurring()) {
                if (draft.isRecurring()) {
                    when (scope) {
                        EditScope.ThisOnly -> target = TargetByKey(updateSingle(draft, prepared))
                        EditScope.ThisAndFollowing -> target = TargetByName(updateFollowing(draft, prepared))
                        EditScope.All -> updateSeries(draft, prepared)
                        else -> {
                            // Without a scope, only an unchanged rule with no repeat edit updates
                            // the series; anything else sends the editor to Idle.
                            if (prepared.repeatRule == draft.repeat.rule && !draft.repeatEdited) {
                                updateSeries(draft, prepared)
                            } else {
                                uiState.update { EditorState.Idle }
                                return
                            }
                        }
                    }
                } else {
                    target = TargetByKey(stopRecurrence(draft, prepared))
                }
            } else if (draft.isRecurring()) {
                target = TargetByName(startRecurrence(draft, prepared))
            } else {
                saveTask(draft, prepared, false)
            }
        } else if (!confirmRecurringSubtask(original, prepared, draft)) {
            return
        }

        // syncTarget runs only on paths that did not go through a subtask confirmation.
        if (!keepsSubtasks && !subtaskBecomesRecurring) {
            syncTarget(target)
        }
        when (val placement = saved.placement) {
            is HashSymbol -> {
                // A page placement refreshes the page it names.
                pageRepository.refreshPage(placement.pageName)
            }

            else -> {}
        }
        editSyncer.sync()
        resetEditor()

        val task = eventBuilder.build(saved)

        val text = dueDateText(task)

        uiState.update {

            // The due-date text is parsed and logged as a side effect inside update. The saved
            // state carries the text either way.
            if (!text.isBlank()) {
                val time: DateTime = timeProvider.parse(text)
                analytics.logDate(time)
            }

            EditorState.Saved(text)
        }
    }

    private var hasLoadedData = false

    // Applies updater to the current data of eventState while it is active, and posts the result
    // only when it is not null.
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

    // Posts the transformed data. When the transform returns null, the current data is posted
    // again.
    private fun updateLoadedState(transform: (Task?) -> Task?) {
        eventState.transformIfData { state ->
            val curState = state
            val next = transform(curState)
            next?.let { eventState.postData(null, next) } ?: run {
                eventState.getValue().dataOrNull<Any?>()?.let { data ->
                    eventState.postData(null, data)
                }
            }
        }
    }

    // Runs only while isReadOnly is set, and a pending alert hands the work to sync with All.
    // Otherwise the current task is filtered, synced and saved carried forward as overdue. Pending
    // syncs are then notified, and tracking and the reminder time are updated.
    suspend fun initialize() {
        if (!isReadOnly) return
        if (hasPendingAlert) {
            sync(EditScope.All)
            return
        }
        try {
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
            // A failure other than cancellation is logged and shown as a load error; cancellation
            // is rethrown above.
            val errorEvent = ErrorEvent(StringResource(R.string.err_load_task_data))
            eventState.value = errorEvent
        }
    }

    var lastSavedId: String? = null

    var suggestionApplied: Boolean = false

    lateinit var pendingItems: List<PendingItem>

    // Turns the draft into a stored task, moves its events and links over to the new task and
    // removes the draft's leftovers; returns the new task's id.
    suspend fun saveDraftAsTask(draft: TaskDraft, original: Task): String {
        val now: DateTime = dateTimes.nowIn(zoneId())
        val service = dateTimes as DefaultDateTimeService
        // The creation stamp holds the current time in the user's zone, with its day, week, month
        // and year from the service.
        val stamp = CreationStamp(now, service.dayOf(now), zoneId(), service.weekOf(now), service.monthOf(now), service.yearOf(now))
        val newId = idGenerator.newId()
        val newDraft = draft.copy(id = newId, creationStamp = stamp)
        val built = prepareTask(bindToDraft(converter.buildTask(newDraft), newId), newId)
        // A color index equal to the original's is dropped to null, so the theme override records
        // only a different color.
        var colorIndex = built.theme.colorIndex
        if (colorIndex != null) {
            val originalColorIndex = original.theme.colorIndex
            if (originalColorIndex != null && colorIndex == originalColorIndex) {
                colorIndex = null
            }
        }
        val task = built.copy(
            themeOverride = resolveThemeOverride(original, built.palette, built.paletteVariant, colorIndex),
        )
        saveTask(task)
        // The returned map translates old ids into the new task's ids. Event links below are
        // rewritten through it.
        val idMap = copyFields(newDraft, task.id) as Map<*, *>
        onTaskSaved(task)

        // The task stored under the draft's id is saved again in the user's zone with tomorrow's
        // day key.
        val dayKey = formatDayKey(now.plusDays(1))
        val stored = repository.observeTask(draft.id).first()
        if (stored != null) {
            saveTask(inZone(stored, zoneId()).copy(dayKey = dayKey))
        }

        // An event is kept when it is in the user's zone, or when the current time in its own zone
        // is after now.
        val relevantEvents = repository.observeEvents(draft.id).first().filter { event ->
            event.zoneId == zoneId() || dateTimes.nowIn(event.zoneId).isAfter(now)
        }
        for (event in relevantEvents) {
            val links = ArrayList<EventLink>()
            for (link in event.links) {
                // A link whose target has no new id is dropped and deleted from storage. The
                // remaining links are saved with their new target.
                val targetId = idMap[link.targetId] as String?
                val moved = if (targetId != null) link.copy(targetId = targetId) else null
                if (moved != null) {
                    links.add(moved)
                }
            }
            val keptIds = links.map { it.id }.toSet()
            val movedEvent = event.copy(taskId = task.id, links = links)
            saveEvent(movedEvent)
            for (link in event.links.filter { !keptIds.contains(it.id) }) {
                repository.deleteLink(link.id)
            }
            for (link in movedEvent.links) {
                repository.saveLink(link)
            }
        }
        // The draft's records are cleared last, after everything has been copied.
        repository.clearDraft(draft.id)

        // A notification is scheduled only when the draft's schedule has a zone.
        if (!draft.schedule.zoneId.isBlank()) {
            val startTime: LocalTime = draft.startTime
            val start = draft.schedule.date.atTime(startTime)
            val startText = (dateTimes as DefaultDateTimeService).formatter.format(start)
            val end = start.plusMinutes(draft.duration)
            val endText = (dateTimes as DefaultDateTimeService).formatter.format(end)
            scheduleNotification(original, task, startText, endText)
        }
        return task.id
    }

    // Adds a suggestion at most once: it stops when the draft cannot suggest or already has one.
    // The zone is the draft's, or the user's when the draft's is blank. A found suggestion also
    // sets suggestionApplied.
    suspend fun applySuggestion() {
        val state = editorState.value as? DraftState ?: return
        val draft = state.draft
        if (!draft.canSuggest() || draft.suggestion != null) return
        val task = converter.buildTask(draft)
        val stamped = task.copy(updatedAt = timeSource.now())
        val draftZone = draft.schedule.zoneId
        val zone = if (draftZone.isBlank()) zoneId() else draftZone
        val suggestion = suggestions.suggestFor(stamped, zone)
        if (suggestion != null) {
            suggestionApplied = true
            editorState.value = state.copy(draft = draft.copy(suggestion = suggestion))
        }
    }

    // The id comes from the argument first, then the draft, then the selection state.
    fun refreshPendingSelection(taskId: String?) {
        var id = taskId
        if (id == null) {
            id = (editorState.value as? DraftState)?.draft?.id
            if (id == null) {
                id = selectionState.value.taskId
            }
        }
        val statusById = pendingItems.associate { normalizeId(it.id) to it.status }
        // Each selected id keeps its stored status, unless that status is PendingRemoval or
        // missing; both of those become PendingAddition. Items follow the sorted ids.
        val items = selectedIds.sorted().map { selected ->
            val status = statusById[selected]?.takeIf { it != PendingStatus.PendingRemoval }
                ?: PendingStatus.PendingAddition
            PendingItem(selected, status)
        }
        selectionState.value = SelectionState(id, items)
    }

    // Refreshes through the sync service only when the task asks for it; otherwise returns null.
    suspend fun refreshIfNeeded(task: Task): Any? {
        if (task.needsRefresh) {
            return syncService.refresh(task.id)
        }
        return null
    }

    private val updateChannel: Channel<ActionContinuation>

    private val retryCount: Int

    private val baseUrl: String

    private val appVersion: String

    private var includedValues: Set<Any?>

    private var excludedValues: Set<Any?>

    private val _editorState: MutableStateFlow<Any?>

    private val _eventState: MutableStateFlow<Any?>

    private val _errorFlow: MutableStateFlow<Any?>

    private val _attachmentsState: MutableStateFlow<Any?>

    // Written: what these fields start as (the fragment declares them without a value): an
    // open update channel, no retries, no server address or version of the editor's own, no
    // people included or excluded, and empty states.
    init {
        updateChannel = Channel(Channel.UNLIMITED)
        retryCount = 0
        baseUrl = ""
        appVersion = ""
        includedValues = emptySet()
        excludedValues = emptySet()
        _editorState = MutableStateFlow(null)
        _eventState = MutableStateFlow(null)
        _errorFlow = MutableStateFlow(null)
        _attachmentsState = MutableStateFlow(null)
    }

    // Queues a shared-task edit and reports whether it was accepted. Series info forces the All
    // scope. A plain All edit of an unlinked task without series info is saved locally and
    // dispatched at once.
    suspend fun submitEdit(
        original: Task,
        edited: Task,
        draft: DraftRecord,
        requestedSource: EditSource
    ): Boolean {
        val sharedIntent = findSharedIntent(original)
        val key = sharedIntent?.id ?: original.id
        val seriesInfo = loadSeriesInfo(draft, original)
        val source = if (seriesInfo != null) {
            EditSource.All
        } else {
            resolveEditSource(original, requestedSource, sharedIntent)
        }

        // Without a shared intent, the task still counts as linked when any stored entry for its key is active
        val isLinked = sharedIntent != null || aiTaskGenerator.loadForKey(key).any { it.isActive() }

        if (source == EditSource.All && !isLinked && seriesInfo == null) {
            saveLocally(draft, edited)
            dispatch(this, RemoteTarget(original.id))
            return true
        }

        // The account key is the cached one, or the loaded key after normalizing. Without either,
        // an error event is posted and false is returned.
        val accountKey = cachedKey ?: calendarSync.loadKey().getOrNull()?.let { normalizeKey(it) }
        if (accountKey == null) {
            _errorFlow.value = ErrorEvent(TextResource(2131886398))
            return false
        }

        val included = includedValues
        val excluded = excludedValues
        val resolvedAccountName = resolveAccountName()
        val tracker = resourceProvider
        // Series changes are applied to the draft before the payload is built.
        val finalDraft = if (seriesInfo != null) applySeriesChanges(draft, edited) else draft
        val payload = buildPayload(finalDraft, edited)

        val actions = tracker.buildSaveActions(
            key,
            accountKey,
            included,
            excluded,
            source,
            resolvedAccountName,
            payload,
            sharedIntent?.details,
            seriesInfo
        )
        aiTaskGenerator.enqueue(actions)
        return true
    }

    // Converts a series into a one-time task through queued actions, posting an error event and
    // returning false when no account key is found. The snapshot holds the built task's
    // attributes, computed with the display offset, and the draft is set to Once.
    suspend fun submitConversion(
        original: Task,
        edited: Task,
        draft: DraftRecord
    ): Boolean {
        val accountKey = cachedKey ?: calendarSync.loadKey().getOrNull()?.let { normalizeKey(it) }
        if (accountKey == null) {
            _errorFlow.value = ErrorEvent(TextResource(2131886398))
            return false
        }

        val settings = accountProvider.settingsFlow().first()
        val offset = toWholeNumber(DisplaySettings.offsetOf(settings))

        val builtTask = alertCalculator.buildTask(draft)
        val attributes = SeriesInfo.fromTask(builtTask, null, true, offset)
        // Blank notes become null in the snapshot.
        val notes = builtTask.notes
        val snapshot = TaskSnapshot(
            attributes.start,
            attributes.end,
            builtTask.title,
            if (!notes.isBlank()) notes else null,
            attributes.allDay,
            attributes.important,
            attributes.pinned,
            attributes.done,
            attributes.hasReminder,
            attributes.hasRepeat,
            attributes.hasLocation,
            attributes.color,
            attributes.priority,
            attributes.zoneId
        )
        val onceDraft = draft.copy(repeatMode = RepeatMode.Once)

        val sharedIntent = findSharedIntent(original)
        val sharedId = sharedIntent?.id

        // Without a shared intent, the change is saved locally and the actions target the local id
        // with an empty payload. With one, they target the remote id with a payload and the
        // intent's details.
        val actions = if (sharedIntent == null || sharedId == null) {
            saveDraft(onceDraft, edited, false)
            resourceProvider.buildConvertActions(
                LocalTarget(original.id),
                accountKey,
                includedValues,
                excludedValues,
                draft.account.name,
                snapshot,
                ActionPayload(),
                null
            )
        } else {
            val target = RemoteTarget(sharedId)
            val included = includedValues
            val excluded = excludedValues
            val resolvedAccountName = draft.account.name
            val tracker = resourceProvider
            val payload = buildPayload(onceDraft, edited)
            tracker.buildConvertActions(
                target,
                accountKey,
                included,
                excluded,
                resolvedAccountName,
                snapshot,
                payload,
                sharedIntent.details
            )
        }

        aiTaskGenerator.enqueue(actions)
        return true
    }

    var pendingSearchQuery: String? = null

    // Saves the new task from the cached state, which must be an ErrorReporterSource. It writes
    // the draft, alarms, extras, pending items and linked alert keys, then schedules alerts and
    // syncs a calendar source. Finally it publishes the task, tracks analytics, bumps the engage
    // counter and emits the saved message.
    suspend fun loadEditor() {
        val cachedState = editorState.value
        if (cachedState !is ErrorReporterSource) {
            return
        }
        var draft = cachedState.draft
        val title = draft.title as? RawText
        // Only a title that is exactly empty is replaced; a title made of spaces is kept.
        if (title != null) {
            val text = title.text
            if (text != null && text.length == 0) {
                // An empty title is replaced by the default title string
                draft = draft.copy(title = ResourceText(2131888687))
            }
        }
        val task = taskRepository.save(draft)
        saveAlerts(task)
        // A recurring task is filtered as a series, and any other task as a single item.
        val target = if (task.isRecurring()) SeriesTarget(task.id) else SingleTarget(task.id)
        filterTasks(this, target)
        saveExtras(draft)
        for (item in TaskRepository.pendingItems(taskRepository, draft)) {
            itemProcessor.process(item)
        }
        if (draft.hasAlertKeys()) {
            for (alertKey in Lists.asList(draft.alertKeys)) {
                if (alertKey.link != null) {
                    applyDraft(draft, alertKey)
                }
            }
        }
        scheduleAlerts(task)
        reminderScheduler.refresh()
        val source = draft.source
        if (source is CalendarSource) {
            calendarSync.syncCalendar(source.calendarId)
        }
        taskHolder.currentTask.update { task }
        val tracker = analytics
        // Start and end texts are sent only when the schedule has a time label; otherwise both are
        // empty.
        if (!Strings.isBlank(draft.schedule.timeLabel)) {
            val start = draft.schedule.date.atTime(draft.startTime)
            val dateFormatter = formatter as DefaultFormatter
            val startText = dateFormatter.dateTimeFormat.print(start)
            val end = start.plusMinutes(draft.duration)
            val endText = dateFormatter.dateTimeFormat.print(end)
            // Tags go with the event only while a search query is pending and completed is set.
            val tags = if (pendingSearchQuery != null && completed) expandedIds else null
            tracker.track(Util.event(eventName, TaskEventParams.of(task, startText, endText, tags)))
        } else {
            val tags = if (pendingSearchQuery != null && completed) expandedIds else null
            tracker.track(Util.event(eventName, TaskEventParams.of(task, "", "", tags)))
        }
        incrementEngageCounter()
        val message = savedMessage(task)
        // The message is shown as a side effect inside update, and the saved event carries it
        // either way.
        eventState.update {
            if (!Strings.isBlank(message)) {
                messenger.show(Formatter.message(formatter, message))
            }
            SavedEvent(message)
        }
    }

    // Saves the stored task as an edit draft first and then the edited draft, and returns both as
    // a before-and-after pair.
    suspend fun saveEdit(draft: TaskDraft, task: Task): TaskUpdate {
        val editDraft = taskRepository.createDraft(task, draft.id, OpenMode.EDIT, getTitle(), null)
        val before = taskRepository.save(editDraft)
        val after = taskRepository.save(draft)
        return TaskUpdate.of(before, after)
    }

    // Works out how a linked recurring task's rule changed. It returns StopRepeating when the
    // saved draft no longer repeats, and ReplaceRule when frequency, interval, start, weekly days
    // or monthly day differ. It returns ChangeRange when only the end of the range differs, and
    // null otherwise.
    suspend fun computeChangeDiff(rq: TaskDraft, l: Task): TaskChanges? {
        if (!l.isRecurring() || !hasLinkedItems(l)) {
            return null
        }
        var draft = rq
        val zoned = withDefaultZone(l)
        // The draft is merged with the zoned task only when the two differ.
        if (hasChanged(rq, zoned)) {
            draft = mergeDraft(rq, zoned)
        }
        val updated = taskRepository.save(draft)
        val settings = Util.awaitFirst(calendarSync.settings())
        val weekStart = Weekdays.toIndex(CalendarSettings.weekStart(settings))
        val frequency = l.frequency
        val interval = l.interval
        val newFrequency = updated.frequency
        val newUntil = updated.untilDate
        val newInterval = updated.interval
        val newStart = updated.startDate
        if (l.isRecurring()) {
            if (!updated.isRecurring()) {
                return TaskChanges(RecurrenceChange.StopRepeating, RecurrenceEdit())
            }
            val sameStart = newStart == l.startDate
            // A monthly rule counts as changed when the new day of month differs from the old one
            val dayOfMonthChanged = if (newFrequency == Frequency.Monthly && frequency == Frequency.Monthly) {
                val day = updated.monthlyRule.dayOfMonth
                if (day != null) {
                    val oldDay = l.monthlyRule.dayOfMonth
                    // A monthly rule whose old day is missing counts as changed when the new rule
                    // has a day.
                    oldDay == null || day != oldDay
                } else {
                    false
                }
            } else {
                false
            }
            // Weekly days count only on a side whose frequency is weekly; for example, weekly
            // Monday and Wednesday against weekly Monday is a change.
            val ruleChanged = if (newFrequency == frequency && newInterval == interval && sameStart) {
                val newDays = if (newFrequency == Frequency.Weekly) updated.weekdays.toSet() else emptySet()
                val oldDays = if (frequency == Frequency.Weekly) l.weekdays.toSet() else emptySet()
                !(newDays == oldDays && !dayOfMonthChanged)
            } else {
                true
            }
            // A different start changes both the rule and the range.
            val rangeChanged = !(sameStart && newUntil == l.untilDate)
            if (ruleChanged || rangeChanged) {
                // restart is true when the frequency, interval or start moved, and it is handed to
                // RuleBuilder.
                val restart = newFrequency != frequency || newInterval != interval || !sameStart
                // A rule change decides the kind, and the range is filled in too when it also
                // changed.
                val change = if (ruleChanged) RecurrenceChange.ReplaceRule else RecurrenceChange.ChangeRange
                val rule = if (ruleChanged) RuleBuilder.build(updated, l, restart, weekStart) else null
                val range = if (rangeChanged) {
                    // A blank end date becomes null.
                    DateRange(newStart, if (Strings.isBlank(newUntil)) null else newUntil)
                } else {
                    null
                }
                return TaskChanges(change, RecurrenceEdit(rule = rule, range = range))
            }
        }
        return null
    }

    // A detached or this-only override always maps to All. Otherwise AllFuture becomes All when
    // getTitle() compares at or before the start, and any other key is returned unchanged.
    fun pendingChangeKey(task: Task, key: EditSource, override: RecurrenceOverride?): EditSource {
        if (override != null && (override.change == RecurrenceChange.Detach || override.scope == EditSource.OnlyThis)) {
            return EditSource.All
        }
        val start = override?.startDate ?: task.startDate
        // Editing all future occurrences from the first one covers the whole series
        if (key == EditSource.AllFuture && getTitle().compareTo(start) <= 0) {
            return EditSource.All
        }
        return key
    }

    var sourceId: String? = null

    var hasOriginal: Boolean = false

    var originalHasLinkedItems: Boolean = false

    var originalIsPrivate: Boolean = false

    lateinit var initialIds: Set<String>

    lateinit var currentIds: Set<String>

    // Written: a shared task's people, as the editor opens, are none yet, before and after its
    // edit (the timed and save steps read them).
    init {
        initialIds = emptySet()
        currentIds = emptySet()
    }

    // Chooses between saving and asking. An invitation with a recurrence change saves for All, and
    // one with other changes opens the answer dialog. Otherwise the draft is compared with the
    // stored event. With no change it is saved with no scope, unless an invitation's people
    // changed; every other case opens the discard dialog.
    suspend fun saveTaskOrShowAnswerDialog() {
        if (editorState.value !is EditState) {
            errorReporter.report(IllegalStateException("EditorViewModel showAnswerDialogOrSaveTask should be in Edit state, but is in ${editorState.value}"))
            return
        }
        val rq = (editorState.value as EditState).draft
        val l = taskRepository.fetchTask(rq.id) ?: return
        val zoned = withDefaultZone(l)
        val isInvitation = l.isEvent() && hasLinkedItems(l)
        if (isInvitation && applyRecurrenceChange(rq, l) != null) {
            handleAction(EditScope.All)
            return
        }
        if (isInvitation && hasChanged(rq, zoned)) {
            dialogState.update { AnswerDialog }
            return
        }
        // Compares the draft with the stored event field by field.
        val changed = zoned.isEvent() && rq.isEvent() && run {
            val allDay = rq.isAllDay
            val eventAllDay = zoned.isAllDay
            // Start time and date count only when neither side is all-day. The title is read from
            // the input's text value.
            if (!allDay && !eventAllDay && rq.startTime != zoned.startTime ||
                !allDay && !eventAllDay && rq.date != dayOf(zoned.date) ||
                eventBuilder.calendarId(rq.calendar) != zoned.calendarId ||
                rq.description != zoned.description ||
                rq.priority != zoned.priority ||
                rq.timeZone != zoned.timeZone ||
                allDay != eventAllDay ||
                (rq.titleInput.text.value as String) != zoned.title ||
                rq.reminder.offset != zoned.reminderOffset ||
                rq.status != zoned.status
            ) {
                return@run true
            }
            val drafts = subtaskDrafts(rq.subtasks)
            val subtasks = zoned.subtasks
            if (drafts.isNotEmpty() || subtasks.isNotEmpty()) {
                // A different number of subtasks is a change. So is any subtask that is missing by
                // id or differs in done state or text.
                if (drafts.size != subtasks.size) {
                    return@run true
                }
                val differences = drafts.map { item ->
                    val saved = subtasks.firstOrNull { item.id == it.id }
                    saved == null || item.isDone != saved.isDone || item.text() != saved.text
                }
                if (differences.any { it }) {
                    return@run true
                }
            }
            val options = rq.participants
            val participants = zoned.participants
            // Only selected options count, and their number must match the saved participants.
            if (options.filter { it.isSelected }.size != participants.size) {
                return@run true
            }
            // Every selected option must find a saved participant with the same id and the same name,
            // value and note.
            options.filter { it.isSelected }.any { option ->
                val participant = participants.firstOrNull { option.id == it.id }
                participant == null || !(participant.name == option.name && participant.id == option.id &&
                    participant.value == option.value && participant.note == option.note)
            }
        }
        // With no change, the draft saves at once if it is not an invitation, has no source, or
        // its people are unchanged.
        if (!changed && (!isInvitation || sourceId == null || initialIds == currentIds)) {
            handleAction(null)
            return
        }
        dialogState.update { DiscardChangesDialog }
    }

    // A missing duration becomes 0, the task leaves the inbox, and its slots become the all-day
    // alerts.
    suspend fun showAsAllDay() {
        if (editorState.value !is EditState) {
            errorReporter.report(IllegalStateException("EditorViewModel showAsAllDay should be in Edit state, but is in ${editorState.value}"))
            return
        }
        val rq = (editorState.value as EditState).draft
        val duration = rq.duration ?: 0
        val options = formMapper.allDayAlerts(rq.remindersEnabled)
        val draft = rq.copy(duration = duration, isAllDay = true, isInbox = false, slots = options)
        editorState.update { EditState(taskActionType(), ViewHolder(this, 2), draft, false) }
    }

    // Keeps the duration, with 0 for a missing one, and marks the task as inbox rather than
    // all-day.
    fun showAsInbox() {
        if (editorState.value is EditState) {
            val rq = (editorState.value as EditState).draft
            val updated = rq.copy(duration = rq.duration ?: 0, isAllDay = false, isInbox = true)
            editorState.update { EditState(taskActionType(), ViewHolder(this, 2), updated, false) }
            return
        }
        errorReporter.report(IllegalStateException("EditorViewModel showAsInbox should be in Edit state, but is in ${editorState.value}"))
    }

    // Clears the duration to null, sets the timed alerts, and applies the pending change when
    // people are already chosen.
    suspend fun showAsTimedTask() {
        if (editorState.value !is EditState) {
            errorReporter.report(IllegalStateException("EditorViewModel showAsTimedTask should be in Edit state, but is in ${editorState.value}"))
            return
        }
        val rq = (editorState.value as EditState).draft
        val options = formMapper.timedAlerts(rq.remindersEnabled)
        val draft = rq.copy(duration = null, isAllDay = false, isInbox = false, slots = options)
        editorState.update { EditState(taskActionType(), ViewHolder(this, 2), draft, false) }
        if (currentIds.isNotEmpty()) {
            applyPendingChange()
        }
    }

    // Builds a new draft and saves it at once. The color comes from settings as in
    // loadSuggestions, and a date is parsed from getTitle() when it is not empty.
    suspend fun showCreateTask(deleteExisting: Boolean) {
        val colorKey = settingsRepository.defaultColor().first()
        val color: ColorChoice = if (!colorKey.startsWith("#")) {
            val named = ColorName.all.firstOrNull { it.key == colorKey }
            if (named != null) NamedColor(named) else CustomColor(colorKey)
        } else {
            HexColor(colorKey)
        }
        val dateTime: DateTime? = if (getTitle().length > 0) dateTimeParser.parse(getTitle()) else null

        val currentState = editorState.value
        // From Empty, its title and placement seed the draft. From any other state, only
        // deleteExisting lets the method go on, seeded from the record stored under "at" or with
        // no placement.
        val input = if (currentState is EmptyState) NewTaskInput(currentState.title, currentState.placement) else null

        if (input == null && !deleteExisting) {
            errorReporter.report(IllegalStateException("EditorViewModel showCreateTask should be in Empty state, but is in ${editorState.value}"))
            return
        }

        val seed = input ?: run {
            val record = keyValueStore.read("at")
            NewTaskInput("", if (record != null) Placement(record.section, record.index) else Placement.NONE)
        }

        val eventId = idGenerator.newId()
        val rq = eventBuilder.createDraft(eventId, seed.title, seed.placement, color, dateTime, presetWeight, presetCount, editMode, deleteExisting)
        editorState.update { EditState(TaskActionType.CreateTask, ViewHolder(this, 4), rq, false) }
        saveTask(rq)
    }

    // Builds the edit draft from the event with its new title. The reference, hasOriginal and the
    // private and linked flags hold only when the event's source title equals oldTitle and this is
    // not a copy.
    suspend fun applyTitleChange(l: CalendarEvent, oldTitle: String, title: String) {
        val updated = withTitle(l, title).copy(pendingTitle = title)
        val created = eventBuilder.draftFromEvent(updated, oldTitle, editMode, title, null)
        val reference = l.reference
        var source: String? = l.sourceTitle
        val sameSource = source == oldTitle
        val rq = created.copy(reference = if (sameSource && editMode != EditMode.COPY) reference else null)
        editorState.update { EditState(taskActionType(), ViewHolder(this, 2), rq, false) }
        if (source != oldTitle || editMode == EditMode.COPY) {
            source = null
        }
        hasOriginal = source != null
        originalIsPrivate = source != null && l.isPrivate
        originalHasLinkedItems = source != null && hasLinkedItems(l)
        // Only a copy searches with ids related to the current account.
        val ids: Set<String> = if (editMode == EditMode.COPY) {
            accountService.currentAccountId().getOrNull()?.let { relatedIds(l, it) } ?: emptySet()
        } else {
            emptySet()
        }
        startSearch(rq, source, source != null && l.recurrence != null, ids)
    }

    var pendingText: String? = null

    var selectionChanged: Boolean = false

    var selectionEnabled: Boolean = false

    var userEdited: Boolean = false

    var autoApplyAllowed: Boolean = false

    var suggestionAllowed: Boolean = false

    var cachedResults: List<*>? = null

    lateinit var selectedTerms: Set<String>

    // Loads a task into the edit state. ADD_FROM_INBOX picks a free time that fits the task's
    // duration, and a copy looks up matching search terms. Suggestions and auto-apply are allowed
    // only with initial text and a task that allows them.
    suspend fun startEditing(task: Task, note: String?, initialText: String?) {
        var terms: Set<String> = emptySet()
        val time: LocalTime? = if (editMode != ColorPalette2.ADD_FROM_INBOX) {
            null
        } else {
            alarmScheduler.findAvailableTime(task.duration, getTitle())
        }
        val draft = alertCalculator.loadRecurrence(task, note, editMode, getTitle(), time)
        if (editMode == ColorPalette2.COPY) {
            val listId = calendarSync.fetch().getOrNull()
            val matching = if (listId != null) AppHelpers.getMatchingSearchTerms(task, listId) else null
            if (matching != null) {
                terms = matching
            }
        }
        editorState.update { EditState(taskActionType(), EditorCallback(this, 2), draft, false) }
        // Reset so canApplySuggestion treats the next change as the first one.
        userEdited = false
        val allowed = initialText != null && task.allowsSuggestions
        suggestionAllowed = allowed
        autoApplyAllowed = allowed
        val linked = initialText != null && task.linkedItem != null
        startSearch(draft, initialText, linked, terms)
    }

    // A template is re-bound to getTitle() and takes it as its title; any other task is returned
    // as it is.
    fun withCurrentTitle(task: Task): Task =
        if (task.isTemplate()) TaskMappers.reassign(task, getTitle()).copy(title = getTitle()) else task

    fun addOffsetAlert(offset: Int) {
        if (editorState.value is EditState) {
            val draft = (editorState.value as EditState).draft
            val alert = alertFactory.buildOffsetAlert(offset, idGenerator.newId())
            // The new alert is added and the list sorted with AlertComparator, so the alert lands
            // in order.
            val sorted = (draft.alerts + alert).sortedWith(AlertComparator(21))
            editorState.update {
                EditState(taskActionType(), EditorCallback(this, 2), draft.copy(alerts = sorted), false)
            }
            return
        }
        errorReporter.report(
            IllegalStateException("EditorViewModel addOffsetAlert should be in Edit state, but is in ${editorState.value}")
        )
    }

    // Moves the start and keeps the duration. An end that lands on day 1 after 11:59 is pinned to
    // day 1 at 11:59, and the start is moved back by the same duration. Reminders follow the new
    // start.
    fun startTimeSelected(time: LocalTime, dayOffset: Int) {
        if (editorState.value is EditState) {
            val draft = (editorState.value as EditState).draft
            var end = TimeRanges.endFor(Pair(dayOffset, time), draft.durationDays)
            var start = Pair(dayOffset, time)
            if (end.first == 1 && end.second.isAfter(LocalTime(11, 59))) {
                end = Pair(1, LocalTime(11, 59))
                start = TimeRanges.startFor(end, draft.durationDays)
            }
            val (endDay, endTime) = end
            val (startDay, startTime) = start
            val reminders = reminderAdjuster.adjust(
                draft.reminders, startTime, startDay, draft.date.text, draft.durationDays
            )
            val formatter = dateFormatter as DefaultTimeProvider
            val updated = draft.copy(
                startTime = startTime,
                startDay = startDay,
                endTime = endTime,
                endDay = endDay,
                startText = formatter.formatTime(startTime, startDay),
                endText = formatter.formatTime(endTime, endDay),
                reminders = reminders,
            )
            editorState.update { EditState(taskActionType(), EditorCallback(this, 2), updated, false) }
            return
        }
        errorReporter.report(
            IllegalStateException("EditorViewModel startTimeSelected should be in Edit state, but is in ${editorState.value}")
        )
    }

    // Adds a term only when the current suggestions contain its root-lowercased key. The first
    // selected term also triggers applyPendingChange.
    suspend fun selectSuggestion(text: String) {
        val key = toRootLowerCase(text)
        val suggestions = searchState.value.suggestions
        if (suggestions.any { it.term == key }) {
            val wasEmpty = selectedTerms.isEmpty()
            selectionChanged = true
            selectedTerms = TermSets.plusTerm(key, selectedTerms)
            // Cached results are cleared, so the next publish recomputes them.
            cachedResults = null
            publishSelection(null)
            if (wasEmpty) {
                applyPendingChange()
            }
        }
    }

    // Does nothing while selection is disabled; otherwise empties the terms and republishes.
    fun clearSelection() {
        if (!selectionEnabled) {
            return
        }
        selectionChanged = true
        selectedTerms = emptySet()
        cachedResults = null
        publishSelection(null)
    }

    fun addTimeAlert(time: LocalTime) {
        if (editorState.value is EditState) {
            val draft = (editorState.value as EditState).draft
            val alert = alertFactory.buildTimeAlert(time)
            val sorted = (draft.alerts + alert).sortedWith(AlertComparator(22))
            editorState.update {
                EditState(taskActionType(), EditorCallback(this, 2), draft.copy(alerts = sorted), false)
            }
            return
        }
        errorReporter.report(
            IllegalStateException("EditorViewModel addTimeAlert should be in Edit state, but is in ${editorState.value}")
        )
    }

    suspend fun saveAlerts(task: Task) {
        // Mended: the task is stored with its alarms (its callers archive a task, carry one forward
        // and make copies through this step, which wrote the alarms alone).
        taskRepository.saveTask(task.forStorage())
        for (alarm in task.alarms) {
            taskRepository.saveAlarm(alarm)
        }
    }

    // Maps the edit mode's position to the kind of task action it performs.
    fun taskActionType(): TaskActionType =
        when (editMode.ordinal) {
            // This maps by ordinal, so reordering or inserting EditorStatus constants silently
            // changes which action each mode gets.
            0, 4, 5 -> TaskActionType.CreateTask
            1 -> TaskActionType.CopyTask
            2 -> TaskActionType.UpdateTask
            3 -> TaskActionType.AddTask
            else -> throw NoWhenBranchMatchedException()
        }

    // Saves the draft's subtasks and returns each entry's id mapped to the id of the saved item.
    suspend fun saveSubtasks(draft: TaskDraft, taskId: String): Serializable {
        val entries = SubtaskDrafts.collect(draft.subtasks)
        val items = alertCalculator.buildItems(draft, taskId, true)
        for (item in items) {
            taskRepository.saveSubtask(item)
        }
        // zip pairs entries and items by position and stops at the end of the shorter list.
        return entries.zip(items).associateTo(LinkedHashMap()) { (entry, item) -> entry.id to item.id }
    }

    // After a user edit, only autoApplyAllowed counts. Before one, pending text plus enabled
    // selection or allowed suggestions counts. The draft must also allow suggestions.
    fun canApplySuggestion(draft: TaskDraft): Boolean? {
        val edited = userEdited
        val fromEdit = edited && autoApplyAllowed
        val fromText = !edited && pendingText != null && (selectionEnabled || suggestionAllowed)
        return (fromEdit || fromText) && draft.suggestionsEnabled
    }

    // Writes the draft as a task. A copy gets new alarm ids through withTaskId and skips
    // syncPending. Subtasks are built with the copy flag, and the task is committed before its
    // alarms are saved. An alarm event with times is sent when the draft has a date.
    suspend fun saveTask(draft: TaskDraft, original: Task, asCopy: Boolean) {
        var task = alertCalculator.buildTask(draft)
        if (asCopy) {
            task = withTaskId(TaskMappers.rebind(task, task.id), task.id)
        }
        storeTask(task)
        if (!asCopy) {
            syncPending(draft, original)
        }
        for (item in alertCalculator.buildItems(draft, task.id, asCopy)) {
            taskRepository.saveSubtask(item)
        }
        taskRepository.commitTask(task.id)
        saveAlerts(task)
        if (!draft.date.text.isBlank()) {
            val start: DateTime = draft.date.localDate.toDateTime(draft.startTime)
            val formatter = dateFormatter as DefaultTimeProvider
            val startText = formatter.dateTimeFormatter.print(start)
            val end: DateTime = start.plusMinutes(draft.durationDays)
            val endText = formatter.dateTimeFormatter.print(end)
            sendAlarmEvent(original, task, startText, endText)
        } else {
            // Without a date the event still goes out, with empty times.
            sendAlarmEvent(original, task, "", "")
        }
    }

    // Sets a custom color. newCustomColor is offered only when the palette has room (fewer than 12
    // colors) and either a custom color exists or the color is new. A palette of 12 gives null.
    fun colorSliderChanged(value: String) {
        if (editorState.value is EditState) {
            val draft = (editorState.value as EditState).draft
            val color = CustomColorOption(value)
            val palette: List<ColorOption> = if (draft.usesCustomPalette) {
                @Suppress("UNCHECKED_CAST")
                (customColors.values.value as List<ColorOption>)
            } else {
                PaletteColor.entries.map { PaletteColorOption(it) }
            }
            val hasRoom = palette.size < 12
            val hasCustom = draft.customColor != null
            val isNew = palette.none { ColorOptions.key(it) == ColorOptions.key(color) }
            val updated = draft.copy(
                color = color,
                newCustomColor = if (!hasRoom || !hasCustom && !isNew) null else color,
            )
            editorState.update { EditState(taskActionType(), EditorCallback(this, 2), updated, false) }
            return
        }
        errorReporter.report(
            IllegalStateException("EditorViewModel colorSliderChanged should be in Edit state, but is in ${editorState.value}")
        )
    }

    suspend fun storeTask(task: Task) {
        taskRepository.saveTask(task.forStorage())
    }

    // Gives every alarm a new id and attaches it to the given task.
    fun withTaskId(task: Task, taskId: String): Task {
        val alarms = task.alarms.map { alarm -> Alarm.withIds(alarm, idGenerator.newId(), taskId) }
        return task.copy(alarms = alarms)
    }

    suspend fun storeOccurrence(occurrence: TaskOccurrence) {
        taskRepository.saveOccurrence(occurrence.forStorage())
    }

    // Deletes subtasks whose title was left blank.
    suspend fun removeTasks(draft: TaskDraft) {
        draft.subtasks.filter { it.title.isBlank() }.forEach {
            taskRepository.removeTask(it.id)
        }
    }

    // Returns the existing reference's id, or creates a reference from the built task with default
    // attachments. The new reference is named by the draft's title, or by getTitle() when that is
    // blank.
    suspend fun resolveReferenceId(draft: TaskDraft): Any? {
        draft.reference?.let { return it.id }
        val task = alertCalculator.buildTask(draft)
        val prepared = task.copy(attachments = attachmentStore.defaultAttachments())
        val title = draft.content.title
        return calendarRepository.createReference(prepared, if (title.isBlank()) getTitle() else title)?.id
    }

    // Deletes stored subtasks that are no longer part of the draft.
    suspend fun syncAlerts(draft: TaskDraft, task: Task) {
        val saved = ListUtil.copyOf(draft.subtasks).map { it.id }.toSet()
        task.subtasks.filter { it.id !in saved }.forEach {
            taskRepository.removeTask(it.id)
        }
    }

    // Publishes a draft built from the location as a create screen and submits it.
    suspend fun loadSummaryAndCreate(location: LocationInfo) {
        val draft = alertCalculator.buildSummary(location)
        editorState.update {
            EditState(TaskActionType.CreateTask, { dispatchAction(it) }, draft, false)
        }
        submitDraft(draft, null)
    }

    // Queues one update intent for the task. It needs read-only mode, unsaved edits or a pending
    // alert, a task id, the cached key and a scope that maps. The intent's revision is carried
    // over, and the title is sent only for a scope other than All.
    suspend fun syncScope(editScope: EditScope) {
        if (!isReadOnly || !hasUnsavedEdits && !hasPendingAlert) return
        val id = taskId ?: return
        val key = cachedKey ?: return
        val source = toEditSource(editScope) ?: return
        try {
            val task = taskRepository.loadTaskWithSubtasks(id) ?: return
            val intent = fetchIfEnabled(task)
            val sourceId = intent?.targetId ?: task.id
            val editSource = resolveEditSource(task, source, intent)
            val target = TargetByName(sourceId)
            val title = getTitle()
            val intents = listOf(
                resourceProvider.updateIntent(target, key, editSource, if (editSource == EditSource.All) null else title)
                    .copy(revision = intent?.revision)
            )
            aiTaskGenerator.saveIntents(intents)
            notifier.notifyChanged()
            setReminderTime(ArrayUtils.toTimeString(reminderScheduler.defaultTime()))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            errorReporter.report(exception)
            eventState.value = ErrorEvent(StringResource(2131886404))
        }
    }

    // One row per pair: the original time and day next to the same pair shifted by i, both
    // formatted.
    fun buildTimeRows(i: Int, selected: ArrayList<Pair<Int, LocalTime>>): ArrayList<TimeItem> {
        return selected.map { selectedPair ->
            val shifted = ArrayUtils.shift(selectedPair, i)
            TimeItem(
                selectedPair.second,
                selectedPair.first,
                shifted.second,
                shifted.first,
                (dateFormatter as DefaultDateProvider).format(selectedPair.second, selectedPair.first),
                (dateFormatter as DefaultDateProvider).format(shifted.second, shifted.first),
                i
            )
        } as ArrayList<TimeItem>
    }

    // Asks for the task to be deleted for everyone, which needs read-only mode and a cached key. A
    // pending alert hands the work to syncScope with All.
    suspend fun deleteForAll() {
        if (!isReadOnly) return
        if (hasPendingAlert) {
            syncScope(EditScope.All)
            return
        }
        try {
            val task = fetchCurrentTask() ?: return
            val key = cachedKey ?: return
            val id = task.id
            // Intents are read on the store's own dispatcher.
            val intents = withContext(aiTaskGenerator.dispatcher) { aiTaskGenerator.intentsFor(id) }
            // Only queue a new request when no accepted delete-for-all is already stored.
            val pending = intents.any {
                it.action == IntentAction.DeleteForAll && it.status != IntentStatus.Rejected
            }
            if (!pending) {
                aiTaskGenerator.saveIntent(resourceProvider.deleteForAllIntent(task.id, key))
            }
            notifier.notifyChanged()
            setReminderTime(task.reminderTime)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            errorReporter.report(exception)
            eventState.value = ErrorEvent(StringResource(2131886404))
        }
    }

    // A blank reminder time is returned as it is. With an override, the task's own time is copied
    // into it before describing.
    fun formatReminderTime(task: Task): String {
        if (task.reminderTime.isBlank()) {
            return task.reminderTime
        }
        val prepared = if (task.hasReminderOverride()) task.copy(reminderTimeOverride = task.reminderTime) else task
        return eventBus.describe(prepared)
    }

    fun dispatchAction(action: EditorAction) {
        // Runs the action in its own coroutine. The callbacks built by the editing methods route
        // through here.
        viewModelScope.launch {
            handleActionDefault(action)
        }
    }

    // Applies a chosen duration. The end moves from the start's day and time, and the time rows,
    // selection, reference and recurrence days are rebuilt from the number of days between them.
    fun durationSelected(i: Int) {
        val state = editorState
        if (state.value !is EditState) {
            errorReporter.report(
                IllegalStateException("EditorViewModel durationSelected should be in Edit state, but is in ${state.value}")
            )
            return
        }
        val draft = (state.value as EditState).draft
        val endTime = draft.durationTime
        val endDay = draft.startDay
        val fallback = Pair(1, LocalTime(12, 0))
        // Pair(1, 12:00) is the fallback passed to applyDuration.
        val computed = ArrayUtils.applyDuration(i, Pair(draft.startDay, draft.durationTime), fallback)
        val days = ArrayUtils.daysBetween(Pair(endDay, endTime), computed)
        val timeList = buildTimeRows(days, ListUtil.toArrayList(RangeUtils.slots(days)))
        val duration = SequenceSelection(days)
        val reference = calendarRepository.updateReference(draft.reference, endTime, endDay, draft.content.title, draft.position)
        val newTime = computed.second
        val newDay = computed.first
        val rule = draft.recurrence.rule
        val updated = draft.copy(
            durationTime = newTime,
            durationDays = newDay,
            durationLabel = (dateFormatter as DefaultDateProvider).format(newTime, newDay),
            timeRows = timeList,
            selectedDuration = i,
            durationSelection = duration,
            recurrence = RecurrenceConfig(draft.recurrence.frequency, rule, Recurrences.withDays(rule, days)),
            reference = reference
        )
        state.update {
            EditState(taskActionType, { dispatchAction(it) }, updated, false)
        }
    }

    var sharedTaskJob: Job? = null

    var membersJob: Job? = null

    var sharedTaskId: String? = null

    var sharingEmail: String? = null

    var isSharing: Boolean = false

    var membersLoaded: Boolean = false

    var pendingRecipients: List<*>? = null

    val taskMapper: TaskDraftMapper

    val recentDates: RecentDatesStore

    val templateRepository: TemplateRepository

    val premiumManager: PremiumManager

    val ratingPrompter: RatingPrompter

    val dateArg: String

    val userIdLazy: Lazy<String>

    val dateInput: MutableStateFlow<DateInput>

    val sharedMembers: MutableStateFlow<SharedMembers>

    lateinit var originalRecipients: Set<String>

    lateinit var addedRecipients: Set<String>

    lateinit var recipientList: List<*>

    // Written: what these fields start as (the fragment declares them without a value): the form
    // mapper maps the drafts, the recent dates and the rating prompt's counter live in the app's
    // preferences, the templates are the stored tasks, the premium state is the settings' cached
    // entitlement, the date is the selected day, and the sharing steps start with no people.
    init {
        taskMapper = formMapper
        recentDates = RecentDatesStore(preferences)
        templateRepository = taskRepository
        premiumManager = dataPreferences
        ratingPrompter = preferencesStore
        dateArg = selectedDay
        userIdLazy = lazyHolder
        dateInput = MutableStateFlow(DateInput(selectedDay))
        sharedMembers = MutableStateFlow(SharedMembers(taskId ?: "", emptyList<Any>()))
    }

    // Flips one alert by id. Types with ordinal 0 or 1 switch between enabled and disabled
    // versions with the same id, type and offset. Ordinal 3 is enabled through the factory, or
    // disabled as a new alert with a fresh id and formatted time. Any other type drops the alert.
    fun toggleAlert(alert: Alert) {
        val state = editorState
        if (state.value is EditState) {
            val draft = (state.value as EditState).draft
            val alerts = ArrayList<Alert>()
            for (item in draft.alerts) {
                var updated: Alert? = item
                if (item.id == alert.id) {
                    val enabled = item.enabled
                    val offset = item.offset
                    val type = item.type
                    updated = when (type.ordinal) {
                        0, 1 -> {
                            if (!enabled) {
                                alertFactory.enabledAlert(item.id, type, offset)
                            } else {
                                alertFactory.disabledAlert(item.id, type, offset)
                            }
                        }
                        3 -> {
                            val time = item.time
                            if (!enabled) {
                                alertFactory.enabledTimeAlert(time)
                            } else {
                                val id = idGenerator.newId()
                                // A missing time gives empty text.
                                val text = if (time != null) {
                                    (alertFactory.dateFormatter as DefaultDateFormatter).formatTime(time)
                                } else {
                                    ""
                                }
                                Alert(id, AlertType.Time, false, 0, 2131233390, 2131887036, 2131230870, 2131886108, null,
                                    time, text)
                            }
                        }
                        else -> null
                    }
                }
                if (updated != null) {
                    alerts.add(updated)
                }
            }
            state.update {
                EditState(taskActionType(), { dispatchAction(it) }, draft.copy(alerts = alerts), false)
            }
            return
        }
        val error = IllegalStateException("EditorViewModel toggleAlert should be in Edit state, but is in " + state.value)
        errorReporter.report(error)
    }

    // Sets the energy level and recomputes its score from the level and the duration.
    fun energyLevelSelected(level: EnergyLevel) {
        val state = editorState
        if (state.value is EditState) {
            val draft = (state.value as EditState).draft
            val updated = draft.copy(
                energy = EnergySelection(draft.energy.options, level, energyScore(level, draft.duration))
            )
            state.update {
                EditState(taskActionType(), { dispatchAction(it) }, updated, false)
            }
            return
        }
        val error = IllegalStateException(
            "EditorViewModel energyLevelSelected should be in Edit state, but is in " + state.value
        )
        errorReporter.report(error)
    }

    // Flips allDay without touching alerts or duration, and ignores any state other than Edit.
    fun toggleAllDay() {
        val state = editorState.value as? EditState ?: return
        val draft = state.draft
        editorState.value = state.copy(draft = draft.copy(allDay = !draft.allDay))
    }

    // Syncs the draft only while no sharing email is known.
    suspend fun syncDraft() {
        if (sharingEmail == null) {
            val draft = (editorState.value as? EditState)?.draft
            if (draft != null) {
                syncTask(draft, sharedTaskId, isNewTask)
            }
        }
    }

    // Tracks leaving a shared task, with the instance's start and end dates when a range exists
    // and empty texts otherwise.
    suspend fun trackLeaveSharedTask(task: Task, date: String) {
        val range = instanceRange(task, date)
        val formatted = if (range != null) {
            val formatter = dateFormatter as DefaultDateFormatter
            Pair(formatter.formatDate(range.first), formatter.formatDate(range.second))
        } else {
            Pair("", "")
        }
        val properties = sharingProperties(task, "leave_shared_task", formatted.first, formatted.second,
            originalRecipients)
        analytics.track(sharingEvent(analyticsSource, properties))
    }

    // A blank date is not remembered but is still published.
    fun onDateChanged(date: String) {
        if (!date.isBlank()) {
            val time = dateFormatter.parseDate(date)
            recentDates.save(time)
        }
        dateInput.value = DateInput(date)
    }

    // Recipients are sent only while sharing with a known email.
    suspend fun trackTaskShared(original: Task, updated: Task, start: String, end: String) {
        val added = if (sharingEmail != null && isSharing) addedRecipients else null
        val properties = sharedTaskProperties(updated, original, start, end, added,
            if (sharingEmail != null && isSharing) originalRecipients else null)
        analytics.track(sharedTaskEvent(analyticsSource, properties))
    }

    fun currentUserId(): String = userIdLazy.value

    // Handles a tap on an alert. Ordinal 0 or 1 toggles it, 2 records a metric, and 3 toggles only
    // the first time alert.
    fun updateAlert(alertId: String) {
        val state = editorState
        if (state.value is EditState) {
            val draft = (state.value as EditState).draft
            val alert = draft.alerts.firstOrNull { it.id == alertId }
            if (alert != null) {
                val id = alert.id
                when (alert.type.ordinal) {
                    0, 1 -> toggleAlert(alert)
                    2 -> recordMetric(id)
                    3 -> {
                        // Only the first time alert can be toggled in place
                        val timeAlert = draft.alerts.firstOrNull { it.type == AlertType.Time }
                        if (timeAlert == alert) {
                            toggleAlert(alert)
                        } else {
                            recordMetric(id)
                        }
                    }
                }
            }
            return
        }
        val error = IllegalStateException("EditorViewModel updateAlert should be in Edit state, but is in " + state.value)
        errorReporter.report(error)
    }

    // Bumps the counter by one up to 10000; for example, 42 becomes 43 and 10000 stays 10000.
    fun incrementEngageCounter() {
        var count = preferences.getInt("engage_counter", 0)
        if (count < 10000) {
            val editor = preferences.edit()
            count++
            editor.putInt("engage_counter", count)
            editor.apply()
        }
    }

    // Saves the task and its alarms and persists the changes against the original. It then writes
    // the checklist, cleans stale items and schedules alerts, and tracks sharing when the schedule
    // has a date.
    suspend fun saveTask(draft: TaskDraft, original: Task) {
        val task = taskMapper.toTask(draft)
        saveAlerts(task)
        persistChanges(draft, original)
        for (item in taskMapper.checklistItems(draft)) {
            taskRepository.saveChecklistItem(item)
        }
        taskRepository.cleanupChecklist(draft.id)
        scheduleAlerts(task)
        if (!draft.schedule.dateText.isBlank()) {
            val time = draft.schedule.date.atTime(draft.startTime)
            val formatter = dateFormatter as DefaultDateFormatter
            val start = formatter.printer.print(time)
            val end = formatter.printer.print(time.plusMinutes(draft.duration))
            trackTaskShared(original, task, start, end)
        }
    }

    // Resets every sharing field before loading, so the early returns leave this reset state
    // behind. Existing jobs are cancelled first, so the old observers stop writing.
    suspend fun startEditing(draft: TaskDraft, sharedTaskId: String?, isNewTask: Boolean, recipients: Set<String>) {
        this.sharedTaskId = sharedTaskId
        sharedTaskJob?.cancel(null)
        membersJob?.cancel(null)
        isSharing = false
        membersLoaded = false
        this.isNewTask = isNewTask
        sharingEmail = null
        originalRecipients = emptySet()
        addedRecipients = originalRecipients
        recipientList = emptyList<Any>()
        pendingRecipients = null
        sharedMembers.value = SharedMembers(draft.id, recipientList)
        if (!hasOnlyValidItems(draft)) {
            sharingState.value = SharingState(isLoading = false)
            return
        }
        val email = accountService.currentEmail().getOrNull()
        val userEmail = if (email != null) toRootLowerCase(email) else null
        if (userEmail == null) {
            sharingState.value = SharingState(error = MissingAccount, owner = null)
            return
        }
        sharingEmail = userEmail
        // A new share adds the picked recipients, leaving out the user and blank emails; an
        // existing share is observed instead.
        if (sharedTaskId == null) {
            isSharing = true
            // Everyone picked for sharing except the current user
            addedRecipients = recipients.asSequence()
                .map { recipientEmail(it) }
                .filter { it.isNotBlank() }
                .filterNot { it == userEmail }
                .toSet()
            publishSelection(draft.id)
            if (addedRecipients.isNotEmpty()) {
                applyPendingChange()
            }
        }
        // Members are observed for every valid share, and the shared task only when it has an id.
        membersJob = viewModelScope.launch { observeMembers(userEmail) }
        if (sharedTaskId != null) {
            sharedTaskJob = viewModelScope.launch { observeSharedTask(sharedTaskId, userEmail, draft) }
        }
        syncManager.refresh()
    }

    // Saves an override for one occurrence. The draft becomes a one-time task under a new id, and
    // the current user's event instance is marked as overridden by it. Returns the new id.
    suspend fun saveAsNewInstance(draft: TaskDraft, original: Task?): String {
        val task = taskMapper.toTask(draft)
        val newId = idGenerator.newId()
        val instance = withAlertSource(withId(task, newId).copy(recurrence = Recurrence.Once), newId)
        saveAlerts(instance)
        buildAlertMap(draft, instance.id)
        scheduleAlerts(instance)
        val existing = taskRepository.observeEventInstance(draft.id, currentUserId()).firstOrNull()
        val eventInstance = if (existing != null) {
            existing.copy(isOverride = true, overrideTaskId = instance.id)
        } else {
            taskMapper.toEventInstance(draft, currentUserId()).copy(isOverride = true, overrideTaskId = instance.id)
        }
        saveTaskItem(eventInstance)
        if (original != null && !draft.schedule.dateText.isBlank()) {
            val time = draft.schedule.date.atTime(draft.startTime)
            val formatter = dateFormatter as DefaultDateFormatter
            val start = formatter.printer.print(time)
            val end = formatter.printer.print(time.plusMinutes(draft.duration))
            trackTaskShared(original, task, start, end)
        }
        return newId
    }

    // Both lists start empty and stop their upstream 5 seconds after the last collector leaves, as
    // SharingStarted.WhileSubscribed(5000) does.
    val sharing = FlowMapper(
        FlowMapper(PreferenceFlow(dataPreferences.dataStore.data, dataPreferences, 3), 22).map(FlowStep(6, null)),
        18
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val suggestions2 = FlowMapper(PreferenceFlow(dataPreferences.dataStore.data, dataPreferences, 6), 23)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Written: the steps of the editor's other renderings that read its private collaborators
    // (the fragment names them nowhere else).

    /** The signed-in account read again for the sharing steps. */
    suspend fun loadUser() {
        sharingEmail = accountService.currentEmail().getOrNull()?.lowercase()
    }

    /** The error shown by the form cleared. */
    fun clearErrors() {
        eventState.value = null
    }

    /** The action type of the editor's screen (taskActionType), as the duration step reads it. */
    val taskActionType: TaskActionType get() = taskActionType()
}
