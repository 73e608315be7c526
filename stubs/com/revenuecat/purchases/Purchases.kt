// Stand-in for the RevenueCat billing service (com.revenuecat.purchases.Purchases): the service
// is not rebuilt here. It answers unpaid: no entitlement is active, the offering lists its
// packages, a purchase ends with an error and is never completed, and a restore finds nothing.
// Only a test's own call to activateEntitlementForTest marks an entitlement active.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date
import java.util.UUID

class Purchases private constructor(private val appUserID: String) {

    private var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    private val activeEntitlements = LinkedHashMap<String, EntitlementInfo>()

    internal val customerInfo: CustomerInfo
        get() = CustomerInfo(appUserID, EntitlementInfos(LinkedHashMap(activeEntitlements)), null)

    /** The listener gets the current customer info at once and again on every change. */
    fun setUpdatedCustomerInfoListener(listener: UpdatedCustomerInfoListener?) {
        updatedCustomerInfoListener = listener
        listener?.onReceived(customerInfo)
    }

    fun trackCustomPaywallImpression(params: com.revenuecat.purchases.paywalls.events.CustomPaywallImpressionParams) {
        // There is no service to report the impression to.
    }

    /** No purchase is completed here: onError gets the error, not cancelled by the user. */
    fun purchase(
        activity: Activity,
        packageToPurchase: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
    ) {
        onError(
            PurchasesError(
                PurchasesErrorCode.UnknownError,
                "Billing is not available: the purchase of ${packageToPurchase.identifier} was not completed",
            ),
            false,
        )
    }

    companion object {

        private var configured: Purchases? = null

        @JvmStatic
        var logLevel: LogLevel? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = configured ?: throw IllegalStateException("Purchases.configure has not been called")

        /** Each call starts a new, unpaid instance. */
        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases {
            val purchases = Purchases(configuration.appUserID ?: UUID.randomUUID().toString())
            configured = purchases
            return purchases
        }

        /**
         * For tests only: marks [entitlementId] active on the configured instance (a lifetime
         * purchase of the lifetime product, made now) and hands the new customer info to the
         * listener.
         */
        @JvmStatic
        fun activateEntitlementForTest(entitlementId: String) {
            val purchases = sharedInstance
            val now = Date()
            purchases.activeEntitlements[entitlementId] = EntitlementInfo(
                identifier = entitlementId,
                productIdentifier = Offerings.LIFETIME_PRODUCT_ID,
                productPlanIdentifier = null,
                periodType = PeriodType.NORMAL,
                originalPurchaseDate = now,
                latestPurchaseDate = now,
                expirationDate = null,
                willRenew = false,
                store = Store.PLAY_STORE,
            )
            purchases.updatedCustomerInfoListener?.onReceived(purchases.customerInfo)
        }
    }
}

fun interface UpdatedCustomerInfoListener {
    fun onReceived(customerInfo: CustomerInfo)
}

/** Hands the stand-in's offerings to onSuccess; there is no error path to take. */
fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    onSuccess(Offerings.standIn())
}

/** Hands the customer info as it stands to onSuccess; there is no error path to take. */
fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo)
}

/** Nothing is found to restore: onSuccess gets the customer info as it stands. */
fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo)
}
