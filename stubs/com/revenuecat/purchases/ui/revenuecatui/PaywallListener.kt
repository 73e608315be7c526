// Stand-in for RevenueCat's paywall UI listener (billing UI library, not rebuilt): the calls a
// paywall makes to the app around a purchase or a restore.
package com.revenuecat.purchases.ui.revenuecatui

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.utils.Resumable

interface PaywallListener {
    fun onPurchasePackageInitiated(rcPackage: Package, startPurchase: Resumable)
    fun onPurchaseStarted(rcPackage: Package)
    fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction)
    fun onPurchaseCancelled()
    fun onPurchaseError(error: PurchasesError)
    fun onRestoreStarted()
    fun onRestoreCompleted(customerInfo: CustomerInfo)
    fun onRestoreError(error: PurchasesError)
}
