package unnamed

/**
 * The second thing that the component hands SubscriptionManager, beside the preference store
 * (ServiceProvider 25 passes AppModule's jsonCodec() there). SubscriptionManager keeps it and calls
 * none of its members: nothing held here makes pro active; only the billing service's pro
 * entitlement does (ProStatusMapper).
 */
interface PremiumOverride
