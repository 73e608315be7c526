package unnamed

/**
 * What the component hands SubscriptionManager as its PremiumOverride (ServiceProvider 25, through
 * AppModule's jsonCodec()). SubscriptionManager keeps it and calls none of its members, so it holds
 * none.
 */
class JsonCodec : PremiumOverride
