/*
 * Edits a task draft held in editorState and saves the result. Each editing handler reads the
 * draft from the current EditState, builds a changed copy and publishes a new EditState. If the
 * state is anything other than EditState, the handler reports an IllegalStateException through
 * errorReporter and changes nothing. startEditing creates the first draft and starts the search,
 * and the suggestion methods share selectedTerms, cachedResults and selectionChanged. saveTask
 * writes the task, then its subtasks, commits it, saves its alarms and finally sends an alarm
 * event.
 */
package unnamed

import android.content.SharedPreferences
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime
import org.joda.time.LocalTime

// Members declared elsewhere in this class that are used here:
//   fun getTitle(): String
//   suspend fun applyPendingChange()
//   fun publishSelection(text: String?)
//   suspend fun syncPending(draft: TaskDraft, original: Task)
//   suspend fun sendAlarmEvent(original: Task, task: Task, start: String, end: String)
//   suspend fun startSearch(draft: TaskDraft, text: String?, linked: Boolean, terms: Set<String>)
//   fun toRootLowerCase(text: String): String  (companion helper)
class EditorViewModel(
    val taskRepository: TaskSyncRepository,
    val alertCalculator: EventBuilder,
    val idGenerator: IdGenerator,
    val dateFormatter: TimeProvider,
    val alarmScheduler: AvailabilityCalculator,
    val store: TaskApi,
    val preferences: SharedPreferences,
    val resourceProvider: Tracker,
    val alertFactory: EventChannel,
    val reminderAdjuster: ReminderAdjuster,
    val attachmentStore: AttachmentStore,
    val eventSink: FolderRepository,
    val reminderScheduler: Analytics,
    val preferencesStore: Notifier,
    val syncScheduler: SyncScheduler,
    val widgetUpdater: WidgetUpdater,
    val calendarSync: SaveUseCase,
    val draftStore: DraftStore,
    val undoManager: UndoManager,
    val locationProvider: LocationProvider,
    val errorReporter: AppLog,
    val accountId: String,
    val editMode: ColorPalette2,
    val sourceId: String,
    val taskLoader: TaskLoader,
    val editorState: MutableStateFlow<EditorState>,
    val searchState: MutableStateFlow<SearchState>,
    val customColors: ListProvider,
    val suggestedLists: ListProvider,
    val recentItems: ListProvider,
) : BaseViewModel() {
    /**
     * Read only by canApplySuggestion: when the user has not edited, a non-null value here can let
     * a suggestion apply.
     */
    var pendingText: String? = null
    var selectionChanged: Boolean = false
    var selectionEnabled: Boolean = false
    /**
     * Reset to false by startEditing, and it decides which branch of canApplySuggestion is used.
     */
    var userEdited: Boolean = false
    var autoApplyAllowed: Boolean = false
    var suggestionAllowed: Boolean = false
    /**
     * Set back to null every time selectedTerms is replaced.
     */
    var cachedResults: List<*>? = null
    /**
     * This is lateinit, so selectSuggestion throws UninitializedPropertyAccessException if it runs
     * before anything assigns this set.
     */
    lateinit var selectedTerms: Set<String>

    /**
     * Only ADD_FROM_INBOX looks up an available time for the task's duration, and every other mode
     * passes a null time to loadRecurrence. In COPY mode, the terms matching the fetched list id
     * seed the search. If the fetch fails or returns null, the terms stay empty.
     */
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
        // The new state is published before the flags are reset and before the search starts.
        editorState.update { EditState(taskActionType(), EditorCallback(this, 2), draft, false) }
        userEdited = false
        // Both flags require initial text and a task that allows suggestions, so a null
        // initialText makes both false.
        val allowed = initialText != null && task.allowsSuggestions
        suggestionAllowed = allowed
        autoApplyAllowed = allowed
        val linked = initialText != null && task.linkedItem != null
        startSearch(draft, initialText, linked, terms)
    }

    /**
     * A template task is reassigned to the current title and gets that title. Any other task is
     * returned as it is.
     */
    fun withCurrentTitle(task: Task): Task =
        if (task.isTemplate()) TaskMappers.reassign(task, getTitle()).copy(title = getTitle()) else task

    /**
     * The new alert gets a fresh id and is appended, and then the whole list is re-sorted with
     * AlertComparator(21).
     */
    fun addOffsetAlert(offset: Int) {
        if (editorState.value is EditState) {
            val draft = (editorState.value as EditState).draft
            val alert = alertFactory.buildOffsetAlert(offset, idGenerator.newId())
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

    /**
     * The end is derived from the chosen start and durationDays. Reminders are then shifted to the
     * new start day and time, and both times are formatted into text.
     */
    fun startTimeSelected(time: LocalTime, dayOffset: Int) {
        if (editorState.value is EditState) {
            val draft = (editorState.value as EditState).draft
            var end = TimeRanges.endFor(Pair(dayOffset, time), draft.durationDays)
            var start = Pair(dayOffset, time)
            // When the end lands on day offset 1 and end.second.g(11:59) holds, the end is pinned
            // to day 1 at 11:59. The start is then recomputed backwards from that end with the
            // same durationDays, so the span is kept.
            if (end.first == 1 && end.second.g(LocalTime(11, 59))) {
                end = Pair(1, LocalTime(11, 59))
                start = TimeRanges.startFor(end, draft.durationDays)
            }
            val (endDay, endTime) = end
            val (startDay, startTime) = start
            // Reminders are adjusted using the final start, which means the recomputed one when
            // the end was pinned.
            val reminders = reminderAdjuster.adjust(
                draft.reminders, startTime, startDay, draft.date.text, draft.durationDays
            )
            // This cast throws ClassCastException if dateFormatter is any other TimeProvider.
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

    /**
     * The text is lowercased with toRootLowerCase and accepted only if it equals a term in the
     * current suggestions; any other text is ignored. applyPendingChange runs only when this adds
     * to a set that was empty before.
     */
    suspend fun selectSuggestion(text: String) {
        val key = toRootLowerCase(text)
        val suggestions = searchState.value.suggestions
        if (suggestions.any { it.term == key }) {
            val wasEmpty = selectedTerms.isEmpty()
            selectionChanged = true
            selectedTerms = TermSets.plusTerm(key, selectedTerms)
            cachedResults = null
            publishSelection(null)
            if (wasEmpty) {
                applyPendingChange()
            }
        }
    }

    /**
     * This does nothing while selectionEnabled is false.
     */
    fun clearSelection() {
        if (!selectionEnabled) {
            return
        }
        selectionChanged = true
        selectedTerms = emptySet()
        cachedResults = null
        publishSelection(null)
    }

    /**
     * Unlike addOffsetAlert, no id is generated here, and the list is re-sorted with
     * AlertComparator(22).
     */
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

    /**
     * Calls saveAlarm once per alarm, in list order; a task with no alarms saves nothing.
     */
    suspend fun saveAlerts(task: Task) {
        for (alarm in task.alarms) {
            taskRepository.saveAlarm(alarm)
        }
    }

    // Maps the edit mode's position to the kind of task action it performs.
    fun taskActionType(): TaskActionType =
        when (editMode.ordinal) {
            // The mapping depends on the constants' declaration order, so reordering ColorPalette2
            // changes which action each mode maps to.
            0, 4, 5 -> TaskActionType.CreateTask
            1 -> TaskActionType.CopyTask
            2 -> TaskActionType.UpdateTask
            3 -> TaskActionType.AddTask
            else -> throw NoWhenBranchMatchedException()
        }

    // Saves the draft's subtasks and returns each entry's id mapped to the id of the saved item.
    suspend fun saveSubtasks(draft: TaskDraft, taskId: String): Serializable {
        // zip pairs entries with items by position, so the map has as many keys as the shorter
        // list, and any extra entries or items are dropped.
        val entries = SubtaskDrafts.collect(draft.subtasks)
        val items = alertCalculator.buildItems(draft, taskId, true)
        for (item in items) {
            taskRepository.saveSubtask(item)
        }
        return entries.zip(items).associateTo(LinkedHashMap()) { (entry, item) -> entry.id to item.id }
    }

    /**
     * This returns true only if the draft has suggestions enabled and one of two paths holds.
     * After an edit, autoApplyAllowed must be true. Without an edit, pendingText must be non-null
     * and either selection or suggestions must be allowed. For example, userEdited true with
     * autoApplyAllowed false gives false.
     */
    fun canApplySuggestion(draft: TaskDraft): Boolean? {
        val edited = userEdited
        val fromEdit = edited && autoApplyAllowed
        val fromText = !edited && pendingText != null && (selectionEnabled || suggestionAllowed)
        return (fromEdit || fromText) && draft.suggestionsEnabled
    }

    /**
     * For a copy, the task is rebound to its own id and every alarm gets a new id. syncPending
     * runs only for a non-copy. The task is stored before its subtasks, committed after them, and
     * its alarms are saved only after the commit.
     */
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
        // A blank date sends empty start and end strings instead of formatted times.
        if (!draft.date.text.isBlank()) {
            // The start joins the draft's date with startTime, and the end is derived from the
            // start using durationDays. Both are printed with the same formatter.
            val start: DateTime = draft.date.localDate.x(draft.startTime)
            val formatter = dateFormatter as DefaultTimeProvider
            val startText = formatter.dateTimeFormatter.print(start)
            val end: DateTime = start.r(draft.durationDays)
            val endText = formatter.dateTimeFormatter.print(end)
            sendAlarmEvent(original, task, startText, endText)
        } else {
            sendAlarmEvent(original, task, "", "")
        }
    }

    /**
     * The palette is either the custom color list or one option per built-in PaletteColor. The
     * slider value always becomes the draft's color.
     */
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
            // The palette must have fewer than 12 options to take another custom color.
            val hasRoom = palette.size < 12
            val hasCustom = draft.customColor != null
            val isNew = palette.none { ColorOptions.key(it) == ColorOptions.key(color) }
            // newCustomColor is set to the slider color only when there is room and either the
            // draft already has a custom color or the color's key is missing from the palette. For
            // example, a 12-option palette always gives null.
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

    /**
     * Saves the task's forStorage form rather than the task itself.
     */
    suspend fun storeTask(task: Task) {
        taskRepository.saveTask(task.forStorage())
    }

    // Gives every alarm a new id and attaches it to the given task.
    fun withTaskId(task: Task, taskId: String): Task {
        val alarms = task.alarms.map { alarm -> Alarm.withIds(alarm, idGenerator.newId(), taskId) }
        return task.copy(alarms = alarms)
    }

    /**
     * Saves the occurrence's forStorage form through saveOccurrence.
     */
    suspend fun storeOccurrence(occurrence: TaskOccurrence) {
        taskRepository.saveOccurrence(occurrence.forStorage())
    }
}
