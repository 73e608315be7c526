package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that a TokenFetcher kind hands to its upstream: it passes each value on to
 * [downstream] (a FlowCollector, or for some kinds the block that takes the values) after the step
 * of its kind.
 * 29 (TokenFetcher 12, under PushRegistrationManager.tokenRetryFlow): the signed-in user's id of
 * each session, null when signed out.
 * The steps of the other kinds are not known yet (gap): they fail at their first value.
 */
class IndexedCollector(private val downstream: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            29 -> (downstream as FlowCollector<Any?>).emit((value as SessionInfo?)?.id)
            else -> throw IllegalStateException("IndexedCollector kind $kind has no step yet")
        }
    }
}
