/*
 * Turns failed Supabase requests into the app's sync error types, and checks under a mutex that a
 * usable authenticated session exists before a sync runs. mapSyncError logs the status and
 * description, then picks an error by status, exception type, PostgREST code and message text, in
 * a fixed order where the first match wins. checkSession refreshes a session close to expiry and
 * rejects the call when no session, or no non-blank access token, remains.
 */
package unnamed

import android.util.Log
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.exceptions.UnknownRestException
import io.github.jan.supabase.postgrest.exception.PostgrestRestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

class SupabaseSyncServer(
    val supabase: SupabaseClient,
    logger: AppLogger,
    val dispatcher: CoroutineContext,
) {
    /**
     * Serialises checkSession, so two callers never inspect or refresh the session at the same
     * time.
     */
    private val syncMutex = Mutex()

    fun logError(error: CoroutineException, message: String) {
        Log.d("Sync", message)
    }

    /**
     * Writes the message to both the platform log and AppLogger, followed by the exception's text
     * as an error entry.
     */
    fun logCancellation(error: CancellationException, message: String) {
        Log.d("Sync", message)
        AppLogger.log(message, "SupabaseSyncServer")
        AppLogger.logError(error.toString())
    }

    /**
     * Maps a failed Supabase request to the sync error it stands for.
     */
    fun mapSyncError(error: RestException): CoroutineException {
        // True only for a non-null, non-blank token, and decides between SyncPermissionDenied and
        // SyncNotAuthenticated for code 42501 below.
        val accessToken = supabase.auth.currentSessionOrNull()?.accessToken
        val authenticatedSession = accessToken != null && !accessToken.isBlank()
        // For example, error "denied" with description "missing grant" gives "denied: missing
        // grant", while a blank description leaves just "denied".
        val description = syncErrorDescription(error)
        val statusCode = error.statusCode
        AppLogger.log(
            "Sync error ($statusCode): $description; authenticated_session=$authenticatedSession",
            "SupabaseSyncServer"
        )
        Log.d("Sync", "Sync error ($statusCode): $description")
        // The server's own message (PostgREST's "message"), where the checks below look.
        val message = error.error
        // These conditions win over every other mapping, including UnknownRestException.
        if (statusCode in unavailableStatusCodes ||
            message == "An invalid response was received from the upstream server"
        ) {
            return SyncUnavailableError(description)
        }
        if (error is UnknownRestException) {
            return AuthFailure(statusCode, description)
        }
        if (error is PostgrestRestException) {
            val code = error.code
            // Checked before the codes, so an expired token is reported as not authenticated
            // whatever code accompanies it.
            if (message != null && message.contains("JWT expired", ignoreCase = true)) {
                return SyncNotAuthenticated()
            }
            // Must precede the generic 23505 branch: a 23505 whose message names this index
            // becomes SyncDuplicateOccurrenceError, and any other 23505 becomes AuthFailure with
            // status 409.
            if (code == "23505" && message != null && message.contains("recurring_shared_occurrence_day_idx")) {
                return SyncDuplicateOccurrenceError(message)
            }
            if (code == "23505") {
                return AuthFailure(409, message)
            }
            if (code == "23514") {
                return SyncConstraintError(code, message)
            }
            if (code == "23503" && knownForeignKeyConstraints.any { message != null && message.contains(it) }) {
                return SyncConstraintError(code, message)
            }
            if (code == "55P03") {
                return SyncRetryLaterError(message)
            }
            if (code == "42501") {
                // For example, a 42501 with a blank access token yields SyncNotAuthenticated
                // rather than SyncPermissionDenied.
                return if (authenticatedSession) SyncPermissionDenied() else SyncNotAuthenticated()
            }
            return SyncUnexpectedError(error, message)
        }
        return SyncUnexpectedError(error, description)
    }

    @Throws(SyncRetryLaterError::class, SyncNotAuthenticated::class)
    suspend fun checkSession() {
        syncMutex.withLock {
            val session = supabase.auth.currentSessionOrNull()
            if (session == null) {
                AppLogger.log(
                    "Blocked sync request because no current authenticated session is available",
                    "SupabaseSyncServer"
                )
                throw SyncNotAuthenticated()
            }
            // Refresh the session when it expires within the refresh margin.
            if (session.expiresAt <= Clock.System.now() + sessionRefreshMargin) {
                try {
                    supabase.auth.refreshCurrentSession()
                } catch (error: HttpRequestException) {
                    throw SyncRetryLaterError()
                } catch (error: HttpRequestTimeoutException) {
                    throw SyncRetryLaterError()
                }
            }
            // Read again because a refresh replaces the current session, so the earlier session
            // object may be stale.
            val accessToken = supabase.auth.currentSessionOrNull()?.accessToken
            if (accessToken == null || accessToken.isBlank()) {
                AppLogger.log(
                    "Blocked sync request because no current authenticated session is available",
                    "SupabaseSyncServer"
                )
                throw SyncNotAuthenticated()
            }
        }
    }

    private companion object {
        /** Statuses of an unavailable server or gateway: the request may succeed later. */
        val unavailableStatusCodes = setOf(502, 503, 504)

        /** Foreign keys whose violation is reported as a constraint error: no file names one. */
        val knownForeignKeyConstraints = emptyList<String>()

        /** A session that expires within this margin is refreshed before a request. */
        val sessionRefreshMargin = 1.minutes

        /** The server's message, with its hint or details when it gives them. */
        fun syncErrorDescription(error: RestException) =
            if (error.description.isNullOrBlank()) error.error else error.error + ": " + error.description
    }
}
