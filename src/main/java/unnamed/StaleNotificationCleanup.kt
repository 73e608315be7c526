/*
 * Under the scheduler's lock, picks the scheduled entries to show, syncs them against the
 * delivered ones at the current time, then runs two database operations with cutoffs one and
 * thirty days before now.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime

public suspend fun ReminderScheduler.cleanUpNotifications(force: Boolean) {
    // Holding the lock keeps concurrent calls from interleaving their load, sync and database
    // steps.
    lock.withLock {
        val scheduled = scheduledStore.loadAll()
        // Without the notification permission nothing is kept; otherwise the 100 soonest entries
        val notifications = if (
            ContextCompat.checkSelfPermission(contextHolder.context, "android.permission.POST_NOTIFICATIONS") ==
            PackageManager.PERMISSION_GRANTED
        ) {
            scheduled.sortedBy { it.triggerAtMillis }.take(100)
        } else {
            emptyList()
        }
        val now: DateTime = clock.now(null)
        // first() takes just the current value of the flow instead of collecting it.
        val delivered = notificationDao.observeAll().first()
        syncNotifications(notifications, delivered, now.millis, force)
        performSuspending(
            (notificationDao.delegate as ComposeInputHolder).database,
            false,
            true,
            CanvasDrawLambda(now.minusDays(1).millis, 10),
        )
        performSuspending(
            (notificationDao.delegate as ComposeInputHolder).database,
            false,
            true,
            CanvasDrawLambda(now.minusDays(30).millis, 9),
        )
    }
}
