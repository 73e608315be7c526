package unnamed

import com.revenuecat.purchases.Package

/** A plan's billing period: the kind of its package. */
typealias PlanDuration = PackageKind

/**
 * A package as the paywall lists it: its title (the period), price, price per period, the terms
 * of its offer (trial, introductory price or plan), its tag and the package to buy.
 */
data class PaywallPlan(
    val id: String,
    val duration: PlanDuration,
    val title: String?,
    val price: String,
    val periodPrice: String?,
    val terms: String?,
    val tag: String?,
    val rcPackage: Package,
)

/**
 * The paywall's plan for this package, with [tag] in place of the offer's own tag when given; null
 * when the store tells nothing of the package's offer, as it can't be bought from the paywall.
 */
fun OfferPackage.toPaywallPlan(tag: String?): PaywallPlan? = when (val offer = details) {
    is DefaultOfferDetails -> {
        // A free trial is shown before an introductory price, and either before the plan itself.
        val terms = offer.freeTrial?.durationText ?: offer.introOffer?.durationText ?: offer.basePlan?.durationText
        val periodPrice = offer.freeTrial?.periodPrice ?: offer.introOffer?.periodPrice ?: offer.basePlan?.periodPrice
        PaywallPlan(identifier, kind, offer.periodLabel, offer.price, periodPrice, terms, tag ?: offer.tag, offer.packageContext.rcPackage)
    }
    is ProductOfferDetails ->
        PaywallPlan(identifier, kind, offer.periodLabel, offer.price, offer.periodPrice, offer.description, tag, offer.packageContext.rcPackage)
    NoOfferDetails -> null
}
