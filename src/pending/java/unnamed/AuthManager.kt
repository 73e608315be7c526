package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * AuthManager
 *
 * Wraps the auth client for sign-in, sign-out, code verification and account deletion.
 */
class AuthManager(
    val authClient: AuthClient,
    logger: AppLogger,
    val coroutineContext: CoroutineDispatcher
) {

    /**
     * Failures are returned rather than thrown; a success always carries true.
     */
    suspend fun signIn(
        token: String
    ) : Result<Boolean> =
        try {
            AppLogger.log("User trying to sign", "AuthManager")
            authClient.auth.signInWith { idToken = token }
            AppLogger.log("Signed in successfully", "AuthManager")
            Result.success(true)
        } catch (e: Exception) {
            AppLogger.log("Sign in failed", "AuthManager")
            Result.failure(e)
        }

    /**
     * Only AuthException is turned into AuthFailure; other exceptions propagate unchanged.
     */
    suspend fun signOut() {
        try {
            AppLogger.log("Signing out", "AuthManager")
            authClient.auth.signOut(SignOutScope.LOCAL)
        } catch (exception: AuthException) {
            AppLogger.log("Error signing out", "AuthManager")
            throw AuthFailure(exception.errorCode, exception.message)
        }
    }

    /**
     * The emitted status is ignored; each emission re-reads the current session, giving null when
     * there is no user.
     */
    fun getCurrentUser(): Flow<SessionInfo?> = authClient.auth.sessionStatus.map { getSession() }

    /**
     * Runs on the injected dispatcher; any exception from getSession becomes a failed Result.
     */
    suspend fun fetchUser(): Result<SessionInfo?> =
        withContext(coroutineContext) {
            runCatching { getSession() }
        }

    fun getSession(): SessionInfo? {
        val session = authClient.auth.currentSession()?.user ?: return null
        return with(session) { SessionInfo(userId, accessToken, refreshToken) }
    }

    suspend fun verifyOtp(
        code: String,
        email: String
    ) : Result<SessionInfo?> =
        try {
            AppLogger.log("Verifying log in code", "AuthManager")
            // The code is tried as an EMAIL verification first, then as SIGNUP; only the second
            // failure is reported.
            authClient.auth.verifyOtp(VerificationType.EMAIL, email, code)
            // A success may still hold null if no session exists afterwards.
            Result.success(getSession())
        } catch (e: Exception) {
            try {
                authClient.auth.verifyOtp(VerificationType.SIGNUP, email, code)
                Result.success(getSession())
            }  catch (exception: Exception) {
                AppLogger.log("Failed log in code verification.", "AuthManager")
                when {
                    // An expired code becomes IllegalStateException with the server's description;
                    // the first attempt's exception is discarded.
                    exception is AuthApiException && exception.error == "otp_expired" -> Result.failure(IllegalStateException(exception.errorDescription))
                    else -> Result.failure(exception)
                }
            }
        }

    suspend fun verifyToken(accessToken: String) {
        try {
            // Errors are only logged, so callers cannot tell whether the token was valid.
            authClient.auth.retrieveUser(accessToken, true)
        } catch (exception: Exception) {
            AppLogger.logError(exception.message ?: "Error verifying token")
        }
    }

    /**
     * False is returned only for AuthException; other exceptions reach the caller.
     */
    suspend fun deleteAccount() : Boolean {
        return try {
            AppLogger.log("Deleting account", "AuthManager")
            val plugin = authClient.getRestPlugin()
            plugin.deleteCurrentUser()
            true
        } catch (e: AuthException) {
            AppLogger.logError(e.message ?: "Error deleting account")
            false
        }
    }
}
