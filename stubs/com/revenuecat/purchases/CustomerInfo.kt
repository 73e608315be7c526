// Stand-in for RevenueCat's customer info and entitlements (billing service, not rebuilt). The
// stand-in's customer info has no active entitlement unless a test's own call adds one.
package com.revenuecat.purchases

import android.net.Uri
import java.util.Date

class CustomerInfo internal constructor(
    val originalAppUserId: String,
    val entitlements: EntitlementInfos,
    val managementURL: Uri?,
)

class EntitlementInfos internal constructor(val active: Map<String, EntitlementInfo>)

class EntitlementInfo internal constructor(
    val identifier: String,
    val productIdentifier: String,
    val productPlanIdentifier: String?,
    val periodType: PeriodType,
    val originalPurchaseDate: Date,
    val latestPurchaseDate: Date,
    val expirationDate: Date?,
    val willRenew: Boolean,
    val store: Store,
)

enum class PeriodType {
    NORMAL,
    INTRO,
    TRIAL,
    PREPAID,
}

enum class Store {
    APP_STORE,
    PLAY_STORE,
    UNKNOWN_STORE,
}
