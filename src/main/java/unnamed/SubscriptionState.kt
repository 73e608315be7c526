package unnamed

/**
 * What SubscriptionManager knows of the user's subscription: whether pro is active, whether
 * recurring tasks may be used, whether a fetch is running, the last error, the active
 * entitlements and the pro entitlement's details.
 */
data class SubscriptionState @JvmOverloads constructor(
    @JvmField val isPro: Boolean = false,
    @JvmField val canUseRecurring: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: Throwable? = null,
    @JvmField val activeEntitlements: Set<String> = emptySet(),
    @JvmField val details: ProDetails? = null,
) {
    companion object {

        /** The same state with its loading flag and error replaced. */
        @JvmStatic
        fun copyWithFlags(state: SubscriptionState, isLoading: Boolean, error: Throwable?): SubscriptionState =
            state.copy(isLoading = isLoading, error = error)
    }
}
