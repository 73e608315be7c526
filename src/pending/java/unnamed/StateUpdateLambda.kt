/*
 * Reads the session's current UiState and dispatches the action to the tracker, wrapped with
 * selector 0 when kind is 0 and 1 for every other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateUpdateLambda(val session: Session, val action: permissions, val kind: Int) {

    suspend fun invoke(scope: CoroutineScope) {
        val tracker = session.tracker
        val state = session.store.state.value as UiState
        when (kind) {
            0 -> tracker.dispatch(state, ActionWrapper(action, 0))
            else -> tracker.dispatch(state, ActionWrapper(action, 1))
        }
    }
}
