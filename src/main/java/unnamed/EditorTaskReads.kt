package unnamed

import editor.TaskFormMapper
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonPrimitive

/*
 * The stored task as the task editor's other renderings read it: the task model (Task) and its
 * stored rows (TaskRecord) under their names, the editor's start from a stored or pending task,
 * and the scopes and targets of an edit.
 */

/** The task kinds under the name the sharing check reads them by. */
typealias RecurringType = TaskLabels

/** The answers to "which occurrences?" under the editor's other names. */
typealias EditOption = EditScope

typealias ScopeOption = EditScope

/** What an edit or a shared task's change lands on. */
typealias EditTarget = OperationTarget

typealias TaskIdTarget = TargetByKey

typealias SingleTarget = TargetByKey

typealias LocalTarget = TargetByKey

typealias RemoteTarget = TargetByKey

typealias SeriesTarget = TargetByName

/** The sharing waitlist's gate: the waitlist's state, as the editor combines it. */
typealias SharingWaitlistGate = WaitlistSync

val WaitlistSync.status: Flow<Boolean?> get() = hasWaitlist

/** The calendar event that a task was imported from (its metadata's external_event_id), none for the app's own. */
val TaskMetadata.externalEventId: String?
    get() = (content["external_event_id"] as? JsonPrimitive)?.content

val TaskEntry.linkedEvent: String? get() = task.metadata.externalEventId

/** The shared group that a task belongs to. */
val TaskEntry.linkedGroup: String? get() = task.sharedGroupId

val TaskEntry.description: String get() = task.note

val Task.linkedEvent: String? get() = metadata.externalEventId

val Task.linkedGroup: String? get() = sharedGroupId

/** The task's content as the change checks read it: the task itself, its description its note. */
val Task.content: Task get() = this

val Task.description: String get() = note

/** A task queued for upload counts as changed. */
val Task.forceSync: Boolean get() = isQueued

/** Whether a stored task repeats, and its id. */
val StoredTaskRecord.isRecurring: Boolean get() = this is RecurringTaskEntry

val StoredTaskRecord.id: String
    get() = when (this) {
        is TaskEntry -> task.id
        is RecurringTaskEntry -> recurring.id
        else -> ""
    }

/** The stored task of the id. */
suspend fun TaskSyncRepository.fetchRecord(taskId: String): StoredTaskRecord? = getTaskRecord(taskId)

/** Every stored task, each time one changes. */
fun TaskSyncRepository.observeTasks(): Flow<List<Task>> = observeAllTasks()

private val pendingTasks = WeakHashMap<PreferencesStore, StoredTaskRecord>()

/** The task that the AI planner left for the editor to open, until the editor has applied it. */
var PreferencesStore.pendingTask: StoredTaskRecord?
    get() = pendingTasks[this]
    set(value) {
        if (value == null) pendingTasks.remove(this) else pendingTasks[this] = value
    }

/** A stored one-time task opened in the form under the id (its stored id when the form edits it). */
suspend fun EditorViewModel.loadTask(record: StoredTaskRecord, id: String, storedId: String?) {
    (record as? TaskEntry)?.let { showTask(it, id) }
}

/** A stored repeating task opened as its occurrence on the day (the selected day when none is given). */
suspend fun EditorViewModel.loadRecurringTask(record: StoredTaskRecord, id: String, day: String?) {
    (record as? RecurringTaskEntry)?.let { showRepeatTask(it, id, day ?: selectedDay) }
}

/** A task of the stored ones that the sharing check passes over: an occurrence detached from its series. */
fun EditorViewModel.isRestricted(occurrence: RecurringOccurrence): Boolean = occurrence.isDetached

/** Whether a task is linked to a calendar event or a shared group. */
fun EditorViewModel.hasLinkedItems(task: Task): Boolean = task.linkedEvent != null || task.linkedGroup != null

/** Whether the draft's notes differ from the stored task's, or the stored task waits for upload. */
fun EditorViewModel.hasChanged(draft: EditableTask, task: Task): Boolean = draft.notes.text != task.note || task.forceSync

/** Whether the draft may be shared: the task it saves passes the check. */
fun EditorViewModel.hasOnlyValidItems(draft: EditableTask): Boolean = hasOnlyValidItems(formMapper.toEntity(draft))

/** The draft saved as a task (its subtasks with it); the task saved. */
suspend fun TaskSyncRepository.save(draft: EditableTask): Task {
    val mapper = TaskFormMapper(IdGenerator(), DefaultClock())
    val task = mapper.toEntity(draft)
    saveTask(task)
    for (subtask in mapper.toSubtasks(draft)) {
        saveSubtask(subtask)
    }
    return task
}
