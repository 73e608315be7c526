package unnamed

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.flow.firstOrNull

/**
 * Restores purchases for [host] and hands the user id (or "unknown") to the success callback.
 */
class RestorePurchasesTask(private val host: ViewModelB) {

  suspend fun run() {
    // Waits for the first emitted user id; if the flow completes without emitting, "unknown" is
    // used instead.
    val userId = host.localHandler.userIdFlow().firstOrNull() ?: "unknown"

    Purchases.sharedInstance.restorePurchasesWith(
      onError = PurchaseRestoreCallback(host, 18),
      onSuccess = WriteTask(3, host, userId)
    )
  }
}
