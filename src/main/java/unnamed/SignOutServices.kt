package unnamed

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/*
 * The account page's collaborators (SignOutViewModel) under the names that it takes them by: the
 * program's own session (AuthManager), settings store (PageRepository), sync (SyncManager) and
 * analytics channel (EventChannel2), with the members it calls; and its screen state.
 */

/** The account's repository: the session (AuthManager), whose verifyOtp the code's check calls. */
typealias AuthRepository = AuthManager

/** The signed-in account, null when signed out, at each session change (getCurrentUser). */
val AuthManager.accountFlow: Flow<SessionInfo?>
    get() = getCurrentUser()

/** The account's profile: its user (e-mail and id), as the session gives it. */
val AuthManager.profileFlow: Flow<SessionInfo?>
    get() = getCurrentUser()

/**
 * Sends the e-mail's sign-in code (the magic link: the backend mails a code that verifyOtp takes).
 * A failure is returned rather than thrown.
 */
suspend fun AuthManager.signInWithLink(email: String): Result<Unit> = runCatching {
    AppLogger.log("Sending log in code", "AuthManager")
    authClient.auth.signInWith(OTP) { this.email = email }
}

/** Drops the session kept on this device (the client's stored session), without the backend. */
suspend fun AuthManager.resetSession() = authClient.auth.clearSession()

/**
 * The account's data on this device: the synced rows stay (an account change moves them to the
 * next account's id, reassignSyncIdentifiers), so there is nothing to clear.
 */
fun AuthManager.clearLocalData() = Unit

/** The sign-in service keeps no credential here beyond the session: nothing to clear. */
fun AuthManager.clearCredentials() = Unit

/**
 * The sign-out's steps on the session (AuthManager.signOut): a failure is returned rather than
 * thrown; once the session has ended, the sync has stopped with it (SyncManager's auto start).
 */
class SignOutUseCase(private val authManager: AuthManager) {
    suspend fun signOut(): Result<Unit> = runCatching { authManager.signOut() }

    fun complete() = AppLogger.log("Signed out", "AuthManager")
}

/** The session and the sync that it runs, as the sign-out falls back on them: SyncManager. */
suspend fun SyncManager.clearLocalSession() = dispatcher.resetSession()

/** Before the sign-out, the sync stops as when the session ends (the auto start's stop). */
suspend fun SyncManager.prepareSignOut() = handleAutoStart(StopSyncSignal)

/** The stored preferences that the account page reads: the settings store. */
typealias UserPrefs = PageRepository

typealias DefaultUserPrefs = PageRepository

/** The page's stored selection: the settings store keeps none, so it is the default given. */
fun PageRepository.load(default: Any?): Any? = default

/** The settings store keeps no sync, backup or network switch: each reads off. */
fun PageRepository.syncEnabled(): Flow<Boolean> = flowOf(false)

fun PageRepository.backupEnabled(): Flow<Boolean> = flowOf(false)

fun PageRepository.networkAvailable(): Flow<Boolean> = flowOf(false)

/** The page's event logger: the app's analytics channel. */
typealias EventLogger = EventChannel2

/** The screen that a login started from, as the analytics report it: a setup screen. */
typealias ScreenKind = SetupScreen

val SetupScreen.trackingName: String
    get() = name.lowercase()

/** A login analytics event: its kind, name and properties; tracked under its name. */
class LoginEvent(val kind: Int, val name: String, val properties: Map<String, Any>) : Event() {
    override fun toString(): String = name
}

/** A failed login: its reason and the screen it started from. */
fun loginFailedEvent(reason: String, loginEntry: String): Event =
    LoginEvent(28, "Login Failed", mapOf("reason" to reason, "login_entry" to loginEntry))

/** The account page's state: nothing shown yet, or ready with its loading flag and error. */
sealed interface ScreenState {
    data object Idle : ScreenState

    data class Ready(val isLoading: Boolean = false, val error: String? = null) : ScreenState
}

/** The state with its loading flag set; only a ready page has one. */
fun withLoading(state: ScreenState, loading: Boolean): ScreenState =
    if (state is ScreenState.Ready) state.copy(isLoading = loading) else state

/** The page showing [message], with the loading flag given. */
fun withError(state: ScreenState, message: String, loading: Boolean): ScreenState =
    ScreenState.Ready(loading, message)

/** A one-time event of the account page. */
sealed interface SignOutEvent
