package unnamed

// "Reset Everywhere" as SyncManager runs it (its saved request is ResetState): the answers that
// sending it can give, and the failures that end it without clearing this device.

/** What sending a reset request gave. */
sealed interface ResetResult

/** The backend reset the account's data. */
data object ResetSuccess : ResetResult

/** The backend refused the reset, with its reason code. */
data class ResetRefused(val code: String?) : ResetResult

/** The reset failed; [sessionMismatch] when the session it was sent under is no longer valid. */
data class ResetFailed(val sessionMismatch: Boolean) : ResetResult

/** The backend answered without an outcome: the session is refreshed and the request sent again. */
data object ResetNone : ResetResult

/** No answer came back: the outcome is unknown. */
data object ResetPending : ResetResult

/** The request did not leave this device, for [reason]. */
data class ResetNotSent(val reason: String?) : ResetResult

/** Sending the request failed before it left this device. */
class ResetNotSentException(val reason: String?, cause: Throwable? = null) : Exception(reason, cause)

/** A reset that did not finish; a saved request may be sent again. */
open class ResetIncompleteException(message: String?) : Exception(message)

/** The session changed while the reset ran. */
class SessionMismatchException : ResetIncompleteException("The session changed during Reset Everywhere")

/** The reset could not start or finish now and is to be tried again. */
class SessionRetryException : ResetIncompleteException("Reset Everywhere is to be retried")

/** A saved reset request failed again. */
class ResetRetryException : ResetIncompleteException("The saved Reset Everywhere failed again")

/** The backend refused the reset. */
class ResetRefusedException(message: String?) : ResetIncompleteException(message)

/** Clearing this device after the reset failed. */
class DeviceClearException(message: String?) : ResetIncompleteException(message)
