/*
 * Sets the paywall owner's subscription state in a single suspend call. A locally stored
 * subscription flag is checked first, and if it is present the service is never asked. Otherwise,
 * the fetched customer info goes to the subscription manager before the owner's state is set.
 */
package unnamed

import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Actualiza el estado de suscripción con la información de RevenueCat.
 */
class SubscriptionStatusSync(private val owner: PaywallViewModel) {
    suspend operator fun invoke() {
        val state = owner.state
        val subscriptionManager = owner.subscriptionManager
        val settings = owner.settings

        // a stored flag short-circuits the RevenueCat request
        val cachedSubscribed = SettingsFlagFlow(settings.store.data(), settings, 8).first()
        // Null means no cached answer. True shows a loaded state with no plan, and false shows the
        // not-subscribed view without details.
        if (cachedSubscribed != null) {
            val label = settings.label().first()
            if (cachedSubscribed) {
                owner.state.update { LoadedState(null, label) }
            } else {
                owner.showNotSubscribed(null)
            }
            return
        }

        // Each result kind sets a different state: loaded with a plan, not subscribed with
        // details, or an error message.
        when (val result = owner.subscriptionService.fetchStatus()) {
            is SubscribedResult -> {
                subscriptionManager.onCustomerInfo(result.customerInfo)
                state.update {
                    LoadedState(owner.toPlan(result.customerInfo), owner.settings.label().first())
                }
            }
            is NotSubscribedResult -> {
                val info = result.customerInfo
                subscriptionManager.onCustomerInfo(info)
                owner.showNotSubscribed(subscriptionDetailsOf(info))
            }
            is FailedResult -> {
                val error = result.error
                state.update { ErrorState(error.message) }
                // Network errors only set the error state; every other failure code is also sent
                // to the error reporter.
                if (error.code != PurchasesErrorCode.NetworkError) {
                    reportError(
                        owner.errorReporter,
                        IllegalStateException("Error getting subscription status: $error")
                    )
                }
            }
        }
    }
}
