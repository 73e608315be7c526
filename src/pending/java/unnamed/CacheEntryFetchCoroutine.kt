/*
 * Runs one of two operations on a SessionManager while holding its primaryMutex. Variant 0 clears
 * the current key and tag, advances the generation, resets the remote source and publishes
 * CacheNoOp. Any other variant reuses or fetches a key, captures it in an entry and submits that
 * entry after the lock is released.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body operating on a [SessionManager] under its primary mutex; [variant] selects the operation.
 */
class CacheEntryFetchCoroutine(
    private val manager: SessionManager,
    private val variant: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val mutex = manager.primaryMutex
                mutex.lock(null)
                try {
                    manager.currentKey = null
                    manager.currentTag = null
                    // Each pass takes a new counter value, so successive generations stay distinct
                    // and increasing.
                    manager.generation = manager.counter.incrementAndGet()
                    manager.remoteSource.reset()
                    manager.stateFlow.value = CacheNoOp
                } finally {
                    mutex.unlock(null)
                }
            }
            else -> {
                val mutex = manager.primaryMutex
                mutex.lock(null)
                val entry: `ExitListener$Entry`?
                try {
                    // A cached key is reused; otherwise the fetched key is cached, and a null
                    // fetch produces no entry.
                    val attemptKey = manager.currentKey ?: manager.remoteSource.fetchKey()?.also {
                        manager.currentKey = it
                    }
                    entry = attemptKey?.let {
                        manager.generation = manager.counter.incrementAndGet()
                        `ExitListener$Entry`(it, manager.generation, manager.state, manager.currentTag)
                    }
                } finally {
                    mutex.unlock(null)
                }
                // submitEntry runs outside the lock, using the captured snapshot rather than the
                // live fields.
                if (entry != null)
                    manager.submitEntry(entry.key, entry.generation, entry.state, entry.tag)
            }
        }
    }
}
