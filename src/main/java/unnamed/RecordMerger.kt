package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.joda.time.DateTime

/**
 * The merge of a repeating task's or an occurrence's row (RecurringTaskRepository's remoteHandler,
 * RecurringOccurrenceStore's emptyMergeStrategy), column by column over the row's serial form
 * ([serializer]) with the tasks' DiffEngine and MergeResult: a column changed here since the row
 * last synced takes the local value, any other the remote one; the sync's own columns (id, owner,
 * revision, schema, stamps) stay the remote row's. A row's snapshot (kept as the record's
 * serverBaseline) is its serial form.
 */
class RecordMerger<R : BaseDto>(private val serializer: KSerializer<R>) {
    private val json = DiffEngine(2).json

    fun snapshot(row: R): String = json.encodeToString(serializer, row)

    /** The row that [text] holds; null for none (or one that can't be read). */
    fun parseSnapshot(text: String?): R? = text?.let { runCatching { json.decodeFromString(serializer, it) }.getOrNull() }

    /**
     * [local]'s changes since [base] onto [current] (the remote row as this side writes it); the
     * result keeps [current] as its snapshot and flags a merged row that differs from it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun mergeWithBase(current: R, base: R, local: R, remote: R): MergeResult {
        val now = columns(current)
        val before = columns(base)
        val mine = columns(local)
        val merged = now.toMutableMap()
        for (column in mine.keys + before.keys - SYNC_COLUMNS) {
            if (mine[column] != before[column]) {
                mine[column]?.let { merged[column] = it } ?: merged.remove(column)
            }
        }
        return MergeResult(json.decodeFromJsonElement(serializer, JsonObject(merged)), snapshot(current), merged != now)
    }

    /**
     * A received row ([current]) against the local one: none here, or one unchanged since it last
     * synced, takes the remote row; a changed one keeps what it changed since the row of
     * [baseSnapshot] (with none, every column it holds otherwise than the remote row).
     */
    fun merge(current: R, local: R?, baseSnapshot: String?, remote: R): MergeResult {
        if (local == null || local.assumeRemoteRevision == local.replicationRevision) {
            return MergeResult(current, snapshot(current), false)
        }
        return mergeWithBase(current, parseSnapshot(baseSnapshot) ?: current, local, remote)
    }

    private fun columns(row: R): JsonObject = json.encodeToJsonElement(serializer, row).jsonObject

    private companion object {
        val SYNC_COLUMNS = setOf("id", "user_id", "replication_revision", "schema_version", "created_at", "modified_at", "received_at")
    }
}

/*
 * The names that the repeating tasks' and the occurrences' merges read the rows and records by:
 * a recurring row's owner is its userId, its deletion marked, its shared group parentId, when the
 * backend received it its revision; a repeating task keeps the row last synced as its mergeBase;
 * an occurrence row's own revision is its revision, an occurrence's the resolvedRevision, its
 * received stamp receivedAt and its row last synced baseSnapshot.
 */
val RecurringDto.ownerId: String get() = userId
val RecurringDto.marked: Boolean get() = isDeleted
val RecurringDto.parentId: String? get() = sharedGroupId
val RecurringDto.revision: String? get() = receivedAt
val Task.mergeBase: String? get() = serverBaseline
val RecurringOccurrenceDto.revision: String get() = replicationRevision
val RecurringOccurrence.resolvedRevision: String get() = replicationRevision
val RecurringOccurrence.receivedAt: String? get() = serverReceivedAt
val RecurringOccurrence.baseSnapshot: String? get() = serverBaseline

/** The occurrence with the merge's fields replaced (revision: the remote revision it was synced at). */
fun RecurringOccurrence.copy(
    createdAt: DateTime,
    modifiedAt: DateTime,
    revision: String?,
    resolvedRevision: String,
    isDeleted: Boolean,
    sharedGroupId: String?,
    receivedAt: String?,
    baseSnapshot: String?,
): RecurringOccurrence = RecurringOccurrence(
    id, createdAt, modifiedAt, revision, resolvedRevision, isDeleted, recurringId, day, orderIndex, isDetached,
    detachedTask, completedAt, subtasks, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision, receivedAt,
    baseSnapshot,
)

/**
 * A merged record's modification time: the later of the local and the remote one where it keeps
 * changes made here ([conflicted]), else the remote one. A shared row's is taken the same way.
 */
@Suppress("UNUSED_PARAMETER")
fun resolveModifiedAt(local: DateTime, remote: DateTime, shared: Boolean, conflicted: Boolean): DateTime =
    if (conflicted && local.isAfter(remote)) local else remote

/** A revision after both [local] and [remote], as a record's next one (Identifiable.generateVersionId). */
fun mergeRevisions(local: String, remote: String): String = Identifiable.generateVersionId(
    object : Identifiable {
        override val assumeRemoteRevision: String = remote
        override val replicationRevision: String = local
    }
)
