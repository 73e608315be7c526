package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches fetches to the source resolved from [primary], or to [fallback] when
 * [primary] resolves none.
 */
class BackoffScheduler() {
    var primary: RetrySource? = null

    var fallback: RetrySource? = null

    private var policy: CoroutineScope? = null

    private var policyFactory: () -> CoroutineScope? = { policy }

    /** Fetches through the source resolved from [primary], else through [fallback]; zero when neither is available. */
    suspend fun fetchWithFallback(delay: Long, check: Long): FetchResult = FetchResult(
        if (primary?.resolve() == null) {
            fallback?.fetchWithin(delay, check)?.value ?: 0L
        } else {
            // resolve() runs a second time here; a missing source or value yields 0.
            primary?.resolve()?.fetchWithin(delay, check)?.value ?: 0L
        }
    )

    /** Fetches through the source resolved from [primary]; zero when none resolves. */
    suspend fun fetchOnce(check: Long): FetchResult = FetchResult(primary?.resolve()?.fetch(check)?.value ?: 0L)

    /**
     * DefaultScope.instance is used whenever the factory yields null.
     */
    fun getPolicy(): CoroutineScope = policyFactory.invoke() ?: DefaultScope.instance
}
