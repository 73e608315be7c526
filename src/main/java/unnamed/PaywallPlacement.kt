package unnamed

/** Where the paywall was opened from: the key that the "placement" navigation argument holds. */
enum class PaywallPlacement(val key: String) {
    Settings("settings"),
    Recurring("recurring"),
}
