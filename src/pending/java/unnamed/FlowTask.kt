package unnamed

import com.obvanex.core.connections.push.StructuredMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * A suspend block that several owners start; mode picks the job and the owner's type.
 * 2: SubscriptionManager's watch of the debug pro override: each change of the setting fetches the
 * pro status again from the billing service; the override itself never makes pro active.
 * 16: whether sharing updates are on (StructuredMessagingService posts a push message's
 * notification only then); an unset preference counts as on.
 */
class FlowTask(val owner: Any?, completion: Continuation<*>?, val mode: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        2 -> {
            val manager = owner as SubscriptionManager
            val store = manager.refreshStatus
            // The first value is the setting as it stands, read while the manager's own first fetch runs.
            store.dataStore.data.map { it[store.debugProOverrideKey] }.distinctUntilChanged().drop(1).collect { manager.refresh() }
        }
        else -> {
            val store = (owner as StructuredMessagingService).messagingHelper
            StoredValueFlow(store.dataStore.data, store, 21).first() as Boolean
        }
    }
}
