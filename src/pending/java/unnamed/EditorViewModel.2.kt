/*
 * Applies editor actions to one editor state flow. Each action either replaces the current state
 * with one built from its draft or hands off to a helper. A handler reads editorState, checks the
 * state kind, and swaps in a new EmptyState or EditState with compareAndSet retries or update, so
 * whole states are always published. Most handlers that need another state report an
 * IllegalStateException through errorReporter instead of changing anything.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.base.BaseDateTime

/**
 * Every collaborator, navigation value and state flow comes in through the constructor.
 * editorState is the flow that every handler reads and replaces.
 */
class EditorViewModel(
    val planner: ReminderPlanner,
    val taskRepository: TaskRepository,
    val editorRepository: EditorRepository,
    val idGenerator: IdGenerator,
    val dateProvider: DateProvider,
    val userPreferences: UserPreferences,
    val colorRepository: ColorRepository,
    val sharedPreferences: SharedPreferences,
    val subtaskRepository: SubtaskRepository,
    val syncManager: SyncManager,
    val reminderPlanner: ReminderPlanner,
    val listRepository: ListRepository,
    val participantRepository: ParticipantRepository,
    val locationRepository: LocationRepository,
    val taskScheduler: TaskScheduler,
    val premiumState: PremiumState,
    val analytics: Analytics,
    val tracker: Tracker,
    val taskRefresher: TaskRefresher,
    val attachmentRepository: AttachmentRepository,
    val userRepository: UserRepository,
    val notificationScheduler: NotificationScheduler,
    val labelRepository: LabelRepository,
    val errorReporter: ErrorReporter,
    val taskId: String,
    val dayKey: String,
    val editorMode: EditorMode,
    val isCreating: Boolean,
    val displayScale: Float,
    val defaultDuration: Int,
    val origin: String,
    val editorState: MutableStateFlow<EditorState>,
    val sharingState: MutableStateFlow<*>,
    val participantsState: MutableStateFlow<*>,
    val navigationEvents: EventQueue,
    val subtasksState: MutableStateFlow<*>,
    val messageEvents: EventQueue,
    val dialogEvents: EventQueue
) : ViewModel() {

    /**
     * Values kept across actions: the pending change, the name on open, saving and closing flags,
     * change and load flags, pending subtasks and the selected ids.
     */
    var pendingChange: PendingChange? = null
    var initialName: String? = null
    var isSaving = false
    var isClosing = false
    var hasChanges = false
    var isLoaded = false
    var pendingSubtasks: List<*>? = null
    var selectedIds: Set<*>? = null

    /**
     * Applies one editor action to the editor state, or starts the work the action asks for.
     * Actions that need the edit state report an error when the editor is in another state.
     */
    suspend fun onEditorAction(editorAction: EditorAction) {
        // Every branch reads and replaces this one flow.
        val stateFlow = editorState

        when (editorAction) {
            is SaveTaskName -> {
                val newName = editorAction.name
                val current = stateFlow.value
                when (current) {
                    is EmptyState -> {
                        val updatedState = current.copy(name = newName)
                        // compareAndSet is retried against the latest value until it succeeds, so
                        // the renamed empty state is what ends up published.
                        while (!stateFlow.compareAndSet(stateFlow.value, updatedState)) { }
                    }
                    is EditState -> {
                        val draft = current.draft
                        val updatedDraft = draft.copy(title = TaskTitle(newName))
                        // The title is wrapped in TaskTitle on the draft, and the edit state is
                        // rebuilt around it.
                        val newState = EditState(
                            taskActionType(),
                            EditorAction2(this, 2),
                            updatedDraft,
                            isEditMode = false
                        )
                        while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                    }
                    else -> {
                        // Only Empty and Edit can take a name; any other state is reported and
                        // left alone.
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
                val startHour = editorAction.hour
                val startMinute = editorAction.minute
                val startDay = editorAction.day
                val current = stateFlow.value
                if (current is EditState) {
                    // Hour and minute from the picker become a LocalTime, and startTimeSelected
                    // moves the end along with the start.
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
                // The end picker needs a draft, since it reads the draft's start and duration.
                if (current is EditState) {
                    val draft = current.draft
                    val startTime = draft.startTime
                    val startDay = draft.startDay
                    val duration = draft.duration
                    val endTime = LocalTime(endHour, endMinute)
                    // The end counts as not after the start when its day is earlier, or when the
                    // day is the same or earlier and the time is equal or earlier. Start day 0 at
                    // 14:00 with end day 0 at 14:00 gives true; end day 1 at 8:00 gives false.
                    val endNotAfterStart = startDay > endDay || (startDay >= endDay && endTime.compareTo(startTime) <= 0)
                    // The fallback handed to startBefore. Receiving this exact pair back picks the
                    // branch that recomputes the duration.
                    val default = Pair(-1, LocalTime(12, 0))

                    if (endNotAfterStart) {
                        // The end moved before the start: move the start back so the duration is kept
                        val newStart = LocalDates.startBefore(duration, Pair(endDay, endTime), default)
                        val newStartDay = newStart.first
                        val newStartTime = newStart.second
                        // In the fallback branch, the duration, its items, selection and settings
                        // value, and the reminders are all rebuilt from the new span.
                        val updatedDraft = if (newStart == default) {
                            val newDuration = LocalDates.minutesBetween(newStart, Pair(endDay, endTime))
                            val durationItems = buildDurationItems(newDuration, DurationItems.of(Durations.ofMinutes(newDuration)))
                            val newRangeSelection = SequenceSelection(newDuration)
                            // Reminders are moved to the new start and duration.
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
                            // Otherwise the duration stays, and only the times and their texts
                            // change.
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
                            EditorAction2(this, 2),
                            updatedDraft,
                            false
                        )
                        while (!stateFlow.compareAndSet(stateFlow.value, newState)) { }
                    } else {
                        // An end after the start keeps the start and passes the span between them
                        // as the new duration.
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
                val reorderedItems = editorAction.items
                val ids = mutableListOf<Int>()
                for (item in reorderedItems) {
                    ids.add(item.id)
                }
                // The new order of ids is stored in user preferences; the state itself is
                // untouched.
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
                    // The interval stays at least 1: 0 becomes 1 and 4 stays 4. The same value as
                    // before publishes nothing.
                    val clampedInterval = interval.coerceIn(1, interval + 1)
                    if (clampedInterval != draft.recurringInterval) {
                        val updatedDraft = draft.copy(recurringInterval = clampedInterval)
                        val newState = EditState(
                            taskActionType(),
                            EditorAction2(this, 2),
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
                    // The picked weekdays replace the old set.
                    val updatedDraft = draft.copy(recurringDaysOfWeek = daysOfWeek)
                    val newState = EditState(
                        taskActionType(),
                        EditorAction2(this, 2),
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
                    // The start date is parsed from its key so it can be compared with the picked
                    // end.
                    val startDateTime = dateProvider.parseDate(startDate.dateKey)
                    var parsedExistingEndDate: BaseDateTime? = null
                    val rawExistingEnd = existingEndRange?.dateKey
                    if (rawExistingEnd != null) {
                        parsedExistingEndDate = dateProvider.parseDate(rawExistingEnd)
                    }
                    var endDateToUse = selectedEndDate
                    if (endDateToUse.f(startDateTime)) {
                        endDateToUse = startDateTime
                    }
                    // An end date that is already set is only replaced by a different one
                    if (existingEndRange != null) {
                        // These returns leave onEditorAction, so an unparsable stored end, or the
                        // same end picked again, publishes nothing.
                        if (parsedExistingEndDate == null) return
                        if (endDateToUse.millis == parsedExistingEndDate.millis) return
                    }

                    val clock = dateProvider as DefaultDateProvider
                    // The new end range holds the date plus its labels and key from the provider.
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
                        EditorAction2(this, 2),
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
                    // Enabling reuses the current range or takes the draft's default, and
                    // disabling clears it. An unchanged value is not published.
                    val newEndRange: EndRange? = if (enable) {
                        draft.recurrenceEndRange ?: draft.defaultRecurrenceEndRange
                    } else {
                        null
                    }
                    if (newEndRange != draft.recurrenceEndRange) {
                        val updatedDraft = draft.copy(recurrenceEndRange = newEndRange)
                        val newState = EditState(
                            taskActionType(),
                            EditorAction2(this, 2),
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
                    // A draft that is not persisted yet marks the new subtask as new.
                    val isNewTask = !draft.isPersisted()
                    val subtasks = draft.subtasks.toMutableList()
                    val newSubtaskId = idGenerator.generate()
                    // The new order is 1000 past the highest one: orders 500 and 1500 give 2500,
                    // and no subtasks give 1000. The Long sum is capped at Int.MAX_VALUE before it
                    // becomes an Int.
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
                        EditorAction2(this, 2),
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
                    // Only an element equal to the given subtask is dropped.
                    subtasks.remove(subtaskToRemove)
                    val updatedDraft = draft.copy(subtasks = subtasks)
                    val newState = EditState(
                        taskActionType(),
                        EditorAction2(this, 2),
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
                    // The picked millis become an end-range value with all its labels.
                    val selectedDay = EndRange(
                        selectedDate,
                        clock.dayLabel(selectedDate),
                        LocalDates.dateKey(selectedDate),
                        clock.monthLabel(selectedDate),
                        clock.weekdayLabel(selectedDate),
                        clock.yearLabel(selectedDate)
                    )
                    // Both day and startDate take the picked date; the end range and occurrence
                    // stay as they are.
                    val updatedDraft = draft.copy(
                        day = selectedDay,
                        startDate = selectedDay
                    )
                    val newState = EditState(
                        taskActionType(),
                        EditorAction2(this, 2),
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
                // Any state other than Edit is skipped without a report.
                val current = stateFlow.value as? EditState
                if (current != null) {
                    val selectedDate = dateProvider.dateTimeAt(dateMillis)
                    // The picked date is wrapped with its day, key, month, weekday and year
                    // labels.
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
                        val newDateKey = newStartDate.dateKey
                        // An end date before the new start date moves along with it
                        val endRange = draft.recurrenceEndRange?.let {
                            // Date keys are compared as strings, and an end before the new start
                            // becomes the new start.
                            if (it.dateKey < newDateKey) newStartDate else it
                        }
                        var occurrence = draft.occurrence
                        // A new start day clears the occurrence's date; the same day keeps it.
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
                // States other than Edit pass through the update unchanged.
                stateFlow.update { state ->
                    if (state is EditState) {
                        val draft = state.draft
                        state.copy(
                            draft = draft.copy(
                                occurrence = draft.occurrence.withDate(draft.startDate.dateTime.i())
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
                // Empty keeps the icon on itself, and Edit stores it as the draft's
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
                            EditorAction2(this, 2),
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
                    // The picked color replaces the draft's color.
                    val updatedDraft = draft.copy(color = taskColorComponents)
                    val newState = EditState(
                        taskActionType(),
                        EditorAction2(this, 2),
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
                // Color and index go to reorderTask in a new coroutine.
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
                // The account is loaded again before the task refresher runs.
                loadUser()
                taskRefresher.refresh(true)
            }
            is ToggleParticipantsHidden -> {
                // Sets a preference flag only; the editor state is not touched.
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
}
