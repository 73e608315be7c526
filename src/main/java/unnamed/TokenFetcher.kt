/*
 * A Flow whose collect picks a branch by kind and casts source to the shape that branch expects.
 * Most branches collect source, which may be a flow, a SharedFlowSource or another TokenFetcher,
 * through a wrapping collector (IndexedCollector, CollectFlow or SharedFlowAdapter) built with a
 * fixed selector number. The remaining branches emit directly: each element of an iterable, source
 * itself, the result of a CollectScope run in a coroutineScope, or a suspend lambda run on a
 * SafeCollector. The file-level Suppress allows the internal SafeCollector to be reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * The kind must match the runtime type of source, or the cast throws ClassCastException when
 * collection starts rather than at construction; any kind above 28 or below 0 takes the else
 * branch.
 */
class TokenFetcher(val source: Any?, val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    /**
     * Nothing is cached, so every collect call starts collecting source again from the beginning.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(IndexedCollector(collector, 0))
            1 -> (source as SharedFlowSource<Any?>).collect(IndexedCollector(collector, 2))
            2 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(IndexedCollector(collector, 9))
            3 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(IndexedCollector(collector, 15))
            4 -> (source as TokenFetcher).collect(IndexedCollector(collector, 17))
            5 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(IndexedCollector(collector, 19))
            // coroutineScope makes collect return only after every child started by the
            // CollectScope block has finished, and a failure in one child cancels the others.
            6 -> {
                val st = source as DebounceSuspendLambda
                val block = CollectScope(st, collector, null, 2)
                kotlinx.coroutines.coroutineScope(block)
            }
            7 -> {
                // Elements are emitted in iteration order; an empty iterable completes without
                // emitting.
                val items = source as Iterable<*>
                for (item in items) collector.emit(item)
            }
            // Emits source exactly once, even when it is null.
            8 -> collector.emit(source)
            9 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(IndexedCollector(collector, 23))
            10 -> (source as SharedFlowSource<Any?>).collect(IndexedCollector(collector, 24))
            11 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(IndexedCollector(collector, 28))
            12 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(IndexedCollector(collector, 29))
            13 -> (source as TokenFetcher).collect(CollectFlow(collector, 0))
            14 -> {
                // Runs the block on a safe collector, which is released once the block is done
                val safe = kotlinx.coroutines.flow.internal.SafeCollector(collector, kotlin.coroutines.coroutineContext)
                try {
                    (source as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Any?)
                        .invoke(safe)
                } finally {
                    // The finally block makes the release happen even when the block throws or is
                    // cancelled.
                    safe.releaseIntercepted()
                }
            }
            15 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(CollectFlow(collector, 4))
            16 -> (source as TokenFetcher).collect(CollectFlow(collector, 11))
            17 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(CollectFlow(collector, 17))
            18 -> (source as SharedFlowSource<Any?>).collect(CollectFlow(collector, 21))
            19 -> (source as SharedFlowSource<Any?>).collect(CollectFlow(collector, 22))
            20 -> (source as SharedFlowSource<Any?>).collect(CollectFlow(collector, 23))
            21 -> (source as SharedFlowSource<Any?>).collect(CollectFlow(collector, 25))
            22 -> (source as SharedFlowSource<Any?>).collect(CollectFlow(collector, 27))
            23 -> (source as TokenFetcher).collect(CollectFlow(collector, 28))
            24 -> (source as SharedFlowSource<Any?>).collect(CollectFlow(collector, 29))
            25 -> (source as SharedFlowSource<Any?>).collect(SharedFlowAdapter(collector, 0))
            26 -> (source as SharedFlowSource<Any?>).collect(SharedFlowAdapter(collector, 1))
            27 -> (source as SharedFlowSource<Any?>).collect(SharedFlowAdapter(collector, 2))
            28 -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(SharedFlowAdapter(collector, 3))
            else -> (source as kotlinx.coroutines.flow.Flow<Any?>).collect(SharedFlowAdapter(collector, 4))
        }
    }
}
