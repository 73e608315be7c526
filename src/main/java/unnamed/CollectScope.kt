package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The block that a flow operator runs in its own coroutine scope (TokenFetcher kind 6 runs it in
 * coroutineScope); kind 2 runs the debounce of [operator] into [collector] in that scope.
 */
class CollectScope(
    private val operator: Any?,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        else -> (operator as DebounceSuspendLambda).debounce(scope, collector)
    }
}
