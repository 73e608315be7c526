package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow builder's block (TokenFetcher kind 14 runs it); kind 7 emits the signed-in user's id, or
 * null when signed out, for each session that [source] gives.
 */
class HandleFlow(
    private val source: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Any? {
    override suspend fun invoke(collector: FlowCollector<Any?>): Any? = when (kind) {
        else -> source.collect { collector.emit((it as SessionInfo?)?.id) }
    }
}
