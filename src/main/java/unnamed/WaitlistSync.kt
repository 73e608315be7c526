/*
 * Caches whether the sharing_waitlist feature flag is enabled and exposes that value as a flow.
 * Flags are fetched at most once per threshold window. Each collector of hasWaitlist first
 * triggers a refresh and then receives every state change. The mutex makes concurrent refreshes
 * check and update the timestamp one at a time.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The threshold is compared with System.nanoTime differences, so it equals 900 seconds.
 */
private const val WAITLIST_REFRESH_THRESHOLD = 900_000_000_000L

class WaitlistSync(api: CollaborationApi) {

    private val featureFlagsFetcher: suspend () -> List<FeatureFlag> = api::getFeatureFlags

    private val clock: () -> Long = { System.nanoTime() }

    /**
     * Null until a fetch succeeds, and also when the flag is absent from the list.
     */
    private val waitlistState = MutableStateFlow<Boolean?>(null)

    private val mutex = Mutex()

    val hasWaitlist: Flow<Boolean?> = channelFlow {
        refreshWaitlist()
        waitlistState.collect { send(it) }
    }

    /**
     * Holds the clock reading, in nanoseconds, of the last successful fetch. Failed fetches leave
     * it unset.
     */
    private var lastSyncMillis: Long? = null

    suspend fun refreshWaitlist() {
        mutex.withLock {
            val now = clock()
            val lastSync = lastSyncMillis
            if (lastSync != null && now - lastSync < WAITLIST_REFRESH_THRESHOLD)
                return
            try {
                val featureFlags = featureFlagsFetcher()
                val flag = featureFlags.firstOrNull { it.name == "sharing_waitlist" }
                waitlistState.value = flag?.enabled
                lastSyncMillis = now
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                // Failures keep the previous state; the next call tries again.
            }
        }
    }

}
