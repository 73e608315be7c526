package unnamed

import android.content.Context
import android.util.Log
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Tracks the last applied (userId, timezone, localDate) and only pushes a client
 * context update when one of them changes or the update is forced. Concurrent
 * updates are skipped via a Mutex.
 */
class ClientContextUpdater(
  supabaseSyncServer: SupabaseSyncServer,
  attachmentStore: AttachmentStore,
  val logger: AppLog,
  context: Context,
) {

  /**
   * Written from other threads and read here without the lock.
   */
  @JvmField
  @Volatile
  var userId: String? = null

  var appliedUserId: String? = null
  var appliedTimezone: String? = null
  var appliedDate: LocalDate? = null

  val repository: Tracker =
    Tracker(17, supabaseSyncServer, attachmentStore)

  @JvmField
  val scope: CoroutineScope
  val updateLock = Mutex()

  init {
    val context = context.applicationContext
    val flow = callbackFlow(TimeChangeReceiverEffect(context, 1))

    // SupervisorJob keeps one failed child from cancelling the watcher scope.
    scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  }

  /** Returns the current [ClientContext], or null if userId is missing or the IANA timezone cannot be found. */
  fun buildClientContext(): ClientContext? {
    val userId = userId ?: return null

    val id = run {
      val timeZone = AttachmentStore.currentTimeZoneId().trim().toString()

      // Offset-style ids such as "+02:00", "GMT+2" or "UTC-5" are rejected, so only region ids are
      // kept.
      if (timeZone.isNotEmpty() && !timeZone.startsWith("+", ignoreCase = false)
        && !timeZone.startsWith("-", ignoreCase = false)
        && !timeZone.startsWith("GMT+", ignoreCase = false)
        && !timeZone.startsWith("GMT-", ignoreCase = false)
        && !timeZone.startsWith("UTC+", ignoreCase = false)
        && !timeZone.startsWith("UTC-", ignoreCase = false)
      ) {
        // ZoneId.of throws on unknown ids; that case becomes null.
        runCatching { ZoneId.of(timeZone) }.getOrNull()
      } else {
        null
      }
    }?.takeUnless { it is ZoneOffset }

    val timeZone = id ?: return null
    // The date is taken in the client's zone, so crossing local midnight counts as a change.
    val date = LocalDate.now(timeZone)

    return ClientContext(userId, timeZone, date)
  }

  fun hasChanged(context: ClientContext): Boolean =
    appliedUserId != context.userId
      || appliedTimezone != context.timezone.id
      || appliedDate != context.date
}
