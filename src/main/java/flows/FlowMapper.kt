package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TaskRecord
import unnamed.TaskSyncRepository

/**
 * The rows of a query flow as the task editor reads them (kind numbers the place that maps).
 * Kind 7: the newest tasks' rows (RecurringAndTaskQuery's) as the editor's task records. The
 * fragment holds no body for the other kinds its callers give (settings values mapped for the
 * sharing and suggestion lists): a value that is a list passes as it is, any other as no rows.
 */
class FlowMapper(val upstream: Flow<*>, val kind: Int) : Flow<List<TaskRecord>> {
    /** The rows of the repository's query flow (the suggestions' MappedTaskFlow). */
    constructor(upstream: Flow<*>, repository: TaskSyncRepository, kind: Int) : this(upstream, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<TaskRecord>>) {
        upstream.collect { rows -> collector.emit(if (kind == 7) rows as List<TaskRecord> else (rows as? List<TaskRecord>) ?: emptyList()) }
    }
}
