package unnamed

/** What the paywall shows of the packages. */
sealed class PackagesState {

    data object Loading : PackagesState()

    /** The billing service offers nothing for this placement. */
    data class Unavailable(val reason: String) : PackagesState()

    data class Failed(val message: String) : PackagesState()

    /** The plans to choose from, the chosen one, the entitlement they were loaded for and their offering. */
    data class Fetched(
        val plans: List<PaywallPlan>,
        val selectedId: String?,
        val entitlementState: EntitlementState,
        val offeringId: String?,
    ) : PackagesState()

    /** Pro is active: its details (null without the pro entitlement) and the placement of the purchase. */
    data class Active(val subscription: Subscription?, val placement: String) : PackagesState()
}
