/*
 * Keeps the view model's user repository state in step with the auth session and user-state
 * events. collectStates and collectFlow each suspend while they collect, so each needs its own
 * coroutine, and both write through updateState.
 */
package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class AuthStateCollector(
    val owner: AuthViewModel
) {
    suspend fun collectStates() {
        owner.stateManager.stateEvents.flow.collect { result ->
            when (result) {
                is UserStateResult.Core -> {
                    owner.userRepository.updateState {
                        copy(isLoading = false, userState = result.value)
                    }
                }
                is UserStateResult.Custom -> {
                    // A custom result has no core value, so userState is reset to Unknown next to
                    // the custom state.
                    owner.userRepository.updateState {
                        copy(
                            isLoading = false,
                            userState = UserState.UserStateValue.Unknown,
                            customState = result.state
                        )
                    }
                }
            }
        }
    }

    suspend fun collectFlow() {
        // Combine emits only after both flows have emitted once. It then emits again whenever
        // either flow emits, and repeated pairs are dropped.
        combine(owner.authManager.getCurrentUser(), owner.userRepository.userFlow) { session, user ->
            session to user
        }
            .distinctUntilChanged()
            .collect { (session, user) ->
                owner.userRepository.updateState { copy(session = session, currentUser = user) }
            }
    }

    suspend fun awaitSignedIn(): Boolean {
        // Suspends until a non-null session appears and ignores its value, so it returns true
        // whenever it returns.
        owner.authManager.getCurrentUser().first { it != null }
        return true
    }

    suspend fun awaitSignedOut(): Boolean {
        owner.authManager.getCurrentUser().first { it == null }
        return true
    }

    suspend fun refresh() {
        owner.userRepository.refresh()
    }

}
