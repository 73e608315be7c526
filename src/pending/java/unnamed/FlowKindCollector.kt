/*
 * Wraps a source flow and, on each collect, uses the integer kind to choose one intermediate
 * collector that the source emits through on its way to the downstream collector. Kinds 0 to 9 and
 * 12 to 16 use ForwardingCollector, and kind 17 and above use TransformingCollector. Kinds 10 and
 * 11 build fresh r77 state for each collection, and kind 11 can end early through an m exception
 * tagged with its own marker.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that forwards [source] to the downstream collector through the
 * intermediate collector variant selected by [kind].
 */
class FlowKindCollector(
    private val source: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    /**
     * The intermediate collector and any r77 state are created inside each call, so separate
     * collections of one instance share nothing.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // The second argument is a variant number, not the kind itself: kind 0 maps to variant
            // 1 and kind 1 to variant 3, with values skipped.
            0 -> source.collect(ForwardingCollector(collector, 1))
            1 -> source.collect(ForwardingCollector(collector, 3))
            2 -> source.collect(ForwardingCollector(collector, 5))
            3 -> source.collect(ForwardingCollector(collector, 7))
            4 -> source.collect(ForwardingCollector(collector, 8))
            5 -> source.collect(ForwardingCollector(collector, 10))
            6 -> source.collect(ForwardingCollector(collector, 11))
            7 -> source.collect(ForwardingCollector(collector, 12))
            8 -> source.collect(ForwardingCollector(collector, 14))
            9 -> source.collect(ForwardingCollector(collector, 16))
            10 -> {
                val state = r77()
                source.collect(StatefulCollector(7, state, collector))
            }
            11 -> {
                // A new object for each collection, compared by identity below, so only an abort
                // carrying this exact marker is treated as belonging here.
                val ownershipMarker = Any()
                val state = r77()
                try {
                    source.collect(AbortingCollector(state, collector, ownershipMarker, 5))
                } catch (e: m) {
                    // Only the abort raised for this collection ends it quietly.
                    if (e.v !== ownershipMarker) {
                        // Rethrown so that an m carrying another marker keeps unwinding toward the
                        // collection that owns it.
                        throw e
                    }
                }
            }
            12 -> source.collect(ForwardingCollector(collector, 20))
            13 -> source.collect(ForwardingCollector(collector, 21))
            14 -> source.collect(ForwardingCollector(collector, 22))
            15 -> source.collect(ForwardingCollector(collector, 26))
            16 -> source.collect(ForwardingCollector(collector, 27))
            17 -> source.collect(TransformingCollector(collector, 2))
            18 -> source.collect(TransformingCollector(collector, 3))
            19 -> source.collect(TransformingCollector(collector, 8))
            20 -> source.collect(TransformingCollector(collector, 9))
            21 -> source.collect(TransformingCollector(collector, 10))
            22 -> source.collect(TransformingCollector(collector, 12))
            23 -> source.collect(TransformingCollector(collector, 13))
            24 -> source.collect(TransformingCollector(collector, 14))
            25 -> source.collect(TransformingCollector(collector, 15))
            26 -> source.collect(TransformingCollector(collector, 16))
            27 -> source.collect(TransformingCollector(collector, 18))
            // Kind 28 uses variant 19, and every kind not listed, including negative values, falls
            // to the else branch with variant 20.
            28 -> source.collect(TransformingCollector(collector, 19))
            else -> source.collect(TransformingCollector(collector, 20))
        }
    }
}
