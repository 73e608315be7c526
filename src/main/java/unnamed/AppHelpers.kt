package unnamed

object AppHelpers {

    /** The billing period that a plan or product identifier names; null when it names none. */
    @JvmStatic
    fun parseBillingPeriod(identifier: String?): SubscriptionKind? {
        val id = identifier?.lowercase() ?: return null
        return when {
            "lifetime" in id -> SubscriptionKind.LIFETIME
            "annual" in id || "year" in id -> SubscriptionKind.ANNUAL
            "month" in id -> SubscriptionKind.MONTHLY
            else -> null
        }
    }
}
