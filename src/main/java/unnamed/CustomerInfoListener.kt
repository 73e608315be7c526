package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.UpdatedCustomerInfoListener

/** Hands every customer info that the billing service pushes to SubscriptionManager. */
class CustomerInfoListener(private val manager: SubscriptionManager) : UpdatedCustomerInfoListener {

    override fun onReceived(customerInfo: CustomerInfo) {
        manager.onCustomerInfo(customerInfo)
    }
}
