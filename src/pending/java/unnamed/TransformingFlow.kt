/*
 * Flow that picks how to collect its origin from limit. At 0 it runs the transformer once on a
 * SafeCollector wrapping the downstream collector, then forwards the origin unchanged. At 1 it
 * collects through a StatefulForwardingCollector with a fresh CollectionState, and any other value
 * uses a ForwardingCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class TransformingFlow<T>(
    private val origin: Flow<T>,
    private val transformer: suspend (Any?) -> Any?,
    private val limit: Int,
) : Flow<T> {

    /**
     * The two-argument form uses limit 0.
     */
    constructor(origin: Flow<T>, transformer: suspend (Any?) -> Any?) : this(origin, transformer, 0)

    override suspend fun collect(collector: FlowCollector<T>) {
        when (limit) {
            0 -> {
                // Runs the action on a safe collector before the upstream values are collected
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    transformer(safeCollector)
                } finally {
                    // The release runs in finally, so it happens even when the transformer throws;
                    // in that case the origin is never collected.
                    safeCollector.releaseIntercepted()
                }
                origin.collect(collector)
            }
            1 -> origin.collect(StatefulForwardingCollector(CollectionState(), collector, transformer, 4))
            else -> origin.collect(ForwardingCollector(9, collector, transformer))
        }
    }
}
