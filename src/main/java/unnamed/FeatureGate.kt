package unnamed

/**
 * The premium check of the symbol picker (and the timeline): premium while the subscription state
 * that SubscriptionManager holds is pro.
 */
class FeatureGate(val subscriptionManager: SubscriptionManager) {
    suspend fun isPremium(): Boolean = (subscriptionManager.proState.value as SubscriptionState).isPro
}
