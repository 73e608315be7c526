package unnamed

/**
 * The paywall's choice of a plan, as PaywallViewModel2 hands it to its event sink, with whether
 * that plan was already chosen. The fragment holds nothing that receives this event, so nothing is
 * recorded.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun SettingsRepository.selectedPackageChanged(viewModel: PaywallViewModel2, planId: String, wasSelected: Boolean) {
}
