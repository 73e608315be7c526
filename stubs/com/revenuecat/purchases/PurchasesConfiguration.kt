// Stand-in for RevenueCat's configuration (billing service, not rebuilt): holds what the app
// passes to Purchases.configure. The API key is kept and never checked.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor(
    val context: Context,
    val apiKey: String,
    val appUserID: String?,
) {

    class Builder(private val context: Context, private val apiKey: String) {

        private var appUserID: String? = null

        fun appUserID(appUserID: String?): Builder {
            this.appUserID = appUserID
            return this
        }

        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey, appUserID)
    }
}
