package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(private val owner: FlowBridge, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Index 0 forwards any value. Any other index needs a non-null Boolean, or the cast
        // throws.
        when (index) {
            // Null values are replaced by a marker before forwarding
            0 -> owner.events.send(value ?: NullMarker)
            else -> owner.events.send(value as Boolean)
        }
    }
}
