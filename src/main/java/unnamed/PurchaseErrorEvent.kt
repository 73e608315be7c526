package unnamed

/** A purchase that ended with an error (not cancelled by the user). */
data class PurchaseErrorEvent(val userId: String, val message: String) : Event()
