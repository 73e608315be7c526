package unnamed

import editor.copy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import mapper.TaskMapper
import model.RepeatType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/*
 * The save, conversion and sharing steps of the task editor's other renderings under the names
 * they call them by. Most are the form's own steps under another name (the one-time or
 * repeating saves, the subtask states of a day, the occurrence of a day); the stored task
 * (Task) is read under their names too.
 */

/** A stored task's subtasks as the form shows them. */
fun Task.formSubtasks(): List<EditorSubtaskItem> =
    subtasks.sortedBy { it.orderIndex }.map { EditorSubtaskItem(it.subtaskId, it.title, it.completedAt != null, null, it.orderIndex) }

/** The stored task in the form under the id, on the day, starting at start when one is given. */
fun editor.TaskFormMapper.loadRecurrence(task: Task, id: String?, status: EditorStatus, day: String, start: LocalTime?): EditableTask =
    toEditableTask(TaskSnapshot(task, task.formSubtasks()), id ?: task.taskId, status, day, start).copy(persisted = true)

/** The stored task as an edit draft, as loadRecurrence makes it. */
fun TaskSyncRepository.createDraft(task: Task, id: String, status: EditorStatus, day: String, start: LocalTime?): EditableTask =
    editor.TaskFormMapper(IdGenerator(), DefaultClock()).loadRecurrence(task, id, status, day, start)

/** The draft's occurrence on the day, made now. */
fun editor.TaskFormMapper.createEvent(draft: EditableTask, day: String): RecurringOccurrence = toInstance(draft, day)

/** A subtask's state in the occurrence, done as the form shows it. */
fun editor.TaskFormMapper.createAlert(subtask: EditorSubtaskItem, occurrenceId: String): SubtaskOccurrence =
    toSubtaskState(subtask, occurrenceId)

/** The occurrence of a new task from a place: a new task's form titled with the place. */
fun editor.TaskFormMapper.buildSummary(location: LocationInfo): EditableTask =
    createTask(idGenerator.generate(), location.name, "", java.util.Locale.getDefault(), null, EditorStatus.CREATE).copy(location = location)

/** The draft with its sync flags (whether a sync runs, whether it failed). */
fun editor.TaskFormMapper.withSyncFlags(draft: EditableTask, syncing: Boolean, failed: Boolean): EditableTask =
    draft.copy(syncing = syncing, failed = failed)

/**
 * A new task's draft from the empty form: its title and colour, on the day, starting at the hour
 * the route gives (weight; none below 0) among the day's tasks at the route's place (count).
 */
fun editor.TaskFormMapper.createDraft(
    id: String,
    title: String,
    placement: Placement,
    color: ListLocator,
    date: DateTime?,
    weight: Float,
    count: Int,
    status: EditorStatus,
    replacing: Boolean,
): EditableTask {
    val draft = createTask(id, title, "", java.util.Locale.getDefault(), date, status).copy(color = color)
    if (weight < 0) return draft
    val start = LocalTime(0, 0).plusMinutes(Math.round(weight * 60))
    return draft.copy(startTime = start, startText = clock.formatTime(start), endText = clock.formatTime(start.plusMinutes(draft.duration)))
}

/** A stored task retitled into a draft. */
fun editor.TaskFormMapper.draftFromEvent(task: Task, oldTitle: String, status: EditorStatus, title: String, start: LocalTime?): EditableTask =
    loadRecurrence(task, task.taskId, status, task.day ?: "", start).copy(title = title)

/** The calendar a draft's task belongs to: its event's calendar, none for the app's own. */
fun editor.TaskFormMapper.calendarId(reference: CalendarReference?): String = reference?.id ?: ""

/** The occurrence of the task on the day, each time it changes (none when the day keeps none). */
fun TaskSyncRepository.observeEvent(taskId: String, day: String): Flow<RecurringOccurrence?> =
    observeOccurrence(taskId, day).map { it.firstOrNull() }

fun TaskSyncRepository.observeEventInstance(taskId: String, day: String): Flow<RecurringOccurrence?> = observeEvent(taskId, day)

fun TaskSyncRepository.observeRecurringOccurrenceFlow(taskId: String): Flow<List<RecurringOccurrence>> = observeOccurrences(taskId)

suspend fun TaskSyncRepository.loadTaskWithSubtasks(taskId: String): Task? = getTask(taskId)

/** A task's alert, a subtask's state in an occurrence, a subtask of a checklist. */
suspend fun TaskSyncRepository.saveAlarm(alert: EventEntry) = saveAlert(alert)

suspend fun TaskSyncRepository.saveAlert(state: SubtaskOccurrence) = saveSubtaskOccurrence(state)

suspend fun TaskSyncRepository.saveChecklistItem(item: Subtask) = saveSubtask(item)

/** The task stored again as it is (its subtasks written). */
suspend fun TaskSyncRepository.commitTask(taskId: String) {
    syncTaskById(taskId)
}

/** Removes the task's subtasks whose title was left blank. */
suspend fun TaskSyncRepository.cleanupChecklist(taskId: String) {
    getTask(taskId)?.subtasks?.filter { it.title.isBlank() }?.forEach { removeTask(it.subtaskId) }
}

/** The subtasks of a form's draft as its save steps pair them. */
object SubtaskDrafts {
    fun collect(subtasks: List<EditorSubtaskItem>): List<EditorSubtaskItem> = subtasks
}

/** A stored subtask under the names the change check reads. */
val Subtask.id: String get() = subtaskId

val Subtask.isDone: Boolean get() = completedAt != null

val Subtask.text: String get() = title

fun EditorSubtaskItem.text(): String = title

/** Whether the subtask is done on the form's day (as its state in the day's occurrence is saved). */
val EditorSubtaskItem.removed: Lazy<Boolean> get() = lazyOf(isDone)

/** The day's state of the subtask in the form: none for a task that does not repeat. */
val EditorSubtaskItem.link: Boolean? get() = dayState

/** The form's subtasks with a state of their own on the day. */
val EditableTask.alertKeys: List<EditorSubtaskItem> get() = subtasks

fun EditableTask.hasAlertKeys(): Boolean = isRepeating()

/** The states of the occurrence's subtasks, by subtask. */
val RecurringOccurrence.alerts: List<SubtaskOccurrence> get() = subtaskStates

val SubtaskOccurrence.keyId: String get() = subtaskId

fun SubtaskOccurrence.copy(deletionTime: DateTime?, updatedAt: DateTime): SubtaskOccurrence =
    SubtaskOccurrence(id, subtaskId, occurrenceId, deletionTime, createdAt, updatedAt, isDeleted)

/** The occurrence made an override pointing at the task that replaces it. */
fun RecurringOccurrence.copy(isOverride: Boolean, overrideTaskId: String?): RecurringOccurrence =
    copy(updatedAt = DateTime(), isDetached = isOverride, detachedTask = overrideTaskId)

/** The occurrence's options: its metadata. */
typealias EventOptions = TaskMetadata

/** An occurrence of the series on the day, made at the given times, not yet synced. */
fun RecurringOccurrence(
    id: String,
    createdAt: DateTime,
    modifiedAt: DateTime,
    assumeRemoteRevision: String,
    replicationRevision: String,
    isSyncDeleted: Boolean,
    recurringId: String,
    day: String,
    orderIndex: Int?,
    isDetached: Boolean,
    detachedTask: String?,
    completedAt: DateTime?,
    subtasks: List<SubtaskOccurrence>,
    metadata: TaskMetadata,
): RecurringOccurrence = RecurringOccurrence(
    id, createdAt, modifiedAt, assumeRemoteRevision, replicationRevision, isSyncDeleted, recurringId, day, orderIndex,
    isDetached, detachedTask, completedAt, subtasks, metadata, null, null, 0L,
)

/** The stored task under the names the renderings read. */
val Task.alarms: List<EventEntry> get() = alerts

val Task.colorIndex: Int? get() = orderIndex

val Task.updatedAt: DateTime get() = modifiedAt

val Task.isChild: Boolean get() = false

val Task.parentId: String? get() = null

val Task.calendarId: String get() = metadata.externalEventId ?: ""

val Task.reminderOffset: Int get() = alerts.firstOrNull()?.minutes ?: 0

val Task.timeZone: String? get() = timezone

val Task.priority: Int get() = energyLevel.value

val Task.status: Boolean get() = completedAt != null

val Task.date: String get() = day ?: ""

/** Whether the task stands on a day (not in the inbox). */
fun Task.isScheduled(): Boolean = !isInInbox && !day.isNullOrEmpty()

/** Whether the task is a calendar's event. */
fun Task.isEvent(): Boolean = metadata.externalEventId != null

/** The task as it is stored: with a fresh replication revision. */
fun Task.forStorage(): Task = withDefaultRevision()


/** A person of a shared task: id, name, value and note, and whether the form keeps it picked. */
data class ParticipantOption(val id: String, val name: String, val value: String, val note: String, val isSelected: Boolean = true)

/** The form's fields that the change check compares with the stored task's. */
val EditableTask.calendar: CalendarReference? get() = reference

val EditableTask.description: String get() = notes.text

val EditableTask.priority: Int get() = energy.level.value

val EditableTask.timeZone: String? get() = null

val EditableTask.titleInput: TitleInput get() = TitleInput(lazyOf<Any>(title))

val EditableTask.reminder: Alert? get() = alerts.firstOrNull { it.enabled }

val Alert?.offset: Int get() = this?.offset ?: 0

val EditableTask.status: Boolean get() = subtasks.isNotEmpty() && subtasks.all { it.isDone }

val EditableTask.participants: List<ParticipantOption> get() = emptyList()

val EditableTask.link: CalendarReference? get() = reference

val EditableTask.placement: Any? get() = null

val EditableTask.content: EditableTask get() = this

val EditableTask.position: Int get() = 0

val EditableTask.source: Any? get() = null

fun EditableTask.isEvent(): Boolean = reference != null

/** The text typed as the title. */
data class TitleInput(val text: Lazy<Any>)

/** A calendar event that a draft links to. */
typealias ExternalLink = CalendarReference

val CalendarReference.externalId: String get() = id

/** A page of the app that a placement names, by its name. */
data class HashSymbol(val pageName: String)

/** The day of a day key, as the form shows it. */
fun EditorViewModel.dayOf(day: String): DayInfo = dayInfoOf(day)

/** The day of a task that a save leaves for the screen: the saved task's day. */
fun EditorViewModel.normalizedTitle(task: Task): String = task.day ?: ""

fun EditorViewModel.dueDateText(task: Task): String = task.day ?: ""

fun EditorViewModel.savedMessage(task: Task): String = task.title

fun EditorViewModel.headerType(): TaskActionType = taskActionType()

/** The editor closed: the edit ends without saving. */
fun EditorViewModel.close() {
    uiState.value = EditorState.Cancelled
}

/** The occurrence written (a series' occurrence, deleted or detached, or made for a day). */
suspend fun EditorViewModel.saveTaskItem(occurrence: RecurringOccurrence) = taskRepository.saveOccurrence(occurrence)

/** The form's steps under the renderings' names: saving a draft for the original, with its subtasks' day states and alerts. */
suspend fun EditorViewModel.prepareTask(draft: EditableTask, original: Task, asCopy: Boolean) = saveTask(draft, original, asCopy)

fun EditorViewModel.prepareTask(task: Task, id: String): Task = withTaskId(task, id)

fun EditorViewModel.bindToDraft(task: Task, id: String): Task = reassignId(task, id)

/** The task under the id, its alerts under new ids (editor.copy). */
fun EditorViewModel.reassignId(task: Task, id: String): Task = task.copy(id = id)

fun EditorViewModel.withId(task: Task, id: String): Task = reassignId(task, id)

fun EditorViewModel.withAlertSource(task: Task, id: String): Task = withTaskId(task, id)

/** The draft's subtasks saved for the task. */
suspend fun EditorViewModel.buildAlertMap(draft: EditableTask, taskId: String) = saveSubtasks(draft, taskId)

/** The alarms of the stored tasks scheduled again. */
suspend fun EditorViewModel.scheduleAlerts(task: Task) = snapshotHolder.refresh()

/** A save's analytics event: the task shared or changed, from the original to the saved one. */
suspend fun EditorViewModel.sendAlarmEvent(original: Task, saved: Task, start: String, end: String) = trackTaskShared(original, saved, start, end)

suspend fun EditorViewModel.scheduleNotification(original: Task, saved: Task, start: String, end: String) = trackTaskShared(original, saved, start, end)

/** The day's subtask state of a subtask with a state of its own, written to the day's occurrence. */
suspend fun EditorViewModel.applyDraft(draft: EditableTask, subtask: EditorSubtaskItem) = saveSubtaskState(draft, subtask)

/** The draft as a new task, created and synced; the new task's id. */
suspend fun EditorViewModel.createAndSync(draft: EditableTask, original: Task?): String {
    val task = taskRepository.save(draft)
    saveAlerts(task)
    editSyncer.requestSync()
    return task.taskId
}

/** The stored task ready for the edit: as it is stored. */
fun EditorViewModel.copyForEdit(task: Task): Task = task

/** The task in its own zone, the device's when it keeps none. */
fun EditorViewModel.withDefaultZone(task: Task): Task = if (task.timezone != null) task else task.copy(timeZoneId = zoneId())

fun EditorViewModel.inZone(task: Task, zoneId: String): Task = task.copy(timeZoneId = zoneId)

/** The stored task marked as edited on the day (its occurrence there). */
fun EditorViewModel.markEditedBy(task: Task, day: String): Task = task.copy(occurrenceDay = day)

/** The stored task before its title changes (the copy that follows sets the title). */
fun EditorViewModel.withTitle(task: Task, title: String): Task = task

/**
 * The draft merged with the stored task, its alert or series changes applied, saved or committed:
 * the form's draft already holds the whole edit (title, times, alerts, subtasks, repeat), so each
 * of these steps hands it on as it is.
 */
fun EditorViewModel.mergeDraft(draft: EditableTask, task: Task): EditableTask = draft

fun EditorViewModel.applyAlertChanges(draft: EditableTask, task: Task): EditableTask = draft

fun EditorViewModel.applySeriesChanges(draft: EditableTask, task: Task): EditableTask = draft

fun EditorViewModel.saveDraft(draft: EditableTask, task: Task): EditableTask = draft

fun EditorViewModel.commitDraft(draft: EditableTask, task: Task): EditableTask = draft

/** Whether the draft repeats otherwise than the stored task. */
fun EditorViewModel.recurrenceChanged(draft: EditableTask, task: Task): Boolean =
    draft.repeat != task.recurringType || draft.interval != task.interval

fun EditorViewModel.hasSubtasks(task: Task): Boolean = task.subtasks.isNotEmpty()

/** The stored subtasks of the series that the draft's subtasks belong to: none, the model keeps no groups. */
fun EditorViewModel.findSubtaskGroup(draft: EditableTask, task: Task): List<Subtask>? = null

/** The occurrences that a scope names. */
fun EditorViewModel.originFor(scope: EditScope): TaskOrigin = when (scope) {
    EditScope.THIS -> EditOrigin.ThisOnly
    EditScope.FUTURE -> EditOrigin.ThisAndFollowing
    else -> EditOrigin.All
}

/** Where an edit of a repeating task lands: this occurrence, this and the following, or all. */
enum class EditOrigin : TaskOrigin {
    ThisOnly,
    ThisAndFollowing,
    All,
}

/** The subtask edit of a repeating task saved for the occurrences of the origin. */
suspend fun EditorViewModel.confirmSubtaskEdit(original: Task, prepared: Task, draft: EditableTask, origin: TaskOrigin): Boolean {
    when (origin) {
        EditOrigin.ThisOnly -> updateSingleOccurrence(draft)
        EditOrigin.ThisAndFollowing -> updateFollowingOccurrences(draft)
        else -> updateAllOccurrences(draft)
    }
    return true
}

/** A subtask made repeating saved as a new series. */
suspend fun EditorViewModel.confirmRecurringSubtask(original: Task, prepared: Task, draft: EditableTask): Boolean {
    startRecurrence(draft, prepared)
    return true
}

/** The draft's subtasks applied to the series' group: the form's draft holds them already. */
fun EditorViewModel.applyToSubtasks(draft: EditableTask, task: Task): EditableTask = draft

/** The repeating task's edits under the renderings' names: the form's saves; the id of the task they leave. */
suspend fun EditorViewModel.updateSingle(draft: EditableTask, task: Task): String {
    updateSingleOccurrence(draft)
    return taskRepository.observeOccurrence(draft.id, selectedDay).first().firstOrNull()?.detachedTask ?: draft.id
}

suspend fun EditorViewModel.updateFollowing(draft: EditableTask, task: Task): String {
    updateFollowingOccurrences(draft)
    return draft.id
}

suspend fun EditorViewModel.updateSeries(draft: EditableTask, task: Task) = updateAllOccurrences(draft)

suspend fun EditorViewModel.stopRecurrence(draft: EditableTask, task: Task): String {
    snapshotOf(task)?.let { convertToOneTime(it, draft) }
    return draft.id
}

suspend fun EditorViewModel.startRecurrence(draft: EditableTask, task: Task): String {
    snapshotOf(task)?.let { convertToRepeating(it, draft) }
    return draft.id
}

/** The stored task's snapshot on the selected day. */
suspend fun EditorViewModel.snapshotOf(task: Task): TaskSnapshot? = when (val record = taskRepository.getTaskRecord(task.taskId)) {
    is TaskEntry -> TaskMapper.toSnapshot(record)
    is RecurringTaskEntry -> TaskMapper.toSnapshot(record, selectedDay)
    else -> null
}

/** The edited task synced. */
suspend fun EditorViewModel.syncTarget(target: OperationTarget) = editSyncer.requestSync()

/** The editor back to its start: the task read again. */
suspend fun EditorViewModel.resetEditor() = loadEvent()

/** A save's date logged to analytics. */
suspend fun Analytics.logDate(time: DateTime) = track(TaskChangeEvent("task_date", "editor", mapOf("date" to formatDate(time))))

/** The task as it stands in the store. */
suspend fun EditorViewModel.fetchCurrentTask(): Task? = taskId?.let { taskRepository.getTask(it) }

suspend fun EditorViewModel.prepare(): Task? = fetchCurrentTask()

/** The scope of an answer to "which occurrences?". */
fun EditorViewModel.toEditSource(scope: EditScope): EditSource? = toUpdateScope(scope)

/** The energy the task takes at the level over its minutes. */
fun EditorViewModel.energyScore(level: EnergyLevel, minutes: Int): Int = level.value * minutes

/** A custom alert's click: it is removed. */
fun EditorViewModel.recordMetric(alertId: String) = removeAlert(alertId)

/** The logger's error report. */
object Logger {
    fun logError(reporter: ErrorReporter, error: Throwable) = reporter.report(error)
}
