// Stand-in for RevenueCat's error type (billing service, not rebuilt).
package com.revenuecat.purchases

data class PurchasesError(val code: PurchasesErrorCode, val message: String)

enum class PurchasesErrorCode {
    UnknownError,
    NetworkError,
}
