package unnamed

import kotlin.coroutines.CoroutineContext

// The states of SessionManager, which holds an opened invitation link's key while the
// collaboration service checks it and the user activates it, and what it reports.

/** How the key came: from a landing link, or with a setup tag (the setup path). */
enum class CacheKeyType { LANDING, SETUP }

/** An invitation's state at the collaboration service. */
typealias TokenState = InvitationStatus

/** A person's name and value (an e-mail address) as the invitation shows them. */
data class Identity(val label: String, val value: String)

/**
 * The collaboration service's answer for an invitation key: whether it is valid, its state, the
 * plan it grants, the inviter's identity and the key the analytics know it by.
 */
data class InvitationCheck(
    val isValid: Boolean,
    val state: TokenState,
    val planId: String?,
    val planLevel: String?,
    val identity: Identity?,
    val locator: String?,
)

/** The account that activating an invitation joined, as the service names it. */
data class ActivatedAccount(val label: String?, val value: String?)

/** What activating an invitation gave. */
data class InvitationActivation(val account: ActivatedAccount?)

/** The kinds of failure of a check or an activation; kinds 2 to 8 end the session. */
enum class FailureKind {
    NETWORK, SERVER, EXPIRED, REVOKED, ACCEPTED, NOT_FOUND, OWN_INVITATION, ALREADY_MEMBER,
    REMOVED, UNAUTHORIZED, RATE_LIMITED, UNKNOWN,
}

/** A failed check or activation: its kind and the error. */
data class FailureInfo(val kind: FailureKind, val error: Throwable)

/**
 * The failure kind of an error of the collaboration service: unreachable is NETWORK, an answer
 * with a status code is read by that code, anything else UNKNOWN.
 */
fun Throwable.toFailureInfo(): FailureInfo {
    val kind = when (this) {
        is CollaborationUnavailableException -> FailureKind.NETWORK
        is CollaborationRequestException -> FailureKind.SERVER
        else -> FailureKind.UNKNOWN
    }
    return FailureInfo(kind, this)
}

/** SessionManager's state, each with the generation of the key it belongs to. */
sealed interface SessionState

/** No key yet. */
data object CacheNoOp : SessionState

/** The key is being checked. */
data class LoadingState(val generation: Long) : SessionState

/** A landing key checked and usable. */
data class ReadyState(val generation: Long, val status: InvitationCheck) : SessionState

/** A setup key checked and usable, with its tag. */
data class SetupKeyState(val generation: Long, val tag: String, val status: InvitationCheck) : SessionState

/** The key can't be used, in [state]. */
data class UnusableState(val generation: Long, val state: TokenState) : SessionState

/** Checking or activating the key failed. */
data class FailureState(val generation: Long, val failure: FailureInfo) : SessionState

/** The invitation was activated. */
data class ActivatedState(
    val generation: Long,
    val tag: String,
    val status: InvitationCheck,
    val result: InvitationActivation,
    val identity: Identity?,
) : SessionState

/** The landing was finished: the key is gone. */
data class PendingState(val generation: Long) : SessionState

/** The key, generation, tag and status that an activation started from. */
data class SessionSnapshot(val key: String, val generation: Long, val tag: String, val status: InvitationCheck)

/** What SessionManager.handleRequest gave. */
sealed interface ActivationResult

/** Nothing to activate, or the session changed meanwhile. */
data object ActivationSkipped : ActivationResult

/** The check or the activation failed. */
data class ActivationFailed(val failure: FailureInfo) : ActivationResult

/** The plan changed since the check: only the stored status was updated. */
data class ActivationOutdated(val status: InvitationCheck) : ActivationResult

/** The invitation was activated. */
data class ActivationCompleted(val state: ActivatedState) : ActivationResult

/** What the invitation link showed, as reported when it is opened. */
enum class SessionStatus { USABLE, EXPIRED, REVOKED, ACCEPTED, OWN, FAILED }

/** An opened invitation link's status and the key the analytics know it by. */
data class StatusEvent(val status: SessionStatus, val locator: String?)

/** Where SessionManager reports an opened invitation link. */
interface StatusEventSink {
    suspend fun sendInviteOpened(event: StatusEvent)
}

/**
 * Where SessionManager keeps the opened invitation link's key (and its setup tag) between
 * launches, and the context it writes in.
 */
interface FetchSource {
    val source: CoroutineContext

    suspend fun fetchKey(): String?

    suspend fun fetchTag(): String?

    suspend fun saveKey(key: String)

    suspend fun clear()
}
