/*
 * Adapts the paywall listener interface to eight lambdas passed at construction, so a caller can
 * react to purchase and restore events without subclassing. Each override forwards its arguments
 * unchanged to the lambda for the same event; only package initiation does more.
 */
package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.utils.Resumable

class PaywallCallbacks(
    val onPackageInitiated: (Package) -> Unit,
    val onPurchaseStarted: (Package) -> Unit,
    val onPurchaseCancelled: () -> Unit,
    val onPurchaseCompleted: (CustomerInfo, StoreTransaction) -> Unit,
    val onPurchaseError: (PurchasesError) -> Unit,
    val onRestoreStarted: () -> Unit,
    val onRestoreCompleted: (CustomerInfo) -> Unit,
    val onRestoreError: (PurchasesError) -> Unit
) : PaywallListener {

    override fun onPurchaseCancelled() {
        // Without call parentheses the name refers to the constructor property, so this invokes
        // the lambda rather than recursing into the override.
        onPurchaseCancelled.invoke()
    }

    override fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {
        onPurchaseCompleted.invoke(customerInfo, storeTransaction)
    }

    override fun onPurchaseError(error: PurchasesError) {
        onPurchaseError.invoke(error)
    }

    override fun onPurchasePackageInitiated(rcPackage: Package, startPurchase: Resumable) {
        onPackageInitiated.invoke(rcPackage)
        // The purchase resumes as soon as the lambda returns, so the lambda can see the chosen
        // package but cannot hold back or cancel the purchase.
        startPurchase()
    }

    override fun onPurchaseStarted(rcPackage: Package) {
        onPurchaseStarted.invoke(rcPackage)
    }

    override fun onRestoreCompleted(customerInfo: CustomerInfo) {
        onRestoreCompleted.invoke(customerInfo)
    }

    override fun onRestoreError(error: PurchasesError) {
        onRestoreError.invoke(error)
    }

    override fun onRestoreStarted() {
        onRestoreStarted.invoke()
    }
}
