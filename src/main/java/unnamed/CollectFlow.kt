package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that a TokenFetcher kind hands to its upstream: it passes values on to
 * [downstream] after the step of its kind.
 * 0 (TokenFetcher 13, PushRegistrationManager.tokenRetryFlow): only the user ids of sign-ins, no
 * null (signed out).
 * The steps of the other kinds are not known yet (gap): they fail at their first value.
 */
class CollectFlow(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value != null) downstream.emit(value)
            else -> throw IllegalStateException("CollectFlow kind $kind has no step yet")
        }
    }
}
