package unnamed

import com.revenuecat.purchases.CustomerInfo

/** Takes each customer info that the billing service returns, so that the app's pro status follows it. */
fun interface CustomerInfoHandler {
    fun handle(customerInfo: CustomerInfo)
}
