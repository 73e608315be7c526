package unnamed

/** Customer info received for the billing service's user id. */
data class PurchaseSuccessEvent(val appUserId: String) : Event()
