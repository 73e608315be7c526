package unnamed

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.auth.exception.AuthSessionMissingException
import io.github.jan.supabase.auth.providers.Google
import io.github.jan.supabase.auth.providers.builtin.IDToken
import io.github.jan.supabase.exceptions.RestException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * AuthManager
 *
 * Wraps the auth client for sign-in, sign-out, code verification and account deletion.
 */
open class AuthManager(
    val authClient: SupabaseClient,
    logger: AppLogger,
    val coroutineContext: CoroutineDispatcher
) : SessionProvider {

    /** The signed-in session's access token, or null when signed out. */
    override suspend fun getCurrentAccessTokenOrNull(): String? = authClient.auth.currentAccessTokenOrNull()

    /**
     * Failures are returned rather than thrown; a success always carries true.
     */
    suspend fun signIn(
        token: String
    ) : Result<Boolean> =
        try {
            AppLogger.log("User trying to sign", "AuthManager")
            authClient.auth.signInWith(IDToken) { idToken = token; provider = Google }
            AppLogger.log("Signed in successfully", "AuthManager")
            Result.success(true)
        } catch (e: Exception) {
            AppLogger.log("Sign in failed", "AuthManager")
            Result.failure(e)
        }

    /**
     * Only the server's RestException is turned into AuthFailure; other exceptions propagate unchanged.
     */
    suspend fun signOut() {
        try {
            AppLogger.log("Signing out", "AuthManager")
            authClient.auth.signOut(SignOutScope.LOCAL)
        } catch (exception: RestException) {
            AppLogger.log("Error signing out", "AuthManager")
            throw AuthFailure(exception.statusCode, exception.message)
        }
    }

    /**
     * The emitted status is ignored; each emission re-reads the current session, giving null when
     * there is no user.
     */
    fun getCurrentUser(): Flow<SessionInfo?> = authClient.auth.sessionStatus.map { getSession() }

    /** The session's user as PushRegistrationManager follows it: getCurrentUser. */
    override fun resolver(): Flow<SessionInfo?> = getCurrentUser()

    /**
     * Runs on the injected dispatcher; gives the signed-in user's id, and null when there is none;
     * any exception from getSession becomes a failed Result.
     */
    suspend fun fetchUser(): Result<String?> =
        withContext(coroutineContext) {
            runCatching { getSession()?.id }
        }

    fun getSession(): SessionInfo? {
        val session = authClient.auth.currentSessionOrNull()?.user ?: return null
        return with(session) { SessionInfo(email, newEmail, id) }
    }

    suspend fun verifyOtp(
        code: String,
        email: String
    ) : Result<SessionInfo?> =
        try {
            AppLogger.log("Verifying log in code", "AuthManager")
            // The code is tried as an EMAIL verification first, then as SIGNUP; only the second
            // failure is reported.
            authClient.auth.verifyEmailOtp(OtpType.Email.EMAIL, email, code)
            // A success may still hold null if no session exists afterwards.
            Result.success(getSession())
        } catch (e: Exception) {
            try {
                authClient.auth.verifyEmailOtp(OtpType.Email.SIGNUP, email, code)
                Result.success(getSession())
            }  catch (exception: Exception) {
                AppLogger.log("Failed log in code verification.", "AuthManager")
                when {
                    // An expired code becomes IllegalStateException with the server's description;
                    // the first attempt's exception is discarded.
                    exception is AuthRestException && exception.error == "otp_expired" -> Result.failure(IllegalStateException(exception.description))
                    else -> Result.failure(exception)
                }
            }
        }

    suspend fun verifyToken(accessToken: String) {
        try {
            // Errors are logged and then rethrown to the caller.
            authClient.auth.retrieveUser(accessToken)
        } catch (exception: Exception) {
            AppLogger.logError(exception.message ?: "Error verifying token")
            throw exception
        }
    }

    /**
     * The signed-in user is deleted through the auth server's user API. False is returned only for
     * the server's RestException (no session included); other exceptions reach the caller.
     */
    suspend fun deleteAccount() : Boolean {
        return try {
            AppLogger.log("Deleting account", "AuthManager")
            val plugin = authClient.auth
            plugin.admin.deleteUser(plugin.currentUserOrNull()?.id ?: throw AuthSessionMissingException(401))
            true
        } catch (e: RestException) {
            AppLogger.logError(e.message ?: "Error deleting account")
            false
        }
    }
}
