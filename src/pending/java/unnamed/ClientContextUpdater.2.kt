// The rest of class ClientContextUpdater, kept out of the build until the client-context request
// is had: it waits for the client-context request (Tracker kind 17's fetchWithContext(timezoneId),
// answering a ClientContextResult), a backend request named nowhere in the project. Move these
// back into ClientContextUpdater.kt then: update and updateClientContext (after hasChanged, at the
// end of the class), and the watcher's launch at the end of init (after the scope is set), which
// runs update on each time change (ClientContextWatcher). MainActivity's resume launch of update
// waits in MainActivity.2.java.
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

    scope.launch(block = ClientContextWatcher(flow, this, 5))

  /** An update that is skipped when nothing has changed. */
  suspend fun update(trigger: ClientContextTrigger): ClientContextResult? = updateClientContext(trigger, false)

  suspend fun updateClientContext(trigger: ClientContextTrigger, force: Boolean): ClientContextResult? {
    // tryLock does not wait: a second caller returns null while an update is running.
    if (!updateLock.tryLock()) {
      Log.d("ProfileClientContext", "Skipping update [$trigger]: another update is active")
      return null
    }
    var res: ClientContextResult? = null
    try {
      val c = buildClientContext()

      if (c == null) {
        Log.d("ProfileClientContext", "Skipping update [$trigger]: no authenticated user or IANA timezone")
        return null
      } else if (!force && !hasChanged(c)) {
        Log.d("ProfileClientContext", "Skipping update [$trigger]: client context is current")
        return null
      } else {
        val timezoneId = c.timezone.id
        res = repository.fetchWithContext(timezoneId)
        // The applied values change only after the fetch succeeds, so a failed update is retried
        // on the next call.
        appliedUserId = c.userId
        appliedTimezone = c.timezone.id
        appliedDate = c.date
        Log.d("ProfileClientContext", "Updated client context [$trigger] [timezone=$timezoneId] [updatedAt=${res.updatedAt}]")
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      AppLog.logMessage("Client context update failed [$trigger]: ${e.message}")
      AppLog.logException(null, e)
    } finally {
      // Unlocking before the recursive call is required, or its tryLock would always fail.
      updateLock.unlock()
    }
    if (res == null) {
      return null
    }
    // Run once more unforced to pick up changes made while this update was running
    return updateClientContext(trigger, false) ?: res
  }
