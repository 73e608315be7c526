/*
 * Computes a client context from the signed-in user id, the device's named timezone and today's
 * date in that zone, then pushes it through the repository only when it differs from the last
 * pushed values or the call is forced. The init block starts a coroutine on an IO scope that feeds
 * a time-change callback flow to a watcher holding this updater. updateClientContext guards each
 * run with a non-blocking mutex, records the applied values only after a successful fetch, and
 * then reruns itself unforced.
 */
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
   * Volatile because it is read from IO-dispatcher coroutines; while it is null,
   * buildClientContext returns null and no update happens.
   */
  @JvmField
  @Volatile
  var userId: String? = null

  /**
   * These start as null, so the first context with a user always counts as changed; they are
   * written only after fetchWithContext returns.
   */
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

    // SupervisorJob keeps one failed child coroutine from cancelling the whole scope.
    scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    scope.launch(block = ClientContextWatcher(flow, this, 5))
  }

  /** Returns the current [ClientContext], or null if userId is missing or the IANA timezone cannot be found. */
  fun buildClientContext(): ClientContext? {
    val userId = userId ?: return null

    val id = run {
      val timeZone = AttachmentStore.currentTimeZoneId().trim().toString()

      // Offset-style ids are rejected before parsing; for example "GMT+2" gives null, while
      // "Europe/Berlin" goes on to ZoneId.of.
      if (timeZone.isNotEmpty() && !timeZone.startsWith("+", ignoreCase = false)
        && !timeZone.startsWith("-", ignoreCase = false)
        && !timeZone.startsWith("GMT+", ignoreCase = false)
        && !timeZone.startsWith("GMT-", ignoreCase = false)
        && !timeZone.startsWith("UTC+", ignoreCase = false)
        && !timeZone.startsWith("UTC-", ignoreCase = false)
      ) {
        // Unknown region ids make ZoneId.of throw, which becomes null here.
        runCatching { ZoneId.of(timeZone) }.getOrNull()
      } else {
        null
      }
    }?.takeUnless { it is ZoneOffset }

    val timeZone = id ?: return null
    val date = LocalDate.now(timeZone)

    return ClientContext(userId, timeZone, date)
  }

  fun hasChanged(context: ClientContext): Boolean =
    appliedUserId != context.userId
      || appliedTimezone != context.timezone.id
      || appliedDate != context.date

  /** An update that is skipped when nothing has changed. */
  suspend fun update(trigger: ClientContextTrigger): ClientContextResult? = updateClientContext(trigger, false)

  suspend fun updateClientContext(trigger: ClientContextTrigger, force: Boolean): ClientContextResult? {
    // tryLock does not suspend, so a second caller returns null at once instead of queuing.
    if (!updateLock.tryLock()) {
      Log.d("ProfileClientContext", "Skipping update [$trigger]: another update is active")
      return null
    }
    var res: ClientContextResult? = null
    try {
      val clientContext = buildClientContext()

      if (clientContext == null) {
        Log.d("ProfileClientContext", "Skipping update [$trigger]: no authenticated user or IANA timezone")
        return null
      } else if (!force && !hasChanged(clientContext)) {
        Log.d("ProfileClientContext", "Skipping update [$trigger]: client context is current")
        return null
      } else {
        val timezoneId = clientContext.timezone.id
        // If this throws, the applied fields keep their old values and res stays null, so the next
        // trigger retries.
        res = repository.fetchWithContext(timezoneId)
        appliedUserId = clientContext.userId
        appliedTimezone = clientContext.timezone.id
        appliedDate = clientContext.date
        Log.d("ProfileClientContext", "Updated client context [$trigger] [timezone=$timezoneId] [updatedAt=${res.updatedAt}]")
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      AppLog.logMessage("Client context update failed [$trigger]: ${e.message}")
      AppLog.logException(null, e)
    } finally {
      // Unlocking before the recursive call below is required, or its tryLock would always fail.
      updateLock.unlock()
    }
    if (res == null) {
      return null
    }
    // Run once more unforced to pick up changes made while this update was running
    return updateClientContext(trigger, false) ?: res
  }
}
