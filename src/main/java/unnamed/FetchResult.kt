package unnamed

import com.revenuecat.purchases.PurchasesError

/** The outcome of a fetch from the billing service: its value, or the service's error. */
sealed interface FetchResult<out T> {

    data class Success<out T>(val value: T) : FetchResult<T>

    data class Error(val value: PurchasesError) : FetchResult<Nothing>
}
