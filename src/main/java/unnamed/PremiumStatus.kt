package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The premium status as the calendar screen reads it: SubscriptionManager's state (isPro, isLoading). */
typealias PremiumStatus = SubscriptionState

/** The pro state that SubscriptionManager publishes from the billing service. */
@Suppress("UNCHECKED_CAST")
val SubscriptionManager.premiumStatus: StateFlow<PremiumStatus>
    get() = proState as StateFlow<PremiumStatus>
