package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Runs the handler once the upstream is done: with the failure cause (which is then rethrown) or with null.
class CatchingFlow<T>(val upstream: Flow<T>, val handler: suspend FlowCollector<T>.(Throwable?) -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            ThrowingCollector(e).invokeSafely(handler, e)
            // The upstream failure is always rethrown after the handler has seen it, so the
            // handler cannot swallow it.
            throw e
        }
        // After normal completion, the handler emits through a SafeCollector, which is released
        // even if the handler throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            handler(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
