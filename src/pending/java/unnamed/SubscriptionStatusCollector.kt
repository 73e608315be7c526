/*
 * Decides the paywall state from a nullable stored flag. When the flag is absent, customer info is
 * fetched and the result either shows the ready paywall, applies the active subscription or shows
 * an error. When it is true the paywall is shown ready without a plan, and when false a null
 * subscription status is applied. Customer info from a successful fetch reaches the purchase
 * repository before the UI changes.
 */
package unnamed

import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class SubscriptionStatusCollector(
    val viewModel: PaywallViewModel2
) {
    suspend operator fun invoke() {
        val u = viewModel
        val m = u.uiState
        val f = u.purchaseRepository
        val g = u.settings

        // Only the first stored value is read, so later preference changes are not observed here.
        val n2 = PreferenceMappingFlow(g.store.flow(), g, 8).first() as Boolean?

        if (n2 == null) {
            when (val result = u.customerInfoSource.fetchCustomerInfo()) {
                is NoActiveSubscription -> {
                    f.updateCustomerInfo(result.info)
                    m.update { PaywallReady(u.toPlanState(result.info), g.productIdFlow().first() as String) }
                }

                is ActiveSubscription -> {
                    f.updateCustomerInfo(result.info)
                    u.applySubscriptionStatus(SubscriptionMapper.toSubscription(result.info))
                }

                is SubscriptionCheckFailed -> {
                    val error = result.error
                    m.update { PaywallError(error.message) }
                    // Network failures are expected and not reported.
                    if (error.code != PurchasesErrorCode.NetworkError) {
                        u.logger.logError(IllegalStateException("Error getting subscription status: $error"))
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
            return
        }

        val product_id = g.productIdFlow().first() as String

        if (n2) {
            m.update { PaywallReady(null, product_id) }
            return
        }
        u.applySubscriptionStatus(null)
    }
}
