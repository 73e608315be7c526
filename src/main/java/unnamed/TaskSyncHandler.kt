package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.withTransaction
import com.obvanex.database.model.SingleTaskEntity
import kotlinx.serialization.json.JsonElement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone
import java.util.Locale
import java.util.concurrent.Callable

class TaskSyncHandler(
    private val context: TaskSyncRepository,
    private val clock: Clock3,
) : BaseSyncHandler<Task, TaskDto>(25), SyncListener {

    private val batchSize = 5

    private val maxRetries = 5

    private val enabled = true

    override fun getMaxRetries(): Int = maxRetries

    override fun getResourceName(): String = "task"

    override fun isEnabled(): Boolean = enabled

    suspend fun toRecord(task: Task, collectionId: String): TaskDto {
        val row = context.listDb.toEntity(task)
        // A task with no modification time is stamped with the current UTC time.
        val modifiedAt = task.modifiedAt ?: clock.now(DateTimeZone.UTC)
        // The row's subtasks, events and alerts are sent empty: their element form is nowhere in
        // the fragment (TaskDto keeps them as JSON), so they stay on this device.
        return TaskDto(
            row.id, collectionId, row.localRevision, batchSize, row.createdAt, modifiedAt, row.isDeleted, null,
            row.remoteRevision, row.title, row.symbol, row.isSymbolSet, row.color, row.day, row.start, row.timezone,
            row.duration, row.isAllDay, row.isInInbox, row.note, row.type, row.orderIndex, row.calendarDayIndex,
            row.isReminderDetached, row.completedAt, row.energyLevel, row.isHidden, row.isHiddenFromOthers,
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), row.alertSound, row.metadata.content,
            row.sharedGroupId, row.sharedWith
        )
    }

    suspend fun toLocalTask(dto: TaskDto): Task {
        val existing = context.fetchTask(dto.id)
        return toTask(dto, existing)
    }

    suspend fun toTask(dto: TaskDto, existing: Task?): Task {
        // The row is stored as synced (both revisions the remote one); the task keeps its local
        // subtasks, alerts and events (toRecord sends none).
        @Suppress("UNCHECKED_CAST")
        val row = SingleTaskEntity(
            dto.id, dto.type, dto.title, dto.symbol, dto.isSymbolSet, dto.color, dto.startTime ?: 0f, dto.timezone,
            dto.duration ?: 0, dto.orderIndex, dto.day, dto.isInInbox, dto.isAllDay, dto.note, dto.completedAt,
            dto.createdAt, dto.modifiedAt, dto.isDeleted, dto.energyLevel, null, dto.replicationRevision,
            dto.replicationRevision, dto.calendarDayIndex, dto.isReminderDetached, dto.isHidden,
            dto.isHiddenFromOthers ?: false, dto.alertSound, TaskMetadata(dto.metadata as Map<String, JsonElement>),
            dto.sharedGroupId, (dto.sharedWith ?: emptyList<String>()) as List<String>, null, dto.receivedAt,
        )
        return context.listDb.toTask(
            TaskEntry(
                row,
                existing?.subtasks.orEmpty().map { it.toEntity() },
                existing?.alerts.orEmpty().map { it.toEntity() },
                existing?.events.orEmpty().map { it.toEntity() },
            )
        )
    }

    suspend fun updateTaskId(local: Task, newId: String): Task {
        val oldId = local.id
        context.session.withTransaction { context.taskDb.updateId(oldId, newId) }
        // If no row is found under the new id, the old task is returned with only its id replaced.
        return context.fetchTask(newId) ?: local.copy(id = newId)
    }

    override suspend fun loadRecord(task: Task, id: String): TaskDto = toRecord(task, id)

    override suspend fun fetchRemote(dto: TaskDto): Task = toLocalTask(dto)

    override suspend fun saveLocal(task: Task) {
        context.upsertAll(listOf(task))
    }

    override suspend fun saveAll(tasks: List<Task>) {
        context.upsertAll(tasks)
    }

    override fun withEtag(task: Task, etag: String): Task = task.withRemoteRevision(etag)

    override suspend fun findTask(id: String): Task? = context.fetchTask(id)

    override suspend fun listAll(): List<Task> = context.observeAllTasks().first()

    override suspend fun changeId(item: Task, newId: String): Task = updateTaskId(item, newId)

    override suspend fun loadUpTo(limit: Int?) = run {
        val dao = context.taskDb
        // A null limit means no limit.
        val max = limit ?: Int.MAX_VALUE
        // The tasks changed here since they were last synced (or never sent), as the DAO's
        // "remoteRevision != localRevision OR remoteRevision IS ''" picks them.
        val rows = createFlow(dao.database, true, arrayOf("subtasks", "alert", "events", "tasks")) { connection ->
            dao.queryTasksWithChildren(connection).map { it as TaskEntry }
                .filter { it.task.remoteRevision != it.task.localRevision || it.task.remoteRevision == "" }.take(max)
        }.flowOn(context.ioDispatcher)
        rows.map { list -> list.map { context.listDb.toTask(it) } }.flowOn(context.mainDispatcher).first()
    }
}

/** The task stored as synced at [revision]: the revision the backend holds is the one it has here. */
fun Task.withRemoteRevision(revision: String): Task = withRevisions(revision, revision)

/** The task with the backend's revision that it was last synced at ([remote]) and its own ([local]). */
fun Task.withRevisions(remote: String, local: String): Task = Task.copy(
    this, taskId, createdAt, modifiedAt, isSyncDeleted, remote, local, title, symbol, start, orderIndex, duration,
    day, isInInbox, isAllDay, note, recurringType, interval, startDay, endDay, dayOfMonth, daysOfWeek, completedAt,
    isDetached, null, energyLevel, timezone, isHidden, null,
    // Bit 67108864 keeps the alerts; bits 4 and 16 of the second mask keep the subtasks and occurrences.
    67108864, 4 or 16,
)

/** The stored task with this id (by its id, then by its recurring id), as the sync's handler reads it. */
suspend fun TaskSyncRepository.fetchTask(id: String): Task? = getTask(id)

/**
 * A task saved here without a replication revision of its own (the editor's and the onboarding's
 * forms, TaskFormMapper.toEntity) is a local change of the task stored under its id: it keeps the
 * revision that the backend last gave the stored row and takes the next one of its own (its
 * clearedCopy), so that the sync sends it over that revision (a task never stored is inserted). A
 * task that carries a revision, as the sync's rows do, is saved as it is.
 */
suspend fun TaskSyncRepository.asLocalChange(task: Task): Task {
    if (task.replicationRevision.isNotEmpty()) return task
    return task.withRevisions(getTask(task.id)?.assumeRemoteRevision ?: "", "").clearedCopy()
}
