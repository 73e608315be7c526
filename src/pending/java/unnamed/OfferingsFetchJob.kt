/*
 * Suspends until the shared Purchases instance reports offerings, resuming the coroutine through
 * the error or success handler, which also gets the source and listener.
 */
package unnamed

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.suspendCancellableCoroutine

class OfferingsFetchJob(private val source: OfferingsSource, private val listener: ActionsHub) {
    suspend operator fun invoke(): Any = suspendCancellableCoroutine { cont ->
        val purchases = Purchases.sharedInstance
        purchases.getOfferingsWith(OfferingsErrorHandler(cont, 1), OfferingsSuccessHandler(cont, source, listener, 1))
    }
}
