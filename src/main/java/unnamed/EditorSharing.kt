package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.viewModelScope
import editor.TaskFormMapper
import editor.copy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import model.RepeatType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/*
 * The sharing, conversion and suggestion steps of the task editor's other renderings: the
 * signed-in account, the people of a shared task, the changes a shared task's edit queues, the
 * calendar connection, and what the editor hands the screen after a save.
 */

/** The signed-in account: its id and its email. */
typealias AccountService = AuthManager

suspend fun AuthManager.currentAccountId(): Result<String> = runCatching { getCurrentUser().first()!!.id }

suspend fun AuthManager.currentEmail(): Result<String> = runCatching { getCurrentUser().first()!!.email!! }

/** The calendar connection under the editor's names: the account's key, the connection's settings, an event's link. */
typealias CalendarSync = ConnectionRepository

typealias CalendarRepository = ConnectionRepository

suspend fun ConnectionRepository.loadKey(): Result<String> = settingsStore.currentAccountId()

suspend fun ConnectionRepository.fetch(): Result<String> = settingsStore.currentAccountId()

fun ConnectionRepository.settings(): Flow<Preferences> = database.dataStore.data

/**
 * A task's link to a calendar event dropped, and one calendar synced: the connection keeps no link
 * per event and syncs no single calendar (its events come in with the program's sync), so both
 * read the connection's calendars again.
 */
suspend fun ConnectionRepository.unlink(eventId: String) {
    loadConnectionList()
}

suspend fun ConnectionRepository.syncCalendar(calendarId: String) {
    loadConnectionList()
}

/** The calendar event that a task came from, none for the app's own tasks. */
fun ConnectionRepository.createReference(task: Task, title: String): CalendarReference? = task.linkedEvent?.let { CalendarReference(it) }

fun ConnectionRepository.updateReference(reference: CalendarReference?, end: LocalTime, endDay: Int, title: String, position: Int): CalendarReference? =
    reference

/** The alerts after the start moved: they count from the start or end, or stand at a time of the day, so they stay. */
typealias ReminderPlanner = TaskFormMapper

typealias ReminderAdjuster = TaskFormMapper

fun TaskFormMapper.rescheduleReminders(reminders: List<Alert>, start: LocalTime, startDay: Int, day: String, minutes: Int): List<Alert> =
    reminders

fun TaskFormMapper.adjust(reminders: List<Alert>, start: LocalTime, startDay: Int, day: String, minutes: Int): List<Alert> = reminders

/** The alerts' order (AlertOrder) under the name the dispatcher's alerts sort by. */
typealias AlertComparator = sorting.AlertOrder

/** The suggestions of the new-task form, under the suggestions step's names. */
fun suggestion.SuggestionFactory.buildSuggestion(record: TaskRecord, day: String, status: EditorStatus): suggestion.Suggestion =
    fromSnapshot(mapper.TaskMapper.toSnapshot(record), day, status)

fun suggestion.SuggestionFactory.fallbackSuggestions(color: ListLocator, day: String, status: EditorStatus): List<suggestion.Suggestion> =
    defaults(java.util.Locale.getDefault(), day, status)

/** What a stored row is, as the suggestions filter it. */
val TaskEntry.kind: TaskLabels get() = type

/** The store's reading and mapping contexts. */
val TaskSyncRepository.queryContext get() = ioDispatcher

val TaskSyncRepository.mapContext get() = computeDispatcher

/** The form's rows of the repository's query, as the suggestions map them (flows.FlowMapper). */
typealias MappedTaskFlow = flows.FlowMapper

/** A suggestion for the draft's task: its first free time on its day (the free-time search). */
typealias SuggestionEngine = AvailabilityCalculator

suspend fun AvailabilityCalculator.suggestFor(task: Task, zoneId: String): TaskSuggestion? {
    val day = task.day ?: return null
    if (day.isEmpty() || task.isAllDay) return null
    return TaskSuggestion(task.title, findAvailableTime(task.duration, day), task.duration)
}

/** Whether the draft may take a suggestion: a new task with a title. */
fun EditableTask.canSuggest(): Boolean = !persisted && title.isNotBlank()

val EditableTask.suggestionsEnabled: Boolean get() = !persisted

/** The subtasks of a draft that a save processes, and their processing: saving each. */
typealias ItemProcessor = TaskSyncRepository

suspend fun TaskSyncRepository.process(item: Subtask) = saveSubtask(item)

/** The last task the editor saved. */
class TaskHolder {
    val currentTask = MutableStateFlow<Task?>(null)
}

/** The message the editor shows after a save. */
class Messenger {
    val message = MutableStateFlow<String?>(null)

    fun show(text: String) {
        message.value = text
    }
}

/** The screen's day after a save: the saved task's day. */
class CalendarNavigator {
    val date = MutableStateFlow<DateTime?>(null)

    fun showDate(day: DateTime) {
        date.value = day
    }
}

/** A save's listener: the task alarms scheduled again. */
typealias SaveListener = ReminderScheduler

suspend fun ReminderScheduler.onSaved() = refresh()

/** The reminder settings' default time (9:00, the settings' all-day alert hour). */
fun ReminderScheduler.defaultTime(): LocalTime = LocalTime(9, 0)

/** The calendar a draft's task came from, by id. */
data class CalendarSource(val calendarId: String)

/** A stored task under the names the title change reads: an event, its source title and its link. */
typealias CalendarEvent = Task

val Task.reference: CalendarReference? get() = linkedEvent?.let { CalendarReference(it) }

val Task.sourceTitle: String get() = title

val Task.isPrivate: Boolean get() = isHiddenFromOthers

val Task.recurrence: RepeatType? get() = recurringType.takeIf { it != RepeatType.Once }

val Task.allowsSuggestions: Boolean get() = type == TaskLabels.Normal

val Task.linkedItem: String? get() = linkedEvent

val Task.needsRefresh: Boolean get() = isQueued

/** Whether the task is a template: the model keeps none. */
fun Task.isTemplate(): Boolean = false

/** The task as it stands carried to today when overdue. */
fun Task.copyForward(isOverdue: Boolean): Task = if (isOverdue) copy(day = formatDate(DateTime())) else this

/** The task's reminder as text: its first alert's time or minutes, none without alerts. */
val Task.reminderTime: String
    get() = alerts.firstOrNull()?.let { alert -> alert.time?.toString("HH:mm") ?: alert.minutes.toString() } ?: ""

fun Task.hasReminderOverride(): Boolean = isReminderDetached

/** The links a new task starts with: none. */
fun AttachmentStore.defaultAttachments(): List<String> = emptyList()

/**
 * The stored task with the fields that the editor's other renderings set under their names: the
 * day (they name the selected day the title, getTitle, and a day's key dayKey), the title
 * (pendingTitle), the alerts (alarms) and the colour (themeOverride). The model keeps no links
 * (attachments) and no reminder text of its own (reminderTimeOverride): those leave it as it is.
 */
fun Task.copy(
    title: String? = null,
    dayKey: String? = title,
    pendingTitle: String? = null,
    alarms: List<EventEntry>? = null,
    themeOverride: ListLocator? = null,
    attachments: List<String>? = null,
    reminderTimeOverride: String? = null,
    recurrence: RepeatType? = null,
): Task = Task(
    taskId, createdAt, modifiedAt, isSyncDeleted, assumeRemoteRevision, replicationRevision, type, pendingTitle ?: this.title,
    symbol, isSymbolSet, start, orderIndex, duration, dayKey ?: day, isInInbox, isAllDay, note, themeOverride ?: color,
    recurrence ?: recurringType, interval, startDay, endDay, dayOfMonth, daysOfWeek, completedAt, isDetached, alarms ?: alerts, energyLevel,
    timezone, calendarDayIndex, isReminderDetached, isHidden, isHiddenFromOthers, alertSound, subtasks, events, occurrences,
    metadata, sharedGroupId, sharedWith, serverBaseline, serverReceivedAt, sharedLifecycleId, sharedStructureRevision,
    recurrenceRevision, recurrencePhase, isQueued, occurrenceDay,
)

/** A task's colour as its theme: the theme colour's place, none for a colour of its own. */
data class TaskTheme(val colorIndex: Int?)

val Task.theme: TaskTheme get() = TaskTheme((color as? ThemeData)?.let { ListType.entries.indexOf(it.color) })

val Task.palette: ListLocator get() = color

val Task.paletteVariant: String get() = ColorOptions.key(color)

/** A task's repeat under the conversion's names. */
enum class Frequency {
    Once,
    Daily,
    Weekly,
    Monthly,
}

val Task.frequency: Frequency get() = Frequency.valueOf(recurringType.name)

val Task.untilDate: String get() = endDay ?: ""

val Task.startDate: String get() = startDay ?: ""

val Task.weekdays: List<WeekDayName> get() = daysOfWeek

data class MonthlyRule(val dayOfMonth: Int?)

val Task.monthlyRule: MonthlyRule get() = MonthlyRule(dayOfMonth.takeIf { it > 0 })

/** The first day and the last day (none: open-ended) of a series. */
data class DateRange(val start: String, val until: String?)

/** A series' rule: its repeat, interval and weekdays, from the week's first day. */
data class SeriesRule(val frequency: Frequency, val interval: Int, val weekdays: List<WeekDayName>, val weekStart: Int)

object RuleBuilder {
    fun build(updated: Task, original: Task, restart: Boolean, weekStart: Int): SeriesRule =
        SeriesRule(updated.frequency, updated.interval, updated.weekdays, weekStart)
}

/** A series' edit: its new rule and its new range. */
data class RecurrenceEdit(val rule: SeriesRule? = null, val range: DateRange? = null)

/** What a repeating task's edit changes: the repetition's change and its edit. */
data class TaskChanges(val change: OperationType, val edit: RecurrenceEdit)

/** An occurrence's override of its series: the change, the scope and the day it starts from. */
data class RecurrenceOverride(val change: OperationType, val scope: EditSource?, val startDate: String?)

/** The week's first day as the settings keep it (first_day_of_week; none: Monday). */
object CalendarSettings {
    fun weekStart(settings: Preferences): Int? = settings[intPreferencesKey("first_day_of_week")]
}

object Weekdays {
    fun toIndex(day: Int?): Int = day ?: 1
}

/** The display settings: the timeline's offset (none is kept). */
object DisplaySettings {
    fun offsetOf(settings: Preferences): Float = 0f
}

fun EditorViewModel.toWholeNumber(value: Float): Int = value.toInt()

/** The settings of the account's store. */
fun PageRepository.settingsFlow(): Flow<Preferences> = observeSettings()

/** The page of a placement shown again: recorded as the last category. */
suspend fun PageRepository.refreshPage(name: String) = saveLastTag(name)

/** A series' attributes as a shared task's conversion sends them. */
data class SeriesInfo(
    val start: String,
    val end: String,
    val allDay: Boolean,
    val important: Boolean,
    val pinned: Boolean,
    val done: Boolean,
    val hasReminder: Boolean,
    val hasRepeat: Boolean,
    val hasLocation: Boolean,
    val color: String,
    val priority: Int,
    val zoneId: String?,
) {
    companion object {
        fun fromTask(task: Task, override: RecurrenceOverride?, includeTimes: Boolean, offset: Int): SeriesInfo {
            val start = parseDate(task.day?.ifEmpty { null } ?: formatDate(DateTime())).plusMinutes(Math.round(task.start * 60) + offset)
            return SeriesInfo(
                if (includeTimes) start.toString() else "", if (includeTimes) start.plusMinutes(task.duration).toString() else "",
                task.isAllDay, false, false, task.completedAt != null, task.alerts.isNotEmpty(), task.recurringType != RepeatType.Once,
                false, ColorOptions.key(task.color), task.energyLevel.value, task.timezone,
            )
        }
    }
}

/** A conversion's snapshot of the task: its series' attributes with its title and notes. */
data class SeriesSnapshot(val series: SeriesInfo, val title: String, val notes: String?)

fun TaskSnapshot(
    start: String, end: String, title: String, notes: String?, allDay: Boolean, important: Boolean, pinned: Boolean,
    done: Boolean, hasReminder: Boolean, hasRepeat: Boolean, hasLocation: Boolean, color: String, priority: Int, zoneId: String?,
): SeriesSnapshot = SeriesSnapshot(
    SeriesInfo(start, end, allDay, important, pinned, done, hasReminder, hasRepeat, hasLocation, color, priority, zoneId), title, notes,
)

/** What a shared task's edit sends: the task's edits. */
data class ActionPayload(val edits: SharedTaskEdits? = null)

/** The account a draft is edited under. */
data class DraftAccount(val name: String)

val EditableTask.account: DraftAccount get() = DraftAccount("")

/** A shared task's save: the edit for the people it is shared with. */
fun ResourceProvider.buildSaveActions(
    key: String, accountKey: String, included: Set<Any?>, excluded: Set<Any?>, source: EditSource, accountName: String,
    payload: ActionPayload, details: SharedTaskEdits?, series: SeriesInfo?,
): List<SharedTaskIntent> = listOf(newIntent(TargetByKey(key), accountKey, OperationType.LocalEdit, source, null, edits = payload.edits ?: details))

/** A shared task's conversion into a one-time task. */
fun ResourceProvider.buildConvertActions(
    target: OperationTarget, accountKey: String, included: Set<Any?>, excluded: Set<Any?>, accountName: String,
    snapshot: SeriesSnapshot, payload: ActionPayload, details: SharedTaskEdits?,
): List<SharedTaskIntent> = listOf(newIntent(target, accountKey, OperationType.StopRepeating, EditSource.All, null, edits = payload.edits ?: details))

/** The analytics parameters of a task saved from the editor. */
object TaskEventParams {
    fun of(task: Task, start: String, end: String, tags: Set<String>?): Map<String, Any?> =
        mapOf("task_id" to task.taskId, "start" to start, "end" to end, "tags" to tags?.toList())
}

/** A save's update: the task before and after. */
data class TaskUpdate(val before: Task, val after: Task) {
    companion object {
        fun of(before: Task, after: Task) = TaskUpdate(before, after)
    }
}

/** The date typed into the date field. */
data class DateInput(val text: String)

/** The dates picked recently, kept in the app's preferences. */
class RecentDatesStore(val preferences: android.content.SharedPreferences) {
    fun save(date: DateTime) {
        val dates = preferences.getStringSet("recent_dates", emptySet()).orEmpty() + formatDate(date)
        preferences.edit().putStringSet("recent_dates", dates).apply()
    }
}

/** The templates are the stored tasks; the premium state is the settings' cached entitlement; the rating prompt counts in the preferences. */
typealias TemplateRepository = TaskSyncRepository

typealias PremiumManager = PageRepository

typealias RatingPrompter = PreferencesStore

/** The people of a shared task. */
data class SharedMembers(val taskId: String, val members: List<*>)

/** A shared task's sharing: loading, its error (no account) and its owner. */
data class SharingState(val isLoading: Boolean = false, val error: Any? = null, val owner: String? = null)

data object MissingAccount

/** An action on its way through the editor's update channel. */
typealias ActionContinuation = EditorAction



/** A start time of the offered ones: the start and end (each a day offset and a time), their texts and the duration. */
data class TimeItem(
    val startTime: LocalTime,
    val startDay: Int,
    val endTime: LocalTime,
    val endDay: Int,
    val startText: String,
    val endText: String,
    val duration: Int,
)

/** The alerts under their ids: a stored alert under a new id for the task. */
object Alarm {
    fun withIds(alert: EventEntry, id: String, taskId: String): EventEntry = EventEntry(id, taskId, alert.kind, alert.offset, alert.time)
}

/** The task mapper's steps: a task on the day, a task under an id. */
object TaskMappers {
    fun reassign(task: Task, day: String): Task = task.copy(occurrenceDay = day)

    fun rebind(task: Task, id: String): Task = task.copy(id = id)
}

/** The people a copied task is shared with, but the user: the terms its search starts with. */
fun AppHelpers.getMatchingSearchTerms(task: Task, userId: String): Set<String>? =
    task.sharedWith.filter { it != userId }.toSet().ifEmpty { null }

/** The draft's occurrence on the day (the form's occurrence of a repeating task). */
fun TaskFormMapper.toEventInstance(draft: EditableTask, day: String): RecurringOccurrence = toInstance(draft, day)

/** A recipient's email, compared without case. */
fun EditorViewModel.recipientEmail(recipient: String): String = toRootLowerCase(recipient.trim())

/** The people of the shared task as the other people see it (all but the user). */
suspend fun EditorViewModel.observeSharedTask(sharedTaskId: String, userEmail: String, draft: EditableTask) {
    taskRepository.observeTask(sharedTaskId).collect { task ->
        val members = task?.sharedWith?.filter { toRootLowerCase(it) != userEmail }.orEmpty()
        recipientList = members
        sharedMembers.value = SharedMembers(draft.id, members)
    }
}

/** The user's sharing state once the account is known. */
suspend fun EditorViewModel.observeMembers(userEmail: String) {
    membersLoaded = true
}

/** The draft synced as a shared task: the sync runs. */
suspend fun EditorViewModel.syncTask(draft: EditableTask, sharedTaskId: String?, isNewTask: Boolean) = editSyncer.requestSync()

/** The start and end of the task on the day, none for an all-day or inbox task. */
fun EditorViewModel.instanceRange(task: Task, day: String): Pair<DateTime, DateTime>? {
    if (task.isAllDay || task.isInInbox || day.isEmpty()) return null
    val start = parseDate(day).withTime(task.startTime)
    return Pair(start, start.plusMinutes(task.duration))
}

/** The analytics properties and events of sharing. */
fun EditorViewModel.sharingProperties(task: Task, action: String, start: String, end: String, recipients: Set<String>?): Map<String, Any?> =
    mapOf("action" to action, "task_id" to task.taskId, "start" to start, "end" to end, "recipients" to recipients?.size)

fun EditorViewModel.sharingEvent(source: String?, properties: Map<String, Any?>): Event = TaskChangeEvent("task_sharing", source ?: "editor", properties)

fun EditorViewModel.sharedTaskProperties(updated: Task, original: Task, start: String, end: String, added: Set<String>?, originals: Set<String>?): Map<String, Any?> =
    mapOf("task_id" to updated.taskId, "start" to start, "end" to end, "added" to added?.size, "shared" to originals?.size)

fun EditorViewModel.sharedTaskEvent(source: String?, properties: Map<String, Any?>): Event = TaskChangeEvent("task_shared", source ?: "editor", properties)

/** The draft's changes stored: the form's save. */
suspend fun EditorViewModel.persistChanges(draft: EditableTask, original: Task) = saveTask(draft)

suspend fun EditorViewModel.syncPending(draft: EditableTask, original: Task) = editSyncer.requestSync()

/** The form's saves under the renderings' names. */
suspend fun EditorViewModel.saveTask(task: Task) = storeTask(task)

suspend fun EditorViewModel.saveEvent(event: RecurringOccurrence) = saveTaskItem(event)

suspend fun EditorViewModel.onTaskSaved(task: Task) = snapshotHolder.refresh()

fun EditorViewModel.formatDayKey(time: DateTime): String = formatDate(time)

/** The ids of the draft's subtasks saved for the task, each mapped to its new id. */
suspend fun EditorViewModel.copyFields(draft: EditableTask, taskId: String): Map<String, String> =
    @Suppress("UNCHECKED_CAST") (saveSubtasks(draft, taskId) as Map<String, String>)

/** The colour a saved copy keeps: the theme colour of the index when it differs from the original's. */
fun EditorViewModel.resolveThemeOverride(original: Task, palette: ListLocator, variant: String, colorIndex: Int?): ListLocator? =
    colorIndex?.let { ListType.entries.getOrNull(it) }?.let { ThemeData(it) }

/** The new task of a place's draft, created. */
suspend fun EditorViewModel.submitDraft(draft: EditableTask, original: Task?) {
    createAndSync(draft, original)
}

/** The dispatcher's action run. */
suspend fun EditorViewModel.handleActionDefault(action: EditorAction) = onEditorAction(action)

/** The people a copied task is shared with, but the account. */
fun EditorViewModel.relatedIds(task: Task, accountId: String): Set<String> = task.sharedWith.filter { it != accountId }.toSet()

/** The search for people starts with the draft, the source text, whether it is linked and the terms. */
fun EditorViewModel.startSearch(draft: EditableTask, source: String?, linked: Boolean, terms: Set<String>) {
    selectedTerms = terms
    pendingText = source
    selectionEnabled = linked
    cachedResults = null
}

/** The picked people taken as the shared task's next change. */
fun EditorViewModel.applyPendingChange() {
    pendingChange = PendingChange(editedDraft?.id, selectedIds, expandedIds)
    hasPendingChanges = true
}

fun EditState.currentDraft(): EditableTask = draft

/** The refreshed details of a shared task's edit: the draft's edits. */
fun EditorViewModel.refreshEntries(draft: EditableTask, task: Task): SharedTaskEdits = editsOf(formMapper.toEntity(draft))

/** Leaving the shared task tracked (trackLeaveSharedTask). */
suspend fun EditorViewModel.shareLeaveTask(task: Task, day: String) = trackLeaveSharedTask(task, day)

/** The reminders scheduled again after a shared task's change. */
suspend fun EditorViewModel.setReminderTime(time: String) = snapshotHolder.refresh()

/** The live intent of the shared task or series, when there is one. */
suspend fun EditorViewModel.fetchIfEnabled(task: Task): SharedTaskIntent? =
    atomicFileStore.intentsFor(task.taskId).firstOrNull { it.isActive() }

suspend fun EditorViewModel.findSharedIntent(task: Task): SharedTaskIntent? = fetchIfEnabled(task)

/** The AI planner's pending task when it is the task being edited. */
fun EditorViewModel.resolvePendingTask(draft: EditableTask, task: Task): Task? =
    preferencesStore.pendingTask?.takeIf { it.id == task.taskId }?.let { task }

/** The scope of a change: the intent's own when it has one, else the one asked for. */
fun EditorViewModel.resolveEditSource(task: Task, requested: EditSource, intent: SharedTaskIntent?): EditSource = intent?.scope ?: requested

/** The series of a draft's task: its attributes when the task repeats. */
fun EditorViewModel.loadSeriesInfo(draft: EditableTask, task: Task): SeriesInfo? =
    if (task.isRecurring()) SeriesInfo.fromTask(task, null, true, 0) else null

/** The edit saved on this device alone. */
suspend fun EditorViewModel.saveLocally(draft: EditableTask, task: Task) = saveTask(draft)

suspend fun EditorViewModel.saveDraft(draft: EditableTask, task: Task, asCopy: Boolean) = saveTask(draft, task, asCopy)

/** The edited task synced. */
suspend fun dispatch(viewModel: EditorViewModel, target: OperationTarget) = viewModel.syncTarget(target)

/** The filter of the shared task's people applied (EditorViewModel.filterTasks). */
suspend fun filterTasks(viewModel: EditorViewModel, target: OperationTarget) = viewModel.filterTasks(target)

/** An account key as it is compared. */
fun EditorViewModel.normalizeKey(key: String): String = key.trim().lowercase()

fun EditorViewModel.resolveAccountName(): String = sharingEmail ?: ""

/** The payload of a shared task's edit: the edited task's edits. */
fun EditorViewModel.buildPayload(draft: EditableTask, task: Task): ActionPayload = ActionPayload(editsOf(formMapper.toEntity(draft)))

/** A date provider's current time in the zone. */
fun DateProvider.now(zone: DateTimeZone?): DateTime = (this as? Clock)?.now(zone) ?: DateTime.now(zone)

/** A title's text as the default title step reads it. */
val String.text: String? get() = this

/** A shared task's edit submitted (submitEdit). */
suspend fun EditorViewModel.processRequest(original: Task, edited: Task, draft: EditableTask, source: EditSource): Boolean =
    submitEdit(original, edited, draft, source)

/** A repeating task's change of its repetition (computeChangeDiff). */
suspend fun EditorViewModel.applyRecurrenceChange(draft: EditableTask, task: Task): TaskChanges? = computeChangeDiff(draft, task)

fun EditorViewModel.subtaskDrafts(subtasks: List<EditorSubtaskItem>): List<EditorSubtaskItem> = subtasks

/** The draft's tag kept as the last one used, as the form's create does. */
suspend fun EditorViewModel.saveExtras(draft: EditableTask) {
    draft.tagId?.let { dataPreferences.saveLastTag(it) }
}

/** The form's action handler under the name the save steps build it by. */
typealias ViewHolder = EditorCallback

/** A repeat as its rule: the repeat itself; a stored task's rule, its repeat. */
val RepeatType.rule: RepeatType get() = this

val Task.repeatRule: RepeatType get() = recurringType

/** Whether the draft's occurrence was moved off its day. */
val EditableTask.repeatEdited: Boolean get() = dayChanged

/** The occurrence as it is stored: stamped now. */
fun model.TaskOccurrence.forStorage(): model.TaskOccurrence = copy(updatedAt = DateTime())

/** The form mapper's clock as the alert texts format times (the editor's date provider). */
val TaskFormMapper.dateFormatter: Clock get() = clock

/** A link of an event to a task's copied field. */
data class EventLink(val id: String, val targetId: String)

/** A task's events as the draft's save moves them: the model keeps them without a zone or links. */
val EventSource.zoneId: String get() = AttachmentStore.currentTimeZoneId()

val EventSource.links: List<EventLink> get() = emptyList()

fun EventSource.copy(taskId: String, links: List<EventLink>): EventSource = copy(taskId = taskId)

fun TaskSyncRepository.observeEvents(taskId: String): Flow<List<EventSource>> = observeTask(taskId).map { it?.events.orEmpty() }

/** An event written for its task. */
suspend fun TaskSyncRepository.saveEvent(event: EventSource) {
    androidx.room.util.performSuspending(subtaskDb.database, false, true) { connection -> subtaskDb.insertEvent(connection, event.toEntity()) }
}

/** A draft's events, once moved to its task, taken off it. */
suspend fun TaskSyncRepository.clearDraft(taskId: String) = subtaskDb.deleteEvents(taskId)

/** The model keeps no event links: there is none to delete or write. */
suspend fun TaskSyncRepository.deleteLink(linkId: String) = Unit

suspend fun TaskSyncRepository.saveLink(link: EventLink) = Unit

suspend fun EditorViewModel.saveEvent(event: EventSource) = taskRepository.saveEvent(event)
