package unnamed

import com.revenuecat.purchases.CustomerInfo

/**
 * The premium check: pro is active only while the billing service reports the "pro"
 * entitlement active, and recurring tasks are a pro feature.
 */
object ProStatusMapper {

    @JvmStatic
    fun resolveStatus(customerInfo: CustomerInfo): ResolvedStatus {
        val active = customerInfo.entitlements.active.keys.toSet()
        val isPro = "pro" in active
        return ResolvedStatus(isPro, isPro, active)
    }
}
