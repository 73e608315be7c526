package unnamed

import java.time.Instant

/** The pro entitlement's details: trial or not, its billing period, its end and renewal. */
data class ProDetails(val isTrial: Boolean, val kind: SubscriptionKind, val expiresAt: Instant?, val willRenew: Boolean)
