package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TaskRecord

/**
 * The rows of a query flow as the task editor reads them (kind numbers the place that maps).
 * Kind 7: the newest tasks' rows (RecurringAndTaskQuery's) as the editor's task records.
 */
class FlowMapper(val upstream: Flow<*>, val kind: Int) : Flow<List<TaskRecord>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<TaskRecord>>) {
        upstream.collect { rows -> collector.emit(rows as List<TaskRecord>) }
    }
}
