package unnamed

/** The pro status read from a customer info: see ProStatusMapper. */
class ResolvedStatus(
    @JvmField val isPro: Boolean,
    @JvmField val canUseRecurring: Boolean,
    @JvmField val activeEntitlements: Set<String>,
)
