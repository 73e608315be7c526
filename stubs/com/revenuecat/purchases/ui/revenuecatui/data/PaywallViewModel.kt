// Stand-in for RevenueCat's paywall UI view model and state (billing UI library, not rebuilt):
// what a template reads from the loaded state and the call that tracks a component interaction.
package com.revenuecat.purchases.ui.revenuecatui.data

import com.revenuecat.purchases.ui.revenuecatui.data.processed.TemplateConfiguration
import com.revenuecat.purchases.ui.revenuecatui.helpers.PaywallComponentInteraction
import kotlinx.coroutines.flow.StateFlow

interface PaywallViewModel {
    fun trackComponentInteraction(interaction: PaywallComponentInteraction)
}

sealed interface PaywallState {

    sealed interface Loaded : PaywallState {

        class Legacy(
            val templateConfiguration: TemplateConfiguration,
            val selectedPackage: StateFlow<TemplateConfiguration.PackageInfo?>,
        ) : Loaded
    }
}
