/*
 * Runs suspending blocks one at a time under a mutex, giving each the shared LockedScopeImpl as
 * receiver.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class LockedRunner : LockedScope {
    private val mutex = Mutex()
    private val scope = LockedScopeImpl(this)

    suspend fun <T> runLocked(block: suspend LockedScopeImpl.() -> T): T {
        mutex.lock()
        try {
            return scope.block()
        } finally {
            mutex.unlock()
        }
    }
}
