package unnamed

import com.obvanex.database.model.RecurringTaskEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.JsonElement
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * The recurring table's sync handler (the repeating tasks, RecurringDto rows) on BaseSyncHandler:
 * the repeating tasks changed here go up, the rows the backend received come down and are stored
 * through the repository's save. A row's subtasks and alerts are sent empty (their row form is
 * nowhere in the fragment, as for the tasks table): a pulled row keeps the local ones. Its merge,
 * id change and other hooks wait in RecurringTaskRepository.2.kt.
 */
class RecurringTaskRepository(
    val database: TaskSyncRepository,
    private val clock: Clock3,
) : BaseSyncHandler<Task, RecurringDto>(25), SyncListener {

    /**
     * Written into every DTO produced by convertToRecurring.
     */
    val schemaVersion = 5
    val priority = 5

    private val maxRetries = 5

    override fun getMaxRetries(): Int = maxRetries

    override fun getResourceName(): String = "recurring"

    override fun isEnabled(): Boolean = true

    /** The repeating task as the backend's recurring row of [ownerId]. */
    fun convertToRecurring(task: Task, ownerId: String): RecurringDto {
        val row = database.listDb.toUpdate(task)
        // A missing modification time is filled with the current UTC time, so the DTO always
        // carries one.
        val modifiedAt = task.modifiedAt ?: clock.now(DateTimeZone.UTC)
        return RecurringDto(
            row.id, ownerId, row.localRevision, schemaVersion, row.createdAt, modifiedAt, row.isDeleted, null,
            row.remoteRevision, row.title, row.symbol, row.isSymbolSet, row.color, row.start, row.timezone,
            row.duration, row.isAllDay, row.note, row.type, row.recurringType, row.interval, row.monday,
            row.tuesday, row.wednesday, row.thursday, row.friday, row.saturday, row.sunday, dayOf(row.startDay)!!,
            dayOf(row.endDay), row.energyLevel, emptyList<Any>(), emptyList<Any>(), row.alertSound,
            row.metadata.content, row.sharedGroupId, row.sharedWith, row.sharedStructureRevision,
            row.sharedLifecycleId, row.recurrenceRevision, row.isHiddenFromOthers, row.recurrenceAnchorDay,
            row.recurrenceWeekStart, row.recurrenceDayOfMonth,
        )
    }

    /**
     * The backend's row as the repeating task, stored as synced (both revisions the remote one),
     * keeping [existing]'s subtasks, alerts and events (convertToRecurring sends none).
     */
    fun toTaskEntity(dto: RecurringDto, existing: Task?): Task {
        // An empty endDay means no end, as the repository stores it.
        val endText = dto.endDay?.toLocalDate()?.toString() ?: ""
        // The day of month is only kept for recurring type 3 (none in this build's RecurrenceType).
        val dayOfMonth = if (dto.recurringType == 3) dto.startDay.dayOfMonth else -1
        @Suppress("UNCHECKED_CAST")
        val row = RecurringTaskEntity(
            dto.id, dto.type, dto.title, dto.symbol, dto.isSymbolSet, dto.color, dto.startTime ?: 0f, dto.timezone,
            dto.duration ?: 0, dto.isAllDay, dto.note, dto.recurringType, dto.interval, dayOfMonth, dto.monday,
            dto.tuesday, dto.wednesday, dto.thursday, dto.friday, dto.saturday, dto.sunday,
            dto.startDay.toLocalDate().toString(), endText, dto.createdAt, dto.modifiedAt, dto.isDeleted,
            dto.energyLevel, null, dto.replicationRevision, dto.replicationRevision, existing?.calendarDayIndex,
            existing?.isReminderDetached ?: false, existing?.isHidden ?: false, dto.alertSound,
            TaskMetadata(dto.metadata as Map<String, JsonElement>), dto.sharedGroupId,
            dto.sharedWith as List<String>, dto.isHiddenFromOthers ?: false, dto.sharedLifecycleId,
            dto.sharedStructureRevision, dto.recurrenceRevision, dto.recurrenceAnchorDay, dto.recurrenceWeekStart,
            dto.recurrenceDayOfMonth, dto.receivedAt, null,
        )
        // The repository's save writes the row, subtasks, events and alerts, not the occurrences.
        return database.listDb.toTask(
            RecurringTaskEntry(
                row,
                existing?.subtasks.orEmpty().map { it.toEntity() },
                emptyList(),
                existing?.alerts.orEmpty().map { it.toEntity() },
                existing?.events.orEmpty().map { it.toEntity() },
            )
        )
    }

    suspend fun resolveTask(task: Task, newId: String): Task {
        val repository = database
        val oldId = task.id
        repository.taskDb.replaceId("recurring", oldId, newId, REFERENCES)
        // Re-reads under the new id after the transaction. If no row is found, a copy of the given
        // task carrying the new id is returned.
        val stored = repository.observeTaskByRecurringId(newId).first()
        return stored ?: task.copy(id = newId)
    }

    override suspend fun loadRecord(task: Task, id: String): RecurringDto = convertToRecurring(task, id)

    override suspend fun fetchRemote(dto: RecurringDto): Task = toTaskEntity(dto, findTask(dto.id))

    override suspend fun saveLocal(task: Task) {
        database.saveTask(task)
    }

    override fun withEtag(task: Task, etag: String): Task = task.withRemoteRevision(etag)

    override suspend fun findTask(id: String): Task? = database.observeTaskByRecurringId(id).first()

    /** The repeating tasks changed here since they were last synced (or never sent), up to [limit] (null: all). */
    override suspend fun loadUpTo(limit: Int?): List<Task> =
        bundles().filter { it.recurring.remoteRevision != it.recurring.localRevision || it.recurring.remoteRevision == "" }
            .take(limit ?: Int.MAX_VALUE)
            .map { database.listDb.toTask(it) }

    override suspend fun listAll(): List<Task> = bundles().map { database.listDb.toTask(it) }

    override suspend fun changeId(item: Task, newId: String): Task = resolveTask(item, newId)

    /** Every stored repeating task with its subtasks, occurrences, alerts and events. */
    private suspend fun bundles(): List<RecurringTaskEntry> {
        @Suppress("UNCHECKED_CAST")
        return (database.taskDb.observeAllBundles() as Flow<List<RecurringTaskEntry>>).flowOn(database.ioDispatcher).first()
    }

    private fun dayOf(day: String): DateTime? =
        if (day.isEmpty()) null else LocalDate.parse(day).toDateTimeAtStartOfDay(DateTimeZone.UTC)

    private companion object {
        /** What points at a repeating task: its subtasks, alerts, events and occurrences. */
        val REFERENCES = mapOf("subtasks" to "taskId", "alert" to "taskId", "events" to "taskId", "recurring_occurrences" to "recurringId")
    }
}
