package unnamed

import androidx.room.util.performSuspending
import com.obvanex.database.model.SharedTaskIntentEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.joda.time.DateTime

/*
 * A shared task's changes as the task editor's other renderings queue them: shared task intents
 * (SharedTaskIntent) under their names, built by the app's resource provider and kept in the
 * shared_task_intents table through an AtomicFileStore in its intents role (the DAO in its first
 * slot), from where the sync sends them.
 */

typealias IntentStore = AtomicFileStore

typealias IntentFactory = ResourceProvider

typealias IntentAction = OperationType

typealias IntentStatus = OperationStatus

/** What a change to a repeating shared task does to its repetition. */
typealias RecurrenceChange = OperationType

/** The intents DAO of a store in its intents role. */
val AtomicFileStore.intents: SharedTaskIntentDao get() = primaryFile as SharedTaskIntentDao

val AtomicFileStore.dispatcher: CoroutineContext get() = Dispatchers.IO

/** The store as the runner of its saves. */
val AtomicFileStore.config: AtomicFileStore get() = this

suspend fun AtomicFileStore.saveTaskOrShowAnswerDialog(task: SaveEntriesTask) = task.invoke()

/** The live intents about the task or series of the id. */
suspend fun AtomicFileStore.intentsFor(id: String): List<SharedTaskIntent> =
    intents.getAll().map { it.toIntent() }.filter { !it.isSyncDeleted && (it.taskId == id || it.recurringId == id) }

suspend fun AtomicFileStore.loadForKey(id: String): List<SharedTaskIntent> = intentsFor(id)

suspend fun AtomicFileStore.fetchRecordByKey(id: String): List<SharedTaskIntent> = intentsFor(id)

suspend fun AtomicFileStore.saveIntent(intent: SharedTaskIntent) {
    val row = intent.toEntity()
    performSuspending(intents.database, false, true) { connection ->
        connection.prepare(INSERT_INTENT).use { statement ->
            val values = listOf(
                row.id, row.userId, row.taskId, row.verb, JsonArrayText.of(row.targetUserIds), row.createdAt.toString(),
                row.status, row.outcomeReason, JsonArrayText.of(row.outcomeUserIds), row.localRevision, row.remoteRevision,
                row.sequence, row.deferredOrder, row.receivedAt, row.isDeleted, row.outcomeAcknowledged, row.recurringId,
                row.scope, row.occurrenceDay, row.request, row.resultId, row.outcomeTaskId, row.outcomeRecurringId,
                row.targetIntentId, row.edits, row.resultTaskId, row.resultRecurringId, row.resultSubtaskIds,
            )
            values.forEachIndexed { index, value ->
                when (value) {
                    null -> statement.bindNull(index + 1)
                    is Long -> statement.bindLong(index + 1, value)
                    is Boolean -> statement.bindLong(index + 1, if (value) 1L else 0L)
                    else -> statement.bindText(index + 1, value.toString())
                }
            }
            statement.step()
        }
    }
}

suspend fun AtomicFileStore.saveIntents(intents: List<SharedTaskIntent>) = intents.forEach { saveIntent(it) }

suspend fun AtomicFileStore.saveRecord(intent: SharedTaskIntent) = saveIntent(intent)

suspend fun AtomicFileStore.saveRecords(intents: List<SharedTaskIntent>) = saveIntents(intents)

suspend fun AtomicFileStore.enqueue(intents: List<SharedTaskIntent>) = saveIntents(intents)

private const val INSERT_INTENT = "INSERT OR REPLACE INTO shared_task_intents (id, userId, taskId, verb, targetUserIds, " +
    "createdAt, status, outcomeReason, outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder, receivedAt, " +
    "isDeleted, outcomeAcknowledged, recurringId, scope, occurrenceDay, request, resultId, outcomeTaskId, " +
    "outcomeRecurringId, targetIntentId, edits, resultTaskId, resultRecurringId, resultSubtaskIds) " +
    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"

/** A list of texts as the table keeps it (a JSON array). */
object JsonArrayText {
    fun of(items: List<String>): String = kotlinx.serialization.json.JsonArray(items.map { JsonPrimitive(it) }).toString()
}

/** Saves the entries that the sharing step computed (the intents among them) into the store. */
class SaveEntriesTask(val entries: List<Any>, val store: AtomicFileStore, val continuation: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        store.saveIntents(entries.filterIsInstance<SharedTaskIntent>())
    }
}

/** An intent's verb, whether it still waits or is live, and its target, revision and edits. */
val SharedTaskIntent.action: OperationType get() = verb

val SharedTaskIntent.isLocalOrPending: Boolean get() = status == OperationStatus.Pending

fun SharedTaskIntent.isActive(): Boolean = !isSyncDeleted && status != OperationStatus.Rejected

val SharedTaskIntent.targetId: String get() = taskId ?: recurringId

val SharedTaskIntent.revision: String? get() = replicationRevision

val SharedTaskIntent.details: SharedTaskEdits? get() = edits

/** The intent under a replication revision. */
fun SharedTaskIntent.copy(revision: String?): SharedTaskIntent = SharedTaskIntent(
    id, userId, taskId, verb, targetUserIds, createdAt, status, outcome, revision ?: replicationRevision,
    assumeRemoteRevision, sequence, deferredOrder, receivedAt, isSyncDeleted, recurringId, scope, occurrenceDay, request,
    resultId, targetIntentId, edits, result,
)

/** A new pending intent of the user about the target (a task, or the series a TargetByName names). */
fun newIntent(
    target: OperationTarget,
    userId: String,
    verb: OperationType,
    scope: EditSource?,
    occurrenceDay: String?,
    targetUserIds: List<String> = emptyList(),
    edits: SharedTaskEdits? = null,
    targetIntentId: String? = null,
): SharedTaskIntent = SharedTaskIntent(
    IdGenerator.newId(), userId, (target as? TargetByKey)?.id, verb, targetUserIds, DateTime(), OperationStatus.Pending,
    null, IdGenerator.newId(), null, null, null, null, false, (target as? TargetByName)?.id, scope, occurrenceDay, null,
    null, targetIntentId, edits, null,
)

/** Deleting the task for everyone who shares it. */
fun ResourceProvider.deleteForAllIntent(taskId: String, userId: String): SharedTaskIntent =
    newIntent(TargetByKey(taskId), userId, OperationType.DeleteForAll, null, null)

/** An edit of the series for the scope (only this and the following occurrences from the day). */
fun ResourceProvider.updateIntent(target: OperationTarget, userId: String, scope: EditSource, day: String?): SharedTaskIntent =
    newIntent(target, userId, OperationType.LocalEdit, scope, day)

/** An edit of the task of the id, made by the request. */
fun ResourceProvider.buildIntent(taskId: String, requestId: String, scope: EditSource, day: String?): SharedTaskIntent =
    newIntent(TargetByKey(taskId), requestId, OperationType.LocalEdit, scope, day)

/**
 * The changes of a shared task's edit: the people added and removed (Add and Remove), and the
 * edit itself with its details, in that order.
 */
fun ResourceProvider.buildChanges(
    taskId: String,
    requestId: String,
    added: Set<String>,
    removed: Set<String>,
    scope: EditSource,
    day: String,
    details: SharedTaskEdits,
    withEdit: Boolean,
    replacedIntentId: String?,
    pendingTask: Task?,
): List<SharedTaskIntent> {
    val target = TargetByKey(pendingTask?.taskId ?: taskId)
    val changes = ArrayList<SharedTaskIntent>()
    if (added.isNotEmpty()) changes.add(newIntent(target, requestId, OperationType.Add, scope, day, added.toList()))
    if (removed.isNotEmpty()) changes.add(newIntent(target, requestId, OperationType.Remove, scope, day, removed.toList()))
    if (withEdit) changes.add(newIntent(target, requestId, OperationType.LocalEdit, scope, day, edits = details, targetIntentId = replacedIntentId))
    return changes
}

/** The edits of a task as an intent carries them: its title, day, start, duration and note. */
fun editsOf(task: Task): SharedTaskEdits = SharedTaskEdits(
    JsonObject(
        mapOf(
            "title" to JsonPrimitive(task.title),
            "day" to JsonPrimitive(task.day),
            "start" to JsonPrimitive(task.start),
            "duration" to JsonPrimitive(task.duration),
            "note" to JsonPrimitive(task.note),
        )
    )
)
