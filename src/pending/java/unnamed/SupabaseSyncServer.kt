package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

class SupabaseSyncServer(
    private val supabase: SupabaseProvider,
    logger: AppLog,
    val dispatcher: CoroutineContext,
) {
    private val syncMutex = Mutex()

    fun logHttpError(error: SyncHttpError, message: String) {
        Log.d("Sync", message)
    }

    fun logCancellation(error: CancellationException, message: String) {
        Log.d("Sync", message)
        AppLog.d(message, "SupabaseSyncServer")
        AppLog.e(null, error)
    }

    /**
     * Maps a failed Supabase request to the sync error it stands for.
     */
    fun mapRestException(error: SupabaseRestException): SyncError {
        val accessToken = supabase.auth.currentSessionOrNull()?.accessToken
        // A blank token is treated the same as having no session.
        val authenticatedSession = accessToken != null && !accessToken.isBlank()
        val description = syncErrorDescription(error)
        val statusCode = error.statusCode
        AppLog.d(
            "Sync error ($statusCode): $description; authenticated_session=$authenticatedSession",
            "SupabaseSyncServer"
        )
        Log.d("Sync", "Sync error ($statusCode): $description")
        val message = error.description
        // These conditions win over every other mapping, including HttpStatusRestException.
        if (statusCode in unavailableStatusCodes ||
            message == "An invalid response was received from the upstream server"
        ) {
            return SyncUnavailableError(description)
        }
        if (error is HttpStatusRestException) {
            return SyncHttpError(statusCode, description)
        }
        if (error is SupabasePostgrestException) {
            val code = error.code
            // An expired JWT is checked before any code, so it always maps to not-authenticated.
            if (message != null && message.contains("JWT expired", ignoreCase = true)) {
                return SyncNotAuthenticated()
            }
            // This index match must come before the plain 23505 case, which maps to 409.
            if (code == "23505" && message != null && message.contains("recurring_shared_occurrence_day_idx")) {
                return SyncDuplicateOccurrenceError(message)
            }
            if (code == "23505") {
                return SyncHttpError(409, message)
            }
            if (code == "23514") {
                return SyncConstraintError(code, message)
            }
            // Only constraint names in knownForeignKeyConstraints become constraint errors. Others
            // fall through to unexpected.
            if (code == "23503" && knownForeignKeyConstraints.any { message != null && message.contains(it) }) {
                return SyncConstraintError(code, message)
            }
            if (code == "55P03") {
                return SyncRetryLaterError(message)
            }
            if (code == "42501") {
                // The same code means permission denied with a valid token, and not authenticated
                // without one.
                return if (authenticatedSession) SyncPermissionDenied() else SyncNotAuthenticated()
            }
            return SyncUnexpectedError(error, message)
        }
        return SyncUnexpectedError(error, description)
    }

    @Throws(SyncRetryLaterError::class, SyncNotAuthenticated::class)
    suspend fun requireValidSession() {
        // Serializes callers so that only one of them refreshes an expiring session at a time.
        syncMutex.withLock {
            val session = supabase.auth.currentSessionOrNull()
            if (session == null) {
                AppLog.d(
                    "Blocked sync request because no current authenticated session is available",
                    "SupabaseSyncServer"
                )
                throw SyncNotAuthenticated()
            }
            // Refresh the session when it expires within the refresh margin.
            if (session.expiresAt <= Clock.System.now() + sessionRefreshMargin) {
                // Only transient request or response failures become retry-later. Other refresh
                // errors propagate unchanged.
                try {
                    supabase.auth.refreshCurrentSession()
                } catch (error: TransientRequestException) {
                    throw SyncRetryLaterError()
                } catch (error: TransientResponseException) {
                    throw SyncRetryLaterError()
                }
            }
            // Read again because a refresh replaces the session.
            val accessToken = supabase.auth.currentSessionOrNull()?.accessToken
            if (accessToken == null || accessToken.isBlank()) {
                AppLog.d(
                    "Blocked sync request because no current authenticated session is available",
                    "SupabaseSyncServer"
                )
                throw SyncNotAuthenticated()
            }
        }
    }
}
