// Stand-in for RevenueCat's product models (billing service, not rebuilt): products, prices,
// billing periods and subscription options as the app reads them. A price per month is worked
// out from the price and its period.
package com.revenuecat.purchases.models

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * This stub's StoreProduct carries only id and price, while RevenueCat's interface also exposes
 * members such as type, title, period and subscription options, so code that reads those from a
 * StoreProduct will not compile against this stub.
 */
interface StoreProduct {
    val id: String
    val price: Price
}

class GoogleStoreProduct internal constructor(
    val productId: String,
    val type: ProductType,
    val description: String,
    override val price: Price,
    val subscriptionOptions: SubscriptionOptions?,
) : StoreProduct {
    override val id: String get() = productId
}

enum class ProductType {
    SUBS,
    INAPP,
    UNKNOWN,
}

class Price internal constructor(val formatted: String, val amountMicros: Long, val currencyCode: String) {

    internal companion object {

        fun usd(amountMicros: Long): Price = of(amountMicros, "USD", Locale.US)

        fun of(amountMicros: Long, currencyCode: String, locale: Locale): Price {
            val format = NumberFormat.getCurrencyInstance(locale)
            format.currency = Currency.getInstance(currencyCode)
            return Price(format.format(BigDecimal(amountMicros).movePointLeft(6)), amountMicros, currencyCode)
        }
    }
}

class Period internal constructor(val value: Int, val unit: Unit) {

    enum class Unit(internal val days: Double) {
        DAY(1.0),
        WEEK(7.0),
        MONTH(365.25 / 12),
        YEAR(365.25),
        UNKNOWN(0.0),
    }
}

class PricingPhase internal constructor(val price: Price, val billingPeriod: Period, val billingCycleCount: Int?) {

    fun pricePerMonth(locale: Locale): Price {
        val months = billingPeriod.value * billingPeriod.unit.days / Period.Unit.MONTH.days
        val micros = if (months > 0) {
            BigDecimal(price.amountMicros).divide(BigDecimal(months), 0, RoundingMode.HALF_UP).toLong()
        } else {
            price.amountMicros
        }
        return Price.of(micros, price.currencyCode, locale)
    }
}

interface SubscriptionOption {
    val fullPricePhase: PricingPhase?
    val freePhase: PricingPhase?
    val introPhase: PricingPhase?
    val tags: List<String>
}

class GoogleSubscriptionOption internal constructor(
    val basePlanId: String,
    val offerId: String?,
    val offerToken: String,
    override val fullPricePhase: PricingPhase?,
    override val freePhase: PricingPhase?,
    override val introPhase: PricingPhase?,
    override val tags: List<String>,
) : SubscriptionOption

class SubscriptionOptions internal constructor(
    val basePlan: SubscriptionOption?,
    val freeTrial: SubscriptionOption?,
    val introOffer: SubscriptionOption?,
    val defaultOffer: SubscriptionOption?,
)

/** A completed purchase; the stand-in completes none. */
class StoreTransaction internal constructor()
