package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow operators under the names that the code calls. */
object FlowOperators {
    /** The flow without repeats of the value it gave last. */
    @JvmStatic
    fun distinct(flow: Flow<*>): Flow<*> = flow.distinctUntilChanged()
}
