/*
 * Runs one of two suspend jobs, picked by the constructor used. The three-argument form registers
 * a push token for the desired user. It skips the network call when the stored key already matches
 * that token and user, and waits up to 30 seconds when no user is set yet. The two-argument form
 * deletes a resource's cached collaboration directory while holding the store lock.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class RegistrationWorker : suspend () -> Unit {
    /**
     * 0 means registration and 1 means deletion; source and target are cast according to mode, so
     * they must come from the same constructor.
     */
    private val mode: Int
    private val source: Any?
    private val target: Any?
    private var pushToken: String? = null

    constructor(store: TaskStore, resourceId: String) {
        this.mode = 1
        this.source = store
        this.target = resourceId
    }

    constructor(state: DesiredState, manager: PushRegistrationManager, token: String) {
        this.mode = 0
        this.source = state
        this.target = manager
        this.pushToken = token
    }

    override suspend fun invoke() {
        when (mode) {
            0 -> {
                val manager = this.target as PushRegistrationManager
                val userId = (this.source as DesiredState).userId
                if (userId != null) {
                    // getAndSet(false) consumes a reset request exactly once, clearing the stored
                    // key so the comparison below forces one new registration.
                    if (manager.resetRequested.getAndSet(false)) {
                        manager.lastRegistration = null
                    }
                    val key = OverviewKey(this.pushToken!!, userId)
                    if (manager.lastRegistration != key) {
                        val client = manager.client
                        val tokenProvider = manager.tokenProvider
                        val token = tokenProvider.fetchToken()
                        val accountId = AccountId(userId)
                        val request = RegisterTokenCall(client, token, accountId, null, 26)
                        withContext(client.dispatcher, ContextBlock(ClientRequestBlock(client, request, null, 4), null, 3))
                        // The key is stored only after the registration call returns, so a failed
                        // call keeps the old key and the next run tries again.
                        manager.lastRegistration = key
                    }
                    return
                }
                val timeout = 30000L.toDuration(DurationUnit.MILLISECONDS)
                // A null result, which is what a timeout gives, becomes
                // RegistrationTimeoutException.
                if (withTimeoutOrNull(timeout, RegistrationAwaiter(manager, null, 2)) == null) {
                    throw RegistrationTimeoutException("FCM registration timed out")
                }
            }
            else -> {
                val store = this.source as TaskStore
                val lock = store.lock
                val resourceId = this.target as String
                // The lock is taken before try, so the finally block unlocks only a lock that is
                // held, even when deletion throws.
                lock.lock()
                try {
                    val database = store.cache
                    ServerCacheStore.deleteDirectory(database.userDirectory("collaboration", resourceId))
                } finally {
                    lock.unlock(null)
                }
            }
        }
    }
}
