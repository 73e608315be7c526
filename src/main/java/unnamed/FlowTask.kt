package unnamed

import com.obvanex.core.connections.push.StructuredMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * A suspend block that several owners start; mode picks the job and the owner's type.
 * 16: whether sharing updates are on (StructuredMessagingService posts a push message's
 * notification only then); an unset preference counts as on.
 */
class FlowTask(val owner: Any?, completion: Continuation<*>?, val mode: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        else -> {
            val store = (owner as StructuredMessagingService).messagingHelper
            StoredValueFlow(store.dataStore.data, store, 21).first() as Boolean
        }
    }
}
