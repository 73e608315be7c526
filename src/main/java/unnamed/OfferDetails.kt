package unnamed

import com.revenuecat.purchases.Package

/** What a package offers: a subscription with its options, a one-time product, or nothing known. */
sealed interface OfferDetails

/** A product that is neither a subscription nor a one-time product of the store. */
object NoOfferDetails : OfferDetails

/** A subscription: its base plan, price and period, and the options the store reports. */
data class DefaultOfferDetails(
    val basePlanId: String,
    val price: String,
    val periodLabel: String?,
    val packageContext: PackageContext,
    val basePlan: BasePlanOption?,
    val freeTrial: FreeTrialOption?,
    val introOffer: IntroOfferOption?,
    val tag: String?,
) : OfferDetails

/** A one-time product. */
data class ProductOfferDetails(
    val productId: String,
    val price: String,
    val periodLabel: String?,
    val packageContext: PackageContext,
    val description: String,
    val periodPrice: String?,
) : OfferDetails

/** The package to buy when the offer is taken. */
data class PackageContext(val rcPackage: Package)

/** A subscription option: its store ids, pricing phase and texts. */
data class BasePlanOption(val offerId: String?, val offerToken: String, val phase: PricingPhaseInfo, val durationText: String?, val periodPrice: String?)

/** A free-trial option: its store ids, free phase and texts. */
data class FreeTrialOption(val offerId: String?, val offerToken: String, val phase: PricingPhaseInfo, val durationText: String?, val periodPrice: String?)

/** An introductory-price option: its store ids, intro phase and texts. */
data class IntroOfferOption(val offerId: String?, val offerToken: String, val phase: PricingPhaseInfo, val durationText: String?, val periodPrice: String?)

/** A pricing phase: its price, period length and unit, number of cycles and price per month. */
data class PricingPhaseInfo(
    @JvmField val price: String,
    @JvmField val value: Int,
    @JvmField val unit: PeriodUnit,
    @JvmField val cycleCount: Int,
    @JvmField val pricePerMonth: String,
)
