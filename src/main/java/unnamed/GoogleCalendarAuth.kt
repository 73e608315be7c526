/*
 * Connects read-only Google Calendar access by picking a Google account through Credential
 * Manager, asking the shared authorization client for offline access to that account, and sending
 * the resulting server auth code to authBackend. startAuth runs first and either finishes at once
 * or returns ConsentRequired with an IntentSender for the caller to launch. In that case the
 * activity result must then go to handleAuthResult, which reads the intent and submits the code
 * through the same path. Both public methods wrap every failure in a Result and log it, so callers
 * never see a thrown exception.
 */
package unnamed

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GoogleCalendarAuth(
    private val context: Context,
    private val authBackend: CalendarSyncClient,
    private val logger: AppLog
) {
    /**
     * Built on first use from context, then reused by both startAuth and handleAuthResult.
     */
    private val authorizationClient by lazy {
        Identity.getAuthorizationClient(context)
    }

    /**
     * Turns a Play services Task into a suspending call: success resumes with the value, failure
     * rethrows the task's exception in the coroutine, and a cancelled task cancels the waiting
     * coroutine.
     */
    private suspend fun <T> Task<T>.awaitTask(): T = suspendCancellableCoroutine { cont ->
        addOnSuccessListener { cont.resume(it) }
        addOnFailureListener { cont.resumeWithException(it) }
        addOnCanceledListener { cont.cancel() }
    }

    /**
     * Reports problems by throwing, so the runCatching in each caller turns them into a failed
     * Result. The scope is checked before the code, so a grant without calendar.readonly fails
     * with MissingScopeException even when a code is present.
     */
    private suspend fun submitAuthCode(result: AuthorizationResult) {
        val grantedScopes = result.grantedScopes.orEmpty()
        if (!grantedScopes.contains("https://www.googleapis.com/auth/calendar.readonly")) {
            throw MissingScopeException
        }

        // A null code and a blank code such as "  " both count as missing.
        val code = result.serverAuthCode ?: throw MissingAuthCodeException
        if (code.isBlank()) {
            throw MissingAuthCodeException
        }

        Log.d("GoogleCalendar", "Submitting Google Calendar auth code to backend.")
        // Turns backend errors into app exceptions. UnauthorizedException is matched by equality
        // and the others by type; IOException and unknown errors fall back to a fixed message when
        // they carry none.
        authBackend.connect(code).getOrElse { error ->
            when (error) {
                UnauthorizedException -> throw AuthRequiredException.AUTH_REQUIRED
                is BadRequestException -> throw ApiErrorException(error.reason)
                is ServerErrorException -> throw CalendarAuthException(error.reason)
                is java.io.IOException -> throw CalendarAuthException(
                    error.message ?: "Google Calendar service is currently unavailable."
                )
                else -> throw CalendarAuthException(
                    error.message ?: "Could not connect Google Calendar."
                )
            }
        }
        Log.d("GoogleCalendar", "Google Calendar auth code submitted to backend.")
    }

    suspend fun handleAuthResult(resultCode: Int, data: Intent?): Result<Unit> {
        return runCatching {
            // Any result other than RESULT_OK, such as the user leaving the consent screen, counts
            // as cancellation before the intent is examined.
            if (resultCode != Activity.RESULT_OK) {
                throw AuthCancelledException
            }

            logger.info("Completing Google Calendar auth result", TAG)
            if (data == null) {
                throw CalendarAuthException("Missing Google Calendar authorization result.")
            }
            val authorizationResult = authorizationClient.getAuthorizationResultFromIntent(data)
            submitAuthCode(authorizationResult)
        }.onFailure { throwable ->
            logger.error("GoogleCalendarAuth completion failed: ${throwable::class.simpleName}: ${throwable.message.orEmpty()}")
        }
    }

    /**
     * Returns the id of the Google ID token credential, which startAuth uses as the account name.
     * Every call sends a fresh random nonce. User cancellation becomes AuthCancelledException,
     * having no accounts gets a fixed message, and other credential errors are logged and rethrown
     * with their message.
     */
    private suspend fun selectGoogleAccount(activity: Activity): String {
        try {
            val googleIdOption = GetGoogleIdOption.Builder()
                .setServerClientId(
                    context.getString(R.string.google_drive_web_client_id).trim()
                )
                .setNonce(UUID.randomUUID().toString())
                .build()
            val request = GetCredentialRequest(listOf(googleIdOption))

            Log.d("GoogleCalendar", "Requesting Google account from Credential Manager.")
            val response = CredentialManager.create(activity)
                .getCredential(activity, request)
            val credential = response.credential
            // Only a custom credential of the Google ID token type is accepted; any other
            // credential is rejected.
            if (
                credential !is CustomCredential ||
                credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                throw CalendarAuthException("Unexpected Google account credential type.")
            }
            Log.d("GoogleCalendar", "Credential Manager returned Google account credential.")
            return GoogleIdTokenCredential.createFrom(credential.data).id
        } catch (_: NoCredentialException) {
            throw CalendarAuthException("No Google accounts are available on this device.")
        } catch (_: GetCredentialCancellationException) {
            throw AuthCancelledException
        } catch (error: GetCredentialException) {
            logger.error(error.message ?: "Google account selection failed.")
            throw CalendarAuthException(error.message ?: "Could not select a Google account.")
        }
    }

    suspend fun startAuth(activity: Activity): Result<AuthStart> {
        return runCatching {
            // An empty or whitespace-only client id fails with OAuthNotConfiguredException before
            // any account picker appears.
            val config = context.getString(R.string.google_drive_web_client_id)
            if (config.trim().isBlank()) {
                logger.error("GoogleCalendarAuth: OAuth client is not configured.")
                throw OAuthNotConfiguredException
            }

            logger.info("Starting Google Calendar auth", TAG)
            val accountId = selectGoogleAccount(activity)
            Log.d("GoogleCalendar", "Google account selected for calendar auth: $accountId")

            val result = authorizationClient.authorize(
                AuthorizationRequest.Builder()
                    .setRequestedScopes(
                        listOf(Scope("https://www.googleapis.com/auth/calendar.readonly"))
                    )
                    .setAccount(
                        Account(accountId, "com.google")
                    )
                    .requestOfflineAccess(
                        context.getString(R.string.google_drive_web_client_id).trim()
                    )
                    .build()
            ).awaitTask()

            // A non-null pendingIntent means consent is still needed, so the code arrives later
            // through handleAuthResult. Otherwise the result already holds the grant and its code
            // is submitted here.
            val pendingIntent = result.pendingIntent
            if (pendingIntent != null) {
                Log.d("GoogleCalendar", "Google Calendar authorization requires user consent.")
                AuthStart.ConsentRequired(pendingIntent.intentSender)
            } else {
                Log.d("GoogleCalendar", "Google Calendar authorization returned immediate result.")
                submitAuthCode(result)
                AuthStart.Completed
            }
        }.onFailure { throwable ->
            logger.error("GoogleCalendarAuth start failed: ${throwable::class.simpleName}: ${throwable.message.orEmpty()}")
        }
    }

    /**
     * Result of startAuth: either a consent screen to launch, or done.
     */
    sealed interface AuthStart {
        data class ConsentRequired(val sender: IntentSender) : AuthStart
        object Completed : AuthStart
    }

    private companion object {
        const val TAG = "GoogleCalendarAuth"
    }
}
