// Stand-in for RevenueCat's paywall UI interaction events (billing UI library, not rebuilt): the
// event for a package row the user selects.
package com.revenuecat.purchases.ui.revenuecatui.helpers

import com.revenuecat.purchases.Package

class PaywallComponentInteraction(
    val componentName: String?,
    val selectedPackage: Package,
    val previouslySelectedPackage: Package?,
    val defaultPackage: Package?,
)

fun paywallPackageRowSelection(
    componentName: String?,
    selectedPackage: Package,
    previouslySelectedPackage: Package?,
    defaultPackage: Package?,
): PaywallComponentInteraction =
    PaywallComponentInteraction(componentName, selectedPackage, previouslySelectedPackage, defaultPackage)
