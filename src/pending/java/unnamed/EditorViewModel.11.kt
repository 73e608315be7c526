/*
 * Holds the editor's state in two flows, editorState for the draft being edited and dialogState
 * for the dialog to show. The action methods read and replace them. saveTaskOrShowAnswerDialog
 * compares the EditState draft with the stored event and, depending on what changed, finishes
 * through handleAction or raises the answer or discard dialog. The showAs methods rebuild the same
 * draft as all-day, inbox or timed, while showCreateTask and applyTitleChange build a fresh draft
 * and replace the state. The lateinit id sets must be assigned before code that reads them runs.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime

class EditorViewModel(
    val taskRepository: TaskSyncRepository,
    val eventBuilder: EventBuilder,
    val idGenerator: IdGenerator,
    val dateTimeParser: DateTimeParser,
    val settingsRepository: SettingsRepository,
    val preferences: SharedPreferences,
    val keyValueStore: KeyValueStore,
    val sessionProvider: SessionProvider,
    val store: Store,
    val notifier: Notifier,
    val usageTracker: UsageTracker,
    val subscriptionManager: SubscriptionManager,
    val scopeHolder: ScopeHolder,
    val multiTypeHolder: MultiTypeHolder,
    val accountService: AccountService,
    val eventDispatcher: EventDispatcher,
    val analyticsClient: AnalyticsClient,
    val errorReporter: Logger2,
    val taskId: String,
    val initialDate: String,
    val editMode: EditMode,
    val presetWeight: Float,
    val presetCount: Int,
    val initialText: String,
    val taskWatcher: TaskWatcher,
    val editorState: MutableStateFlow<EditorState>,
    val dialogState: MutableStateFlow<DialogState>,
    val editorStateFlow: StateFlow<EditorState>,
    val dialogStateFlow: StateFlow<DialogState>
) : BaseViewModel() {
    var sourceId: String? = null
    var hasPendingChanges: Boolean = false
    /**
     * Set by applyTitleChange. It and the next two flags are true only when the event's
     * sourceTitle equals the old title and the mode is not COPY.
     */
    var hasOriginal: Boolean = false
    var originalHasLinkedItems: Boolean = false
    var originalIsPrivate: Boolean = false
    var isClosing: Boolean = false
    lateinit var pendingItems: List<Any>
    /**
     * Reading this or currentIds before assignment throws. Both are read when a linked event with
     * a non-null sourceId reaches the final check in saveTaskOrShowAnswerDialog, and currentIds is
     * also read by showAsTimedTask.
     */
    lateinit var initialIds: Set<String>
    lateinit var currentIds: Set<String>

    /**
     * Leaves the editor in one of four ways: handleAction(EditScope.All), the answer dialog,
     * handleAction(null), or the discard dialog. It returns silently if the stored task is not
     * found.
     */
    suspend fun saveTaskOrShowAnswerDialog() {
        if (editorState.value !is EditState) {
            errorReporter.report(IllegalStateException("EditorViewModel showAnswerDialogOrSaveTask should be in Edit state, but is in ${editorState.value}"))
            return
        }
        val rq = (editorState.value as EditState).draft
        val l = taskRepository.fetchTask(rq.id) ?: return
        // The zone-adjusted copy is used for field comparisons, while l is used for the invitation
        // test.
        val zoned = withDefaultZone(l)
        val isInvitation = l.isEvent() && hasLinkedItems(l)
        // An invitation with a recurrence change skips every dialog and applies the action to all
        // occurrences.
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
            // Start time and date count only when neither side is all-day. For example, timed
            // 10:00 against saved 11:00 marks a change. A switch to or from all-day is still
            // caught by allDay != eventAllDay.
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
            // Subtasks are matched by id, so order does not matter. Two empty lists skip the
            // check, a size mismatch counts as a change, and a draft id with no saved match also
            // counts.
            if (drafts.isNotEmpty() || subtasks.isNotEmpty()) {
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
            // Only selected options count, so three selected against two saved participants marks
            // a change.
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
        // changed is false whenever either side is not an event. An unchanged draft closes through
        // handleAction(null), except for an invitation with a sourceId whose currentIds differ
        // from initialIds; that case falls through to the discard dialog like any changed draft.
        if (!changed && (!isInvitation || sourceId == null || initialIds == currentIds)) {
            handleAction(null)
            return
        }
        dialogState.update { DiscardChangesDialog }
    }

    suspend fun showAsAllDay() {
        if (editorState.value !is EditState) {
            errorReporter.report(IllegalStateException("EditorViewModel showAsAllDay should be in Edit state, but is in ${editorState.value}"))
            return
        }
        val rq = (editorState.value as EditState).draft
        // A missing duration becomes 0. Slots are replaced with the session's all-day options.
        val duration = rq.duration ?: 0
        val options = sessionProvider.allDayOptions()
        val draft = rq.copy(duration = duration, isAllDay = true, isInbox = false, slots = options)
        editorState.update { EditState(taskActionType(), ViewHolder(this, 2), draft, false) }
    }

    /**
     * Like the other showAs methods but not suspending. It leaves slots as they are and reports
     * when not in EditState.
     */
    fun showAsInbox() {
        if (editorState.value is EditState) {
            val rq = (editorState.value as EditState).draft
            val updated = rq.copy(duration = rq.duration ?: 0, isAllDay = false, isInbox = true)
            editorState.update { EditState(taskActionType(), ViewHolder(this, 2), updated, false) }
            return
        }
        errorReporter.report(IllegalStateException("EditorViewModel showAsInbox should be in Edit state, but is in ${editorState.value}"))
    }

    suspend fun showAsTimedTask() {
        if (editorState.value !is EditState) {
            errorReporter.report(IllegalStateException("EditorViewModel showAsTimedTask should be in Edit state, but is in ${editorState.value}"))
            return
        }
        val rq = (editorState.value as EditState).draft
        val options = sessionProvider.timedOptions()
        // Duration is cleared to null and slots come from the timed options. A pending change is
        // applied only when currentIds is non-empty.
        val draft = rq.copy(duration = null, isAllDay = false, isInbox = false, slots = options)
        editorState.update { EditState(taskActionType(), ViewHolder(this, 2), draft, false) }
        if (currentIds.isNotEmpty()) {
            applyPendingChange()
        }
    }

    suspend fun showCreateTask(deleteExisting: Boolean) {
        val colorKey = settingsRepository.defaultColor().first()
        // A key starting with "#" becomes HexColor. Otherwise a key matching a ColorName becomes
        // NamedColor, and any other key becomes CustomColor, e.g. "#FF0000" gives
        // HexColor("#FF0000").
        val color: ColorChoice = if (!colorKey.startsWith("#")) {
            val named = ColorName.all.firstOrNull { it.key == colorKey }
            if (named != null) NamedColor(named) else CustomColor(colorKey)
        } else {
            HexColor(colorKey)
        }
        // The date is parsed from the title only when the title is non-empty; otherwise it stays
        // null.
        val dateTime: DateTime? = if (getTitle().length > 0) dateTimeParser.parse(getTitle()) else null

        val currentState = editorState.value
        val input = if (currentState is EmptyState) NewTaskInput(currentState.title, currentState.placement) else null

        // Without EmptyState, creation proceeds only when deleteExisting is true. The seed then
        // has an empty title and a placement from the stored record, or Placement.NONE when no
        // record exists.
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
        // The new draft is shown as CreateTask and saved at once.
        editorState.update { EditState(TaskActionType.CreateTask, ViewHolder(this, 4), rq, false) }
        saveTask(rq)
    }

    /**
     * Builds a draft from the event with the new title and shows it. It records flags about the
     * original and starts a search with the chosen source, recurrence flag and ids.
     */
    suspend fun applyTitleChange(l: CalendarEvent, oldTitle: String, title: String) {
        val updated = withTitle(l, title).copy(pendingTitle = title)
        val created = eventBuilder.draftFromEvent(updated, oldTitle, editMode, title, null)
        val reference = l.reference
        var source: String? = l.sourceTitle
        val sameSource = source == oldTitle
        // The event's reference is carried over only when sourceTitle equals oldTitle and the mode
        // is not COPY.
        val rq = created.copy(reference = if (sameSource && editMode != EditMode.COPY) reference else null)
        editorState.update { EditState(taskActionType(), ViewHolder(this, 2), rq, false) }
        // Clearing source under the same conditions keeps the flags below and the search
        // consistent with the reference choice.
        if (source != oldTitle || editMode == EditMode.COPY) {
            source = null
        }
        hasOriginal = source != null
        originalIsPrivate = source != null && l.isPrivate
        originalHasLinkedItems = source != null && hasLinkedItems(l)
        // Related ids are gathered only in COPY mode. A failed or missing account id yields an
        // empty set.
        val ids: Set<String> = if (editMode == EditMode.COPY) {
            accountService.currentAccountId().getOrNull()?.let { relatedIds(l, it) } ?: emptySet()
        } else {
            emptySet()
        }
        // The recurring flag is true only when a source is kept and the event has a recurrence.
        startSearch(rq, source, source != null && l.recurrence != null, ids)
    }
}
