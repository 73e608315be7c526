package unnamed

import com.revenuecat.purchases.Package

/** The premium screen's state before anything is loaded. */
object PremiumLoading

/** The premium screen's state for a user with an active entitlement. */
data class PremiumLoaded(val subscription: Subscription?, val userId: String)

/** The premium screen's state for a user without one: the packages on offer. */
data class PremiumOffers(val offers: List<PremiumOffer>)

/** A package on offer with the texts shown on its card. */
data class PremiumOffer(
    val rcPackage: Package,
    val title: String,
    val footnote: String?,
    val price: String?,
    val offerInfo: String?,
)

/** The purchase flow's state: nothing started yet. */
object FlowIdle

/** The purchase flow ended with an error. */
data class FlowError(val message: String)

/** The purchase flow ended with an active entitlement. */
class FlowReady
