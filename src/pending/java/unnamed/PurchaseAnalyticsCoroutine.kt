/*
 * Converts the package price from micros to a decimal amount and reports a purchase event chosen
 * by childArray. With 0 it sends a "Purchase Cancelled" event straight through the shared
 * AnalyticsClient. With 1 it tracks a purchase event, and with any other value a purchase-result
 * event, through the view model's tracker. All three carry the "rc-paywall" CTA, product id,
 * price, currency and placement.
 */
package unnamed

import com.revenuecat.purchases.Package
import java.math.BigDecimal

suspend fun PurchaseAnalyticsCoroutine(
    revenueCatPackage: Package,
    viewModel: PaywallViewModel2,
    childArray: Int
) {
    val price = revenueCatPackage.product.price
    // movePointLeft(6) turns micros into units with no floating-point loss, e.g. 4990000 becomes
    // 4.990000; it becomes a Double only when sent.
    val bigDecimal = BigDecimal(price.amountMicros).movePointLeft(6)
    val priceCurrencyCode = price.currencyCode
    when (childArray) {
        0 -> {
            val productId = revenueCatPackage.product.id
            val priceValue = bigDecimal.toDouble()
            val placementClass = viewModel.placementInfo.placement
            val properties = mutableMapOf<String, Any?>()
            properties["purchase_cta"] = "rc-paywall"
            properties["purchase_product_id"] = productId
            properties["purchase_price"] = priceValue
            properties["purchase_currency"] = priceCurrencyCode
            properties["purchase_placement"] = placementClass

            val insertId: String? = null
            var sampleRate = 1.0
            // 28 and 16 is 16, which is non-zero, so sampleRate is always 0.1 here and the
            // sampling keys are always added.
            if (((28 and 16)) != 0) {
                sampleRate = 0.1
            }
            // The copy keeps the sampling keys out of properties.
            val sampledProperties = LinkedHashMap(properties)
            // Events below the full rate carry their sampling settings
            if (sampleRate < 1.0) {
                // The dollar sign is escaped, so the keys begin with a literal "$" instead of
                // being string templates.
                sampledProperties["\$sample_type"] = "sampleByDistinctId"
                sampledProperties["\$sample_threshold"] = sampleRate
            }
            // insertId is null, and both trailing maps are empty.
            AnalyticsEvents.send(
                AnalyticsClient.shared,
                "Purchase Cancelled",
                insertId,
                sampledProperties,
                emptyMap<String, Any?>(),
                emptyMap<String, Any?>(),
                98
            )
            return
        }

        1 -> {
            // Unlike branch 0, this branch and the next also pass the package identifier and its
            // package type's identifier.
            viewModel.tracker.track(
                PurchaseEvents.buildPurchaseEvent(
                    "rc-paywall",
                    revenueCatPackage.identifier,
                    revenueCatPackage.packageType.identifier,
                    revenueCatPackage.product.id,
                    bigDecimal.toDouble(),
                    priceCurrencyCode,
                    viewModel.placementInfo.placement
                )
            )
            return
        }

        else -> {
            viewModel.tracker.track(
                PurchaseEvents.buildPurchaseResultEvent(
                    "rc-paywall",
                    revenueCatPackage.identifier,
                    revenueCatPackage.packageType.identifier,
                    revenueCatPackage.product.id,
                    bigDecimal.toDouble(),
                    priceCurrencyCode,
                    viewModel.placementInfo.placement
                )
            )
            return
        }
    }
}
