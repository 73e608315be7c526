/*
 * Connects a Google account's read-only calendar access in three steps: it picks an account
 * through Credential Manager, asks Google Identity to authorize that account, and hands the
 * resulting server auth code to the backend client for exchange. startAuthorization either
 * finishes at once and returns Connected, or returns RequiresResolution with an intent sender the
 * host must launch for user consent; the host then passes that activity's result code and intent
 * to completeAuthResult. Both paths end in handleAuthorizationResult, which checks the granted
 * scope and the auth code before the exchange. The public entry points return failures inside a
 * Result and log them instead of throwing.
 */
package unnamed

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.credentials.CustomCredential
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.gms.auth.api.identity.AuthorizationClient
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.Scope
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID

class GoogleCalendarAuthenticator(
    private val context: Context,
    private val backend: GoogleCalendarClient,
    private val logger: AppLog
) {
    /**
     * Created on first use, so merely constructing the authenticator makes no Identity call.
     */
    private val authorizationClient: AuthorizationClient by lazy {
        Identity.getAuthorizationClient(context)
    }

    suspend fun startAuthorization(host: ActivityHost): Result<GoogleCalendarAuthDecision> {
        val result = runCatching {
            // A blank client id fails fast with NotConfigured before any account picker or consent
            // screen is shown.
            val clientId = context.getString(R.string.google_calendar_web_client_id).trim()
            if (clientId.isBlank()) {
                logger.v("GoogleCalendarAuth: OAuth client is not configured.")
                throw GoogleCalendarAuthException.NotConfigured
            }

            logger.d("Starting Google Calendar auth", "GoogleCalendarAuth")
            val selectedEmail = selectGoogleAccount(host)
            Log.d("GoogleCalendar", "Google account selected for calendar auth: $selectedEmail")

            // requestOfflineAccess with the web client id is what makes Google return a server
            // auth code, which handleAuthorizationResult requires.
            val authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(listOf(Scope("https://www.googleapis.com/auth/calendar.readonly")))
                .setAccount(Account(selectedEmail, "com.google"))
                .requestOfflineAccess(context.getString(R.string.google_calendar_web_client_id).trim())
                .build()

            val authorizationResult = authorizationClient.authorize(authorizationRequest).awaitTaskResult()
            // hasResolution means the user still has to grant consent, so nothing is exchanged
            // yet; a missing pending intent is reported as a service failure.
            if (authorizationResult.hasResolution()) {
                val pendingIntent = authorizationResult.pendingIntent
                    ?: throw GoogleCalendarAuthException.Service("Google Calendar authorization could not be started.")
                Log.d("GoogleCalendar", "Google Calendar authorization requires user consent.")
                GoogleCalendarAuthDecision.RequiresResolution(pendingIntent.intentSender)
            } else {
                Log.d("GoogleCalendar", "Google Calendar authorization returned immediate result.")
                handleAuthorizationResult(authorizationResult)
                GoogleCalendarAuthDecision.Connected
            }
        }

        // Failures are logged with their class name and message, and the Result is still returned
        // to the caller with the failure inside.
        result.onFailure { error ->
            logger.v("GoogleCalendarAuth start failed: ${error::class.simpleName}: ${error.message.orEmpty()}")
        }
        return result
    }

    suspend fun completeAuthResult(resultCode: Int, intent: Intent?): Result<Unit> {
        val result = runCatching {
            // Any result code other than RESULT_OK, including a dismissed consent screen, is
            // treated as a user cancellation.
            if (resultCode != Activity.RESULT_OK) {
                throw GoogleCalendarAuthException.UserCancelled
            }

            logger.d("Completing Google Calendar auth result", "GoogleCalendarAuth")
            val data = intent ?: throw GoogleCalendarAuthException.Service("Missing Google Calendar authorization result.")
            val authorizationResult = authorizationClient.getAuthorizationResultFromIntent(data)
            handleAuthorizationResult(authorizationResult)
        }

        result.onFailure { error ->
            logger.v("GoogleCalendarAuth completion failed: ${error::class.simpleName}: ${error.message.orEmpty()}")
        }
        return result
    }

    suspend fun handleAuthorizationResult(result: AuthorizationResult) {
        val grantedScopes = result.grantedScopes.orEmpty()
        // Checked before the exchange, so if the user declined the calendar scope, no auth code is
        // sent to the backend.
        if (!grantedScopes.contains("https://www.googleapis.com/auth/calendar.readonly")) {
            throw GoogleCalendarAuthException.MissingCalendarScope
        }

        val authCode = result.serverAuthCode
        if (authCode.isNullOrBlank()) {
            throw GoogleCalendarAuthException.MissingAuthCode
        }

        Log.d("GoogleCalendar", "Submitting Google Calendar auth code to backend.")
        val error = backend.exchangeAuthCode(authCode).exceptionOrNull()
        if (error != null) {
            // Unauthorized and ServerUnavailable are matched by equality, and BadRequest and
            // Server by type; any other failure becomes Service with its message or a default
            // text.
            throw when {
                error == GoogleCalendarBackendException.Unauthorized -> GoogleCalendarAuthException.UnauthorizedResult
                error is GoogleCalendarBackendException.BadRequest -> GoogleCalendarAuthException.BackendRejected(error.reason)
                error is GoogleCalendarBackendException.Server -> GoogleCalendarAuthException.Service(error.reason)
                error == GoogleCalendarBackendException.ServerUnavailable -> GoogleCalendarAuthException.Service(
                    error.message ?: "Google Calendar service is currently unavailable."
                )
                else -> GoogleCalendarAuthException.Service(error.message ?: "Could not connect Google Calendar.")
            }
        }
        Log.d("GoogleCalendar", "Google Calendar auth code submitted to backend.")
    }

    suspend fun selectGoogleAccount(host: ActivityHost): String {
        val clientId = context.getString(R.string.google_calendar_web_client_id).trim()
        // A fresh random nonce is generated for every account request and placed in the Google ID
        // option.
        val nonce = UUID.randomUUID().toString()
        val request = CredentialRequest(
            credentialOptions = listOf(
                GoogleIdOption(
                    serverClientId = clientId,
                    nonce = nonce
                )
            )
        )

        return try {
            Log.d("GoogleCalendar", "Requesting Google account from Credential Manager.")
            // Only a Google ID token credential is accepted, and its id is returned as the account
            // name used to build the authorization request.
            val credential = host.getCredential(request).credential
            if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                Log.d("GoogleCalendar", "Credential Manager returned Google account credential.")
                val idToken = GoogleIdTokenCredential.createFrom(credential.data)
                idToken.id
            } else {
                throw GoogleCalendarAuthException.Service("Unexpected Google account credential type.")
            }
        } catch (error: NoCredentialException) {
            throw GoogleCalendarAuthException.Service("No Google accounts are available on this device.")
        } catch (error: GetCredentialCancellationException) {
            throw GoogleCalendarAuthException.UserCancelled
        } catch (error: GetCredentialException) {
            logger.v(error.message ?: "Google account selection failed.")
            throw GoogleCalendarAuthException.Service(error.message ?: "Could not select a Google account.")
        }
    }

    /**
     * Adapts a Play services Task to a suspending call: success resumes with the result, a
     * cancelled task cancels the coroutine, and a failure rethrows its exception to the caller.
     */
    suspend fun com.google.android.gms.tasks.Task<AuthorizationResult>.awaitTaskResult(): AuthorizationResult =
        suspendCancellableCoroutine { continuation ->
            addOnSuccessListener { continuation.resume(it) }
            addOnCanceledListener { continuation.cancel() }
            addOnFailureListener { continuation.resumeWithException(it) }
        }
}
