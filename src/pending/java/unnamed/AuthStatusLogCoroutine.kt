/*
 * Writes auth, network and terms-acceptance changes to SyncManager.log as one line each, using
 * string templates, so a null terms date logs as "null".
 */
package unnamed

import org.joda.time.DateTime

/**
 * Writes status change messages to the [SyncManager] log.
 */
class AuthStatusLogCoroutine(
    private val syncManager: SyncManager,
) {
    suspend fun logAuthStatus(status: AuthStatus) {
        syncManager.log("Auth status changed: $status")
    }

    suspend fun logNetworkStatus(status: NetworkStatus) {
        syncManager.log("Network status changed: $status")
    }

    suspend fun logTermsAccepted(accepted: DateTime?) {
        syncManager.log("Terms accepted status changed: $accepted")
    }
}
