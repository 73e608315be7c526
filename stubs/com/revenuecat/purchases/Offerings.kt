// Stand-in for RevenueCat's offerings and packages (billing service, not rebuilt). Its current
// offering lists a monthly and an annual subscription and a lifetime product, priced in US
// dollars; nothing about them is fetched.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.GoogleSubscriptionOption
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.ProductType
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOptions

/**
 * Offerings keeps only current, unlike RevenueCat's, which also maps every offering by identifier
 * in all. Its PackageType identifiers lack RevenueCat's $rc_ prefix ("monthly", not
 * "$rc_monthly"), and standIn builds new objects on each call.
 */
class Offerings internal constructor(val current: Offering?) {

    internal companion object {

        const val LIFETIME_PRODUCT_ID = "pro_lifetime"

        fun standIn(): Offerings {
            val context = PresentedOfferingContext("default")
            val monthly = subscription("pro_monthly", "monthly", 4_990_000, Period(1, Period.Unit.MONTH))
            val annual = subscription("pro_annual", "annual", 29_990_000, Period(1, Period.Unit.YEAR))
            val lifetime = GoogleStoreProduct(LIFETIME_PRODUCT_ID, ProductType.INAPP, "Pro, paid once", Price.usd(79_990_000), null)
            return Offerings(
                Offering(
                    listOf(
                        Package("monthly", PackageType.MONTHLY, monthly, context),
                        Package("annual", PackageType.ANNUAL, annual, context),
                        Package("lifetime", PackageType.LIFETIME, lifetime, context),
                    ),
                ),
            )
        }

        private fun subscription(productId: String, basePlanId: String, micros: Long, period: Period): GoogleStoreProduct {
            val phase = PricingPhase(Price.usd(micros), period, null)
            val basePlan = GoogleSubscriptionOption(basePlanId, null, "$productId:$basePlanId", phase, null, null, emptyList())
            val description = "Pro, renewed every ${period.value} ${period.unit.name.lowercase()}"
            return GoogleStoreProduct(productId, ProductType.SUBS, description, Price.usd(micros), SubscriptionOptions(basePlan, null, null, basePlan))
        }
    }
}

class Offering internal constructor(val availablePackages: List<Package>)

class Package internal constructor(
    val identifier: String,
    val packageType: PackageType,
    val product: StoreProduct,
    val presentedOfferingContext: PresentedOfferingContext,
)

class PresentedOfferingContext internal constructor(val offeringIdentifier: String)

enum class PackageType(val identifier: String?) {
    UNKNOWN(null),
    CUSTOM(null),
    LIFETIME("lifetime"),
    ANNUAL("annual"),
    SIX_MONTH("six_month"),
    THREE_MONTH("three_month"),
    TWO_MONTH("two_month"),
    MONTHLY("monthly"),
    WEEKLY("weekly"),
}
