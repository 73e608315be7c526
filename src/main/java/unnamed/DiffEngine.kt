package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.Locale

/**
 * A holder of one value: AppModule.diffEngine puts the ConnectivityManager in it, the flag client's
 * options (ServiceProvider, binding 55) its polling settings, PageRepository's callers the store.
 * TaskSyncHandler's holds its merge: a task row's canonical record (its subtasks in order), its
 * fields one by one (ChangeKind, as the row's columns), the snapshot of the row last synced
 * (SyncSnapshot, kept as the task's serverBaseline) and the merged row (MergeResult).
 */
class DiffEngine @JvmOverloads constructor(@JvmField var value: Any? = null) {

    val json: Json get() = rowJson

    /** The snapshot that [text] holds; null for none (or one that can't be read). */
    fun parseSnapshot(text: String?): SyncSnapshot? =
        text?.let { runCatching { json.decodeFromString(SyncSnapshot.serializer(), it) }.getOrNull() }

    /**
     * A remote row ([current]) against the local one ([local]): a local row unchanged since its
     * last sync (synced at the revision it carries) takes the remote one; a changed one keeps the
     * fields it changed since the snapshot's row ([snapshot]; with none, every field it holds
     * otherwise than the remote).
     */
    fun resolve(current: TaskDto, local: TaskDto, snapshot: String?): MergeResult {
        val state = canonical(current)
        val serialized = json.encodeToString(SyncSnapshot.serializer(), snapshotOf(state))
        if (local.etag == local.remotePath) return buildResult(state, local, state, serialized, false)
        val base = parseSnapshot(snapshot)?.task ?: state
        val merged = ChangeKind.entries.fold(state) { row, field ->
            if (fieldValue(local, field) != fieldValue(base, field)) applyField(row, field, local) else row
        }
        return buildResult(state, local, merged, serialized, ChangeKind.entries.any { fieldValue(merged, it) != fieldValue(state, it) })
    }

    /** Keeps [entries] under [name] as the held value. */
    fun write(name: String, entries: Any?) {
        value = name to entries
    }

    companion object {
        private val rowJson = Json { ignoreUnknownKeys = true }

        /** Subtasks by position, then title. */
        @JvmField
        val SUBTASK_ORDER: Comparator<SubtaskDto> = compareBy<SubtaskDto> { it.position ?: 0 }.thenBy { it.title }

        @JvmStatic
        fun canonical(record: TaskDto): TaskDto = record.copy(subtasks = record.subtasks.sortedWith(SUBTASK_ORDER))

        @JvmStatic
        fun snapshotOf(state: TaskDto): SyncSnapshot =
            SyncSnapshot(state, state.subtasks.associate { it.title.lowercase(Locale.ROOT) to true })

        /** What of a subtask the merge compares (its details, completion and position; the title is its key). */
        @JvmStatic
        fun fingerprint(item: SubtaskDto): SubtaskDto = item.copy(title = "")

        private fun columns(state: TaskDto): JsonObject = rowJson.encodeToJsonElement(TaskDtoSerializer, state).jsonObject

        @JvmStatic
        fun fieldValue(state: TaskDto, field: ChangeKind): Any? = columns(state)[field.column]

        /** [state] with [field] as [from] holds it. */
        @JvmStatic
        fun applyField(state: TaskDto, field: ChangeKind, from: TaskDto): TaskDto {
            val row = columns(state).toMutableMap()
            val value = columns(from)[field.column]
            if (value == null) row.remove(field.column) else row[field.column] = value
            return rowJson.decodeFromJsonElement(TaskDtoSerializer, JsonObject(row)).copy(etag = state.etag)
        }

        /**
         * Whether a task deleted on the backend ([current]) takes the local one whole: when it was
         * deleted there already at the last sync ([previousCompleted]) and restored here since.
         */
        @JvmStatic
        fun shouldMerge(current: TaskDto, local: TaskDto, previousCompleted: Boolean): Boolean =
            current.completed && previousCompleted && !local.completed

        /** The remote row with every field and subtask of the local one. */
        @JvmStatic
        fun combine(current: TaskDto, local: TaskDto): TaskDto =
            ChangeKind.entries.fold(current) { row, field -> applyField(row, field, local) }.copy(subtasks = local.subtasks)

        /**
         * The merged row as stored here: synced at the remote row's revision, with the local
         * revision when it differs from the remote row ([changed]: sent next), with the snapshot
         * of the remote row ([serialized]).
         */
        @JvmStatic
        fun buildResult(current: TaskDto, local: TaskDto, merged: TaskDto, serialized: String, changed: Boolean): MergeResult =
            MergeResult(merged.copy(etag = current.remotePath, remotePath = if (changed) local.remotePath else current.remotePath), serialized, changed)
    }
}
