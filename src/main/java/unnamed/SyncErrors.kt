package unnamed

// The sync errors that SupabaseSyncServer maps a failed request to (its HTTP error is AuthFailure).

/** The server or its gateway is unavailable for now. */
class SyncUnavailableError(message: String?) : CoroutineException(message)

/** No session, a blank access token or an expired JWT. */
class SyncNotAuthenticated : CoroutineException("Not authenticated")

/** The signed-in user may not do this (row-level security). */
class SyncPermissionDenied : CoroutineException("Permission denied")

/** A transient failure (a locked row, or the session's refresh failed): try again later. */
class SyncRetryLaterError(message: String? = null) : CoroutineException(message)

/** A check or known foreign-key constraint was violated: its SQL state and message. */
class SyncConstraintError(val code: String?, message: String?) : CoroutineException(message)

/** A shared recurring task already has an occurrence on that day. */
class SyncDuplicateOccurrenceError(message: String?) : CoroutineException(message)

/** Any other failure: the server's exception and message. */
class SyncUnexpectedError(override val cause: Throwable, message: String?) : CoroutineException(message)

/** A request gave back another number of rows than it was sent for or filtered to. */
class ColumnCountException : CoroutineException("Unexpected number of rows")
