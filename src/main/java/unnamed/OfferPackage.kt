package unnamed

/** A package of an offering as the paywall shows it: its kind and the details of its offer. */
data class OfferPackage(val identifier: String, val kind: PackageKind, val details: OfferDetails, val offeringId: String)
