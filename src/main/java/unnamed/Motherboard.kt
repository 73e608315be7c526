package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One of the sync's switches (SyncManager's connectedFlow, autoSyncState, stateView): its value as
 * a state (state; enabled is the same value, as startSync reads it), and the switch is itself that
 * value's flow for its readers (DateRangeViewModel collects connectedFlow).
 */
class Motherboard(initial: Boolean) : Flow<Boolean> {
    val state = MutableStateFlow(initial)

    val enabled: StateFlow<Boolean>
        get() = state

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        state.collect(collector)
    }
}
