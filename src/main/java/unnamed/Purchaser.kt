package unnamed

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Starts the purchase of a package with the billing service. The result comes through the
 * callbacks: onError with the error and whether the user cancelled, or onSuccess.
 */
object Purchaser {

    fun purchase(
        activity: Activity,
        rcPackage: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
    ) {
        Purchases.sharedInstance.purchase(activity, rcPackage, onError, onSuccess)
    }
}
