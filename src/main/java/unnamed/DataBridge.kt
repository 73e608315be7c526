package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The paywall's purchases source: the billing service's current offering with its packages mapped
 * for the paywall, and the customer info that decides whether the paywall offers packages at all.
 */
class DataBridge(@JvmField val packageMapper: PackageMapper) {

    /** The current offering's packages; Unavailable when the billing service has no current offering. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchProducts(placement: PaywallPlacement): PackagesResult {
        val result = OfferingsFetchCoroutine(this)
            ?: return PackagesResult.Unavailable("No current offering for the ${placement.key} paywall")
        return PackagesResult.Loaded(result as FetchResult<List<OfferPackage>>)
    }

    /**
     * Reads the customer info: with pro active or ending it goes to the view model's onCustomerInfo;
     * otherwise (or when it can't be read) the view model loads the packages for an unpaid user.
     */
    suspend fun collectSubscriptionStatus(viewModel: PaywallViewModel2) {
        val customerInfo = suspendCancellableCoroutine<CustomerInfo?> { cont ->
            Purchases.sharedInstance.getCustomerInfoWith({ cont.resume(null) }, { cont.resume(it) })
        }
        val state = customerInfo?.toEntitlementState() ?: EntitlementState(isActive = false, isExpiring = false)
        if (customerInfo != null && (state.isActive || state.isExpiring)) {
            viewModel.onCustomerInfo(viewModel.purchaseSource.orEmpty(), customerInfo)
        } else {
            viewModel.loadPackages(state)
        }
    }
}
