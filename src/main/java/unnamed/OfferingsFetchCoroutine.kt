/*
 * Wraps RevenueCat's callback-based offerings fetch in a cancellable suspension, giving the
 * continuation to both the error callback and the result callback, which also holds the listener.
 */
package unnamed

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun OfferingsFetchCoroutine(listener: DataBridge): Any? {
    return suspendCancellableCoroutine<Any?> { cont ->
        Purchases.sharedInstance.getOfferingsWith(
            ContinuationErrorCallback(cont, 0),
            ContinuationResultCallback(15, cont, listener)
        )
    }
}
