package unnamed

/** The paywall's packages as fetched: none offered for the placement, or the fetch's result. */
sealed class PackagesResult {

    data class Unavailable(val reason: String) : PackagesResult()

    data class Loaded(val result: FetchResult<List<OfferPackage>>) : PackagesResult()
}
