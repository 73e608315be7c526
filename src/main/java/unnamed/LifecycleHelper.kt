package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Ties the sync to the app being in the foreground: each time the process is started (one of its
 * activities visible), SyncManager.onAppForegrounded runs until the process is stopped again,
 * which cancels it.
 */
class LifecycleHelper(private val syncManager: SyncManager) {
    suspend fun start() {
        ProcessLifecycleOwner.get().lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            syncManager.onAppForegrounded()
        }
    }
}
