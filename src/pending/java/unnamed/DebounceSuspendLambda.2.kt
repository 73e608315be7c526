// The rest of class DebounceSuspendLambda (its kinds 1 and 2, the task and occurrence mapping that
// RecurringTaskRepository and RecurringOccurrenceStore run, and the invoke that switches on kind),
// kept out of the build until RecurringOccurrence, RecurringOccurrenceStore and ChannelFactory
// compile; move them back then.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceSuspendLambda(
    private val key: String?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> debounce(first as CoroutineScope, second as FlowCollector<Any?>)
        1 -> mapTask(second as Task?)
        else -> mapOccurrence(second as RecurringOccurrence?)
    }

    suspend fun mapTask(task: Task?): Task? {
        val factory = firstArg as ChannelFactory
        val dto = secondArg as BaseDto
        // An existing task lacking key is merged; otherwise the task is rebuilt from freshly
        // fetched data.
        if (task != null && !hasKey(task, key)) {
            return factory.mergeTask(dto, task)
        }
        val mapper = factory.mapper
        val raw = factory.fetchRaw(dto, task)
        return factory.buildTask(mapper.map(raw, null, null, dto), dto, task)
    }

    suspend fun mapOccurrence(occurrence: RecurringOccurrence?): RecurringOccurrence? {
        val store = firstArg as RecurringOccurrenceStore
        val dto = secondArg as RecurringOccurrenceDto
        // Same rule as mapTask, applied to occurrences.
        if (occurrence != null && !hasKey(occurrence, key)) {
            return store.mergeRecords(dto, occurrence)
        }
        val mapper = store.mapper
        val raw = store.fetchRawOccurrence(dto, occurrence)
        return store.buildOccurrence(mapper.map(raw, null, null, dto), dto, occurrence)
    }
}
