/*
 * Checks and classifies sync calls against an auth-backed server. awaitSyncPermit runs under a
 * mutex: it requires a current session, refreshes it if it expires within SESSION_REFRESH_MARGIN,
 * and then requires a non-blank access token, throwing SessionExpired or SessionRefreshFailed
 * otherwise. mapSyncError logs an AuthException with its status and whether a session token
 * exists, then maps it to a CoroutineException subtype. The log helpers write to the platform log,
 * and cancellations are also sent to RemoteLogger.
 */
package unnamed

import android.util.Log
import java.time.Clock
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex

class SyncRepository(
    private val server: AuthClient,
    logger: RemoteLogger,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * Held for the whole permit check, so concurrent callers cannot check or refresh the session
     * at the same time.
     */
    private val mutex = Mutex()
    companion object {
        private const val TAG = "SupabaseSyncServer"
    }

    fun logSyncMessage(e: AuthFailure, s: String) {
        Log.d("Sync", s)
    }

    fun logCancellation(e: CancellationException, s: String) {
        Log.d("Sync", s)
        RemoteLogger.log(s, TAG)
        RemoteLogger.recordError(null, e)
    }

    fun mapSyncError(vb: AuthException): CoroutineException {
        val oh = AuthServiceLocator.authOf(server).currentSessionOrNull()
        val a: String? = oh?.accessToken
        // True only when a session exists and its token is non-blank. The value is logged and
        // decides the 42501 case below.
        val z = a != null && !a.isBlank()
        val n = vb.statusCode
        RemoteLogger.log("Sync error ($n): " + vb.message + "; authenticated_session=" + z, TAG)
        Log.d("Sync", "Sync error ($n): " + vb.message)
        val message = vb.message
        // Transient status codes, or the upstream-response message, become NetworkFailure. Other
        // errors are checked in order: timeout, then database error, then unknown.
        if (!TRANSIENT_STATUS_CODES.contains(n) && message != "An invalid response was received from the upstream server") {
            if (vb is SyncTimeout) {
                return AuthFailure(n, vb.message)
            }
            if (vb is DatabaseError) {
                val o = vb.code
                val message1 = vb.message
                // The expiry text is matched case-insensitively and takes precedence over the
                // code, so "jwt EXPIRED" with any code gives SessionExpired.
                if (message1 != null && message1.contains("JWT expired", true)) {
                    return SessionExpired()
                }
                // Code 23505 is reported as an AuthFailure with status 409.
                if (o == "23505") {
                    return AuthFailure(409, message1)
                }
                // Code 42501 becomes PermissionDenied only when a valid token was seen; without
                // one it is treated as an expired session.
                if (o == "42501") {
                    if (z) {
                        return PermissionDenied()
                    }
                    return SessionExpired()
                }
                return UnknownSyncError(vb, message1)
            }
            return UnknownSyncError(vb, vb.message)
        }
        return NetworkFailure(vb.message)
    }

    @Throws(SessionExpired::class, SessionRefreshFailed::class)
    suspend fun awaitSyncPermit() {
        // lock suspends rather than blocks, and the finally below releases it on every exit,
        // including a thrown SessionExpired.
        mutex.lock()
        try {
            val oh = AuthServiceLocator.authOf(server).currentSessionOrNull()
            if (oh == null) {
                RemoteLogger.log("Blocked sync request because no current authenticated session is available", TAG)
                throw SessionExpired()
            }
            val i1 = oh.expiresAt
            // For example, with a five-minute margin a session that expires in four minutes is
            // refreshed, and one that expires in ten minutes is not.
            val fo = Timestamp(Objects.requireNonNull(Clock.systemUTC().instant())).plus(SESSION_REFRESH_MARGIN)
            // Refresh the session unless it stays valid beyond the margin
            if (i1.instant.compareTo(fo.instant) <= 0) {
                // Only REST and network request failures become SessionRefreshFailed; other
                // exceptions propagate unchanged.
                try {
                    AuthServiceLocator.authOf(server).refreshCurrentSession()
                } catch (e: RestRequestException) {
                    throw SessionRefreshFailed()
                } catch (e: NetworkRequestException) {
                    throw SessionRefreshFailed()
                }
            }
            // The session is read again because the refresh may have replaced it, so the token
            // check applies to whichever session is now current.
            val current = AuthServiceLocator.authOf(server).currentSessionOrNull()
            val token: String? = current?.accessToken
            if (!(token != null && !token.isBlank())) {
                RemoteLogger.log("Blocked sync request because no current authenticated session is available", TAG)
                throw SessionExpired()
            }
        } finally {
            mutex.unlock()
        }
    }
}
