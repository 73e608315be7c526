package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The entitlement state the paywall loads its packages for and checks a restore against. */
typealias SubscriptionStatus = EntitlementState

/** A restore from the paywall that found no active entitlement: the message to show. */
data class RestoreFailed(val message: String)

/** A plan's option that can be bought: its billing package. */
class PackageOption(val rcPackage: Package)

/** What the buy button buys of a plan: its package. */
val PaywallPlan.option: PackageOption get() = PackageOption(rcPackage)

/** A plan's tier: the kind of its package, whose key is the package type's identifier. */
val PaywallPlan.tier: PackageType get() = rcPackage.packageType

val PackageType.key: String? get() = identifier

/** The placement key that the paywall's purchase and restore events carry. */
val PaywallPlacement.placement: String get() = key

/** A purchase started from the paywall: where (cta), the plan, its package type, product, price and placement. */
data class PurchaseEvent(
    val cta: String,
    val planId: String,
    val packageType: String?,
    val productId: String,
    val price: Double,
    val currency: String,
    val placement: String,
) : Event()

/** A restore that found an active entitlement: where (cta) and the placement. */
data class RestoreEvent(val cta: String, val placement: String) : Event()

fun AnalyticsEvents.purchaseEvent(
    cta: String,
    planId: String,
    packageType: String?,
    productId: String,
    price: Double,
    currency: String,
    placement: String,
): Event = PurchaseEvent(cta, planId, packageType, productId, price, currency, placement)

fun AnalyticsEvents.restoreEvent(cta: String, placement: String): Event = RestoreEvent(cta, placement)

/**
 * The buy button's success callback (kind 15): the customer info after the purchase of [plan]
 * goes to the paywall's onCustomerInfo, which shows pro once its entitlement is active.
 */
class PackagePurchasedCallback(
    val kind: Int,
    val viewModel: PaywallViewModel2,
    val plan: PaywallPlan,
) : (StoreTransaction, CustomerInfo) -> Unit {
    override fun invoke(transaction: StoreTransaction, customerInfo: CustomerInfo) {
        viewModel.onCustomerInfo(viewModel.paywallArgs.placement, customerInfo)
    }
}

/**
 * The user-store write (kind 2) of a restore: the billing service's original user id becomes the
 * app's stored user id, the one the next start configures the billing service with.
 */
class UserStoreTask(
    val store: PageRepository,
    val userId: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.setUserData(userId)
    }
}
