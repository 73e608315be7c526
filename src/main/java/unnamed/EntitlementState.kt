package unnamed

import com.revenuecat.purchases.CustomerInfo

/**
 * The pro entitlement as the paywall reads it: active, or active but ending (it will not renew and
 * has an end date); neither while the billing service reports no active pro entitlement.
 */
data class EntitlementState(val isActive: Boolean, val isExpiring: Boolean)

fun CustomerInfo.toEntitlementState(): EntitlementState {
    val pro = entitlements.active["pro"] ?: return EntitlementState(isActive = false, isExpiring = false)
    val expiring = !pro.willRenew && pro.expirationDate != null
    return EntitlementState(isActive = !expiring, isExpiring = expiring)
}
