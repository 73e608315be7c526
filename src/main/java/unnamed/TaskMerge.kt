package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.room.util.performBlocking
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import java.util.Locale

/*
 * The names that TaskSyncHandler's merge reads the task row (TaskDto) and the task (Task) by: the
 * row's owner is its collectionId, its own revision its remotePath, the revision it was last read
 * at its etag, when the backend received it its remoteVersion, its deletion (_deleted) completed,
 * its symbol listId, its day notes, its start progress, its duration position, its type priority,
 * its energy level status, its hiding from others hasAttachments, its shared group category and
 * the people it is shared with tags; the task keeps the row last synced as its syncSnapshot
 * (serverBaseline) and when the backend received it as its remoteVersion (serverReceivedAt).
 */

/** The kinds of change the merge takes field by field, each a column of the tasks row. */
enum class ChangeKind(val column: String) {
    TITLE("title"), SYMBOL("symbol"), SYMBOL_SET("is_symbol_set"), COLOR("color"), DAY("day"), START("start_time"),
    TIMEZONE("timezone"), DURATION("duration"), ALL_DAY("is_all_day"), INBOX("is_in_inbox"), NOTE("note"),
    TYPE("type"), ORDER("order_index"), CALENDAR_DAY("calendar_day_index"), REMINDER_DETACHED("is_reminder_detached"),
    COMPLETION("completed_at"), ENERGY("energy_level"), HIDDEN("is_hidden"), HIDDEN_FROM_OTHERS("is_hidden_from_others"),
    EVENTS("events"), ALERTS("alerts"), ALERT_SOUND("alert_sound"), METADATA("metadata"),
    SHARED_GROUP("shared_group_id"), SHARED_WITH("shared_with"), DELETION("_deleted"),
}

/** The row as last synced ([task]) and the keys of the subtasks it held. */
@Serializable
data class SyncSnapshot(
    @Serializable(with = TaskDtoSerializer::class) val task: TaskDto,
    val subtaskKeys: Map<String, Boolean>,
)

/**
 * A merged row ([value]: a tasks row here, a recurring or occurrence row in RecordMerger's merge),
 * the snapshot of the remote row it was merged onto, and whether the merged row holds changes made
 * here that the remote row lacks ([flag]: it is sent).
 */
class MergeResult(val value: Any?, val snapshot: String?, val flag: Boolean = false)

val MergeResult.task: TaskDto get() = value as TaskDto

val TaskDto.collectionId: String get() = userId
val TaskDto.etag: String? get() = assumeRemoteRevision
val TaskDto.remotePath: String get() = replicationRevision
val TaskDto.remoteVersion: String? get() = receivedAt
val TaskDto.completed: Boolean get() = isDeleted
val TaskDto.listId: String get() = symbol
val TaskDto.notes: String? get() = day
val TaskDto.progress: Float? get() = startTime
val TaskDto.position: Int? get() = duration
val TaskDto.priority: Int get() = type
val TaskDto.status: Int get() = energyLevel

/** The row with the fields given under the merge's names replaced (an empty day as the row writes it, ""). */
fun TaskDto.copy(
    listId: String = symbol,
    color: String = this.color,
    notes: String? = day,
    progress: Float? = startTime,
    position: Int? = duration,
    priority: Int = type,
    status: Int = energyLevel,
    subtasks: List<SubtaskDto> = this.subtasks,
    events: List<JsonElement> = this.events,
    alerts: List<JsonElement> = this.alerts,
    hasAttachments: Boolean? = isHiddenFromOthers,
    category: String? = sharedGroupId,
    tags: List<*>? = sharedWith,
    etag: String? = assumeRemoteRevision,
    remotePath: String = replicationRevision,
    completed: Boolean = isDeleted,
): TaskDto = TaskDto(
    taskId, userId, remotePath, schemaVersion, createdAt, modifiedAt, completed, receivedAt, etag, title, listId,
    isSymbolSet, color, notes ?: "", progress, timezone, position, isAllDay, isInInbox, note, priority, orderIndex,
    calendarDayIndex, isReminderDetached, completedAt, status, isHidden, hasAttachments, subtasks, events, alerts,
    alertSound, metadata, category, tags,
)

val Task.etag: String? get() = assumeRemoteRevision
val Task.remotePath: String get() = replicationRevision
val Task.syncSnapshot: String? get() = serverBaseline
val Task.remoteVersion: String? get() = serverReceivedAt
val Task.hasAttachments: Boolean get() = isHiddenFromOthers
val Task.category: String? get() = sharedGroupId
val Task.tags: List<String> get() = sharedWith

/**
 * The task with its sync state replaced (and, under the merge's names, its deletion, alert sound
 * and sharing); the model keeps no sync message.
 */
fun Task.copy(
    etag: String?,
    syncSnapshot: String?,
    remoteVersion: String?,
    modifiedAt: DateTime? = this.modifiedAt,
    completed: Boolean = isSyncDeleted,
    remotePath: String = replicationRevision,
    recurrenceRule: String? = alertSound,
    tags: List<String> = sharedWith,
    @Suppress("UNUSED_PARAMETER") syncMessage: String? = null,
): Task = Task(
    taskId, createdAt, modifiedAt, completed, etag, remotePath, type, title, symbol, isSymbolSet, start, orderIndex,
    duration, day, isInInbox, isAllDay, note, color, recurringType, interval, startDay, endDay, dayOfMonth, daysOfWeek,
    completedAt, isDetached, alerts, energyLevel, timezone, calendarDayIndex, isReminderDetached, isHidden,
    isHiddenFromOthers, recurrenceRule, subtasks, events, occurrences, metadata, sharedGroupId, tags, syncSnapshot,
    remoteVersion, sharedLifecycleId, sharedStructureRevision, recurrenceRevision, recurrencePhase, isQueued, occurrenceDay,
)

/*
 * A row's subtasks, events and alerts are JSON objects (the row's lists). A subtask is
 * {"id", "title", "position", "completed_at"} (SubtaskDto): the merge keys it by its id, which it
 * names title, and reads its title as details, its position and its completion. An event is
 * EventDto's object, read by its id (name). An alert is {"type", "value", "offset_minutes"}
 * (AlertDto): its kind, its time of day (value, in hours) and its offset, the minutes before (sent
 * as non-positive, as normalize compares them).
 */
typealias SubtaskDto = JsonElement

private fun JsonElement.text(key: String): String? = (jsonObject[key] as? JsonPrimitive)?.contentOrNull

val JsonElement.title: String get() = text("id") ?: ""
val JsonElement.details: String? get() = text("title")
val JsonElement.position: Int? get() = text("position")?.toIntOrNull()
val JsonElement.completedAt: String? get() = text("completed_at")
val JsonElement.name: String get() = text("id") ?: ""
val JsonElement.type: String get() = text("type") ?: ""
val JsonElement.value: Float? get() = text("value")?.toFloatOrNull()
val JsonElement.offsetMinutes: Int? get() = text("offset_minutes")?.toIntOrNull()

/** A subtask as the row lists it: its id ([title], the merge's key), its title ([details]), position and completion. */
fun SubtaskDto(title: String, details: String?, position: Int?, completedAt: String?): SubtaskDto =
    JsonObject(emptyMap()).copy(title, details, position, completedAt)

/** The task's subtasks as the row lists them; a repeating task's ([completions] false) without completion (its days hold it). */
fun toSubtaskDtos(subtasks: List<Subtask>, completions: Boolean): List<SubtaskDto> = subtasks.filter { !it.isDeleted }.map {
    SubtaskDto(it.subtaskId, it.title, it.orderIndex, it.completedAt?.takeIf { completions }?.toRowText())
}

/**
 * The row's subtasks as [taskId]'s (made at [createdAt], changed at [modifiedAt]). One held in
 * [existing] under the same lowercased id is reused, so that its local identity survives.
 */
fun toSubtasks(dtos: List<SubtaskDto>, taskId: String, existing: List<Subtask>, createdAt: DateTime, modifiedAt: DateTime?): List<Subtask> {
    val byId = existing.associateBy { it.subtaskId.lowercase(Locale.ROOT) }
    return dtos.map { item ->
        val match = byId[item.title.lowercase(Locale.ROOT)]
        Subtask(
            item.position ?: 0, match?.syncOrder, match?.subtaskId ?: item.title, taskId, item.details ?: "",
            match?.createdAt ?: createdAt, item.completedAt?.toRowDateTime(), match?.modifiedAt ?: modifiedAt, false,
        )
    }
}

private fun JsonElement.with(vararg entries: Pair<String, Any?>): JsonElement = JsonObject(
    jsonObject + entries.associate { (key, value) ->
        key to when (value) {
            is Number -> JsonPrimitive(value)
            null -> kotlinx.serialization.json.JsonNull
            else -> JsonPrimitive(value.toString())
        }
    }
)

fun JsonElement.copy(
    title: String = this.title,
    details: String? = this.details,
    position: Int? = this.position,
    completedAt: String? = this.completedAt,
): JsonElement = with("id" to title, "title" to details, "position" to position, "completed_at" to completedAt)

fun JsonElement.copy(name: String): JsonElement = with("id" to name)

fun AlertDto(type: String, value: Float?, offset: Int?): JsonElement = buildJsonObject {
    put("type", type)
    put("value", value)
    put("offset_minutes", offset)
}

/** The task's alerts as the row lists them (AlertDto), the offsets as the minutes before, non-positive. */
fun toAlertDtos(alerts: List<EventEntry>): List<JsonElement> = alerts.map { it.toEntity() }.map {
    AlertDto(it.type, it.time, it.offset?.let { offset -> -Math.abs(offset) })
}

/** The row's alerts as [taskId]'s; each keeps the id of an equal one in [existing], else takes a new one. */
fun toAlerts(dtos: List<JsonElement>, taskId: String, existing: List<EventEntry>): List<EventEntry> = dtos.map { dto ->
    val alert = EventEntry("", taskId, alertTypeOf(dto.type), dto.offsetMinutes?.let { Math.abs(it) }, dto.value?.let { alertTimeOf(it) })
    alert.copy(id = existing.firstOrNull { it.copy(id = "") == alert }?.id ?: IdGenerator.newId())
}

/** A row's time as its lists write it (the rows' DateTime text), and back. */
fun DateTime.toRowText(): String = DateTimeSerializer.PRINTER.format(this)

fun String.toRowDateTime(): DateTime = DateTimeSerializer.PARSER.parse(this)

fun alertTypeOf(key: String): AlarmKind = AlarmKind.entries.firstOrNull { it.key == key } ?: AlarmKind.None

/** An alert's time of day (hours) in whole minutes, and back. */
fun encodeAmount(hours: Float): Int = Math.round(hours * 60)

fun decodeAmount(minutes: Int): Float = minutes / 60f

fun priorityOf(type: Int): TaskLabels = TaskLabels.of(type)

val TaskLabels.value: Int get() = kind

fun statusOf(level: Int): EnergyLevel = EnergyLevel.entries.firstOrNull { it.value == level } ?: EnergyLevel.Neutral

/** A row's color text as the task model reads it (TaskMapper), and back. */
object ColorCodec {
    private val mapper = TaskMapper()

    fun parse(text: String): ListLocator = mapper.colorOf(text)

    fun format(color: ListLocator): String = mapper.colorText(color)
}

/** A row's symbol text as the task model reads it. */
fun TaskMapper.resolveList(text: String): TaskSymbol = symbolOf(text)

val TaskSymbol.id: String get() = "$packId/$symbolId"

/** Whether two received-at stamps are the same. */
fun versionsMatch(version: String, known: String): Boolean = version == known

/* The task repository as the handler's table (taskDao) and its transactions (transactor). */
val TaskSyncRepository.transactor: RoomDatabase get() = session

suspend fun <T> RoomDatabase.execute(block: suspend () -> T): T = withTransaction(block)

val TaskSyncRepository.taskDao: TaskSyncRepository get() = this

val TaskSyncRepository.dbContext get() = ioDispatcher

val TaskSyncRepository.computeContext get() = mainDispatcher

suspend fun TaskSyncRepository.getAll(): List<Task> = observeAllTasks().first()

suspend fun TaskSyncRepository.deleteById(id: String) = deleteTask(id)

/**
 * Loads the stored tasks with [ids], gives them by id to [update] and stores what it gives back
 * (a task or a list of them) in one transaction.
 */
suspend fun TaskSyncRepository.pushTaskUpdates(ids: List<String>, update: suspend (Map<String, Task>) -> Any?) {
    session.withTransaction {
        val tasks = ids.mapNotNull { fetchTask(it) }.associateBy { it.id }
        when (val result = update(tasks)) {
            is Task -> upsertAll(listOf(result))
            is List<*> -> upsertAll(result.filterIsInstance<Task>())
        }
    }
}

val TaskSyncRepository.db: RoomDatabase get() = session

/** Every stored task row with its subtasks, alerts and events, read on the caller's thread. */
fun TaskSyncRepository.queryAll(): List<TaskEntry> =
    performBlocking(session, true, false) { connection -> taskDb.queryTasksWithChildren(connection).map { it as TaskEntry } }

fun TaskSyncRepository.toTasks(rows: List<TaskEntry>): List<Task> = rows.map { listDb.toTask(it) }

suspend fun TaskSyncRepository.deleteAll() {
    for (task in getAll()) deleteTask(task.id)
}

/** Nothing tracks a task's change beside the tables' own observers: it is logged. */
fun TaskSyncRepository.onTaskChanged(taskId: String) = AppLog.d("Task changed: $taskId", "TaskSyncHandler")

/** The task with a replication revision of its own (as it is sent). */
fun Task.assignRemotePath(): Task = clearedCopy()

/** The day as the rows write it (yyyy-MM-dd). */
fun DateTime.toSummary(): String = toLocalDate().toString()
