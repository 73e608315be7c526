package unnamed

/** A package's billing period, in the order of the billing service's package types. */
enum class PackageKind {
    UNKNOWN,
    CUSTOM,
    LIFETIME,
    ANNUAL,
    SIX_MONTH,
    THREE_MONTH,
    TWO_MONTH,
    MONTHLY,
    WEEKLY,
}
