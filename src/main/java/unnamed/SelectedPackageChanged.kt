package unnamed

/** A plan chosen on the paywall: its id, and whether it was already the chosen one. */
data class PackageSelectedEvent(val planId: String, val wasSelected: Boolean) : Event()

/** The paywall's choice of a plan, as PaywallViewModel2 hands it to its event sink. */
@Suppress("UNUSED_PARAMETER")
suspend fun Analytics.selectedPackageChanged(viewModel: PaywallViewModel2, planId: String, wasSelected: Boolean) =
    track(PackageSelectedEvent(planId, wasSelected))
