package com.revenuecat.purchases.ui.revenuecatui.templates

import com.revenuecat.purchases.ui.revenuecatui.data.PaywallState
import com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
import com.revenuecat.purchases.ui.revenuecatui.data.processed.TemplateConfiguration
import com.revenuecat.purchases.ui.revenuecatui.helpers.paywallPackageRowSelection

/**
 * Fires [paywallPackageRowSelection] for the package the user just selected.
 *
 * Compares package identifiers against `selectedPackage` and skips the track when the row
 * being activated is already the current selection.
 */
internal fun PaywallViewModel.trackTemplatePackageRowSelectionIfChanged(
    state: PaywallState.Loaded.Legacy,
    packageInfo: TemplateConfiguration.PackageInfo,
    defaultPackageInfo: TemplateConfiguration.PackageInfo = state.templateConfiguration.packages.default,
) {
    // Packages are matched by identifier, not by reference, so a different instance of the same
    // package still counts as already selected.
    val previous = state.selectedPackage.value?.rcPackage
    // With no previous selection the left side is null and never equals the identifier, so the
    // first pick is always tracked.
    val isAlreadySelected = previous?.identifier == packageInfo.rcPackage.identifier
    if (isAlreadySelected) return

    // The default package comes from the state's template unless the caller passes one.
    trackComponentInteraction(
        paywallPackageRowSelection(
            componentName = null,
            selectedPackage = packageInfo.rcPackage,
            previouslySelectedPackage = previous,
            defaultPackage = defaultPackageInfo.rcPackage,
        ),
    )
}
