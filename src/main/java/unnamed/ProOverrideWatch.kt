package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * SubscriptionManager's watch of the debug pro override (the block it starts as FlowTask 2): the
 * setting as it stands, and each change of it, fetches the pro status again from the billing
 * service. The override itself never makes pro active; only the billing service's pro entitlement
 * does (ProStatusMapper).
 */
class ProOverrideWatch(private val manager: SubscriptionManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = manager.refreshStatus
        store.dataStore.data.map { it[store.debugProOverrideKey] }.distinctUntilChanged().collect { manager.refresh() }
    }
}
