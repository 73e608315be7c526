package unnamed

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The device's push token as Firebase Cloud Messaging issues it (PushRegistrationManager's token
 * provider): RegistrationWorker registers the token it fetches with the server.
 */
class PushSettings(val context: Context) {
    /** The current push token; fails as Firebase's token task does. */
    suspend fun fetchToken(): String = suspendCancellableCoroutine { continuation ->
        val task = FirebaseMessaging.getInstance().token
        task.addOnSuccessListener { continuation.resume(it) }
        task.addOnCanceledListener { continuation.cancel() }
        task.addOnFailureListener { continuation.resumeWithException(it) }
    }
}
