package unnamed

import com.revenuecat.purchases.Offerings
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The billing service's result callback for a suspended fetch. 15: the offerings; resumes with the
 * current offering's packages, each mapped by the listener's PackageMapper (a package it can't map
 * is left out), as FetchResult.Success, or with null when there is no current offering.
 */
class ContinuationResultCallback(private val mode: Int, private val continuation: Continuation<Any?>, private val listener: Any?) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            else -> {
                val offering = (result as Offerings).current
                val mapper = (listener as DataBridge).packageMapper
                continuation.resume(offering?.let { FetchResult.Success(it.availablePackages.mapNotNull(mapper::mapPackage)) })
            }
        }
    }
}
