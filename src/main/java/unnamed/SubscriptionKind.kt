package unnamed

/** The billing period of the pro entitlement. */
enum class SubscriptionKind {
    MONTHLY,
    ANNUAL,
    LIFETIME,
    UNKNOWN,
}
