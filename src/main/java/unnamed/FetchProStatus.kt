package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * SubscriptionManager.refresh's fetch: reads the customer info from the billing service and, if
 * no later refresh or update has raised the manager's generation, applies it; an error ends the
 * loading state with the error.
 */
class FetchProStatus(private val manager: SubscriptionManager, private val generation: Long) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = suspendCoroutine<Any> { cont ->
            Purchases.sharedInstance.getCustomerInfoWith({ cont.resume(it) }, { cont.resume(it) })
        }
        synchronized(manager) {
            if (manager.generation != generation) return
            if (result is CustomerInfo) {
                manager.onCustomerInfo(result)
            } else {
                manager.state = SubscriptionState.copyWithFlags(manager.state, false, IllegalStateException((result as PurchasesError).message))
                manager.publishState()
            }
        }
    }
}
