// Stand-in for RevenueCat's paywall impression event (billing service, not rebuilt): what the
// app hands to Purchases.trackCustomPaywallImpression.
package com.revenuecat.purchases.paywalls.events

class CustomPaywallImpressionParams(val paywallId: String?, val offeringId: String?)
