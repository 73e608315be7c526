package unnamed

import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The billing service's error callback for a suspended fetch: resumes it with the error as FetchResult.Error. */
class ContinuationErrorCallback(private val continuation: Continuation<Any?>, private val mode: Int) : (PurchasesError) -> Unit {

    override fun invoke(error: PurchasesError) {
        continuation.resume(FetchResult.Error(error))
    }
}
