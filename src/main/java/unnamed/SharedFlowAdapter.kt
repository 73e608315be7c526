package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that TokenFetcher kinds 25 to 29 hand to their upstream (DateRangeViewModel's
 * settings flows use 28 and 29). Their steps are not known yet (gap): they fail at their first
 * value.
 */
class SharedFlowAdapter(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw IllegalStateException("SharedFlowAdapter kind $kind has no step yet")
    }
}
