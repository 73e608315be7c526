package unnamed

import android.net.Uri

/** The active subscription as the premium screen shows it. */
data class Subscription(
    val entitlementName: String,
    val productPlanName: Int,
    val periodTypeTitle: Int,
    val purchaseStartedDate: String,
    val recentPurchaseDate: String,
    val expirationDate: String?,
    val willRenew: Boolean,
    val subscriptionSource: String,
    val managementUrl: Uri?,
)
