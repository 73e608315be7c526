package unnamed

import android.content.Intent
import com.obvanex.core.notifications.storage.NotificationEntity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

/**
 * Keeps the task alarms in line with the task alerts: the editor asks for it after a save, the
 * home screen cancels a deleted task's reminders, the notifications work runs it every hour and
 * TaskNotificationReceiver after an alarm has fired. The alarms themselves are set and cancelled by
 * [alarmScheduler], which records each one in the notifications table.
 */
class ReminderScheduler(
    val contextHolder: ContextHolder,
    val scheduledStore: TaskAlertSource,
    val notificationDao: MultiRoleHolder,
    val alarmScheduler: AlarmScheduler,
    val clock: TimeFormatter,
) : StartupTask {
    /** Held for a whole clean-up, so that two runs never set and cancel the same alarms at once. */
    val lock = Mutex()

    /** The editor adds a series alert here for a day whose occurrence became a task of its own. */
    val skippedAlerts = SkippedAlerts()

    suspend fun refresh() {
        cleanUpNotifications(false)
    }

    /** The application's notifications sync at start: the alarms are brought in line at once. */
    override suspend fun run() = refresh()

    /**
     * Called once the alarm of [intent] has fired: its row is marked fired, so it is not set again,
     * and the alarms still to come are planned.
     */
    suspend fun reschedule(intent: Intent, taskName: String, taskContent: String, taskDay: String, triggerMillis: Long) {
        val action = intent.action
        if (action != null) {
            (notificationDao.delegate as ComposeInputHolder).markFired(action)
        }
        cleanUpNotifications(false)
    }

    /**
     * Cancels the set alarms of the alert [id] (an alarm's id begins with its alert's id and day,
     * see [TaskAlertSource]), or the set alarm of that id.
     */
    suspend fun cancel(id: String) {
        for (row in notificationDao.observeAll().first()) {
            if (row.status == "scheduled" && (row.id == id || row.id.startsWith("${id}_${row.day}_"))) {
                alarmScheduler.cancelAlarm(row.id)
            }
        }
    }

    /**
     * [notifications] are the alarms that the alerts ask for, [delivered] the rows of the alarms
     * already set or fired. A wanted alarm is set when it has no row yet, when its row differs (the text aside, which [alarmScheduler] writes), or
     * always when [force]; one that has fired or is in [skippedAlerts] is not set again. A set
     * alarm that is no longer wanted is cancelled.
     */
    suspend fun syncNotifications(
        notifications: List<NotificationEntity>,
        delivered: List<NotificationEntity>,
        nowMillis: Long,
        force: Boolean,
    ) {
        val rows = delivered.associateBy { it.id }
        val wantedAlarms = notifications.filterNot { skippedAlerts.contains(it.id.substringBefore("_${it.day}_"), it.day) }
        for (alarm in wantedAlarms) {
            val row = rows[alarm.id]
            if (alarm.triggerAtMillis <= nowMillis || row?.status == "fired") {
                continue
            }
            val changed = row == null || row.type != alarm.type || row.taskId != alarm.taskId ||
                row.name != alarm.name || row.day != alarm.day || row.offset != alarm.offset ||
                row.time != alarm.time || row.triggerAtMillis != alarm.triggerAtMillis
            if (force || changed) {
                alarmScheduler.scheduleAlarm(
                    alarm.id, alarm.type, alarm.taskId, alarm.name, alarm.day, alarm.offset,
                    alarm.time, alarm.triggerAtMillis,
                )
            }
        }
        val wanted = wantedAlarms.mapTo(HashSet()) { it.id }
        for (row in delivered) {
            if (row.status == "scheduled" && row.id !in wanted) {
                cancel(row.id)
            }
        }
    }
}

/** Alerts whose alarm is not set on one day. */
class SkippedAlerts {
    private val alerts = ConcurrentHashMap.newKeySet<Pair<String, String>>()

    fun add(alertId: String, day: String?) {
        if (day != null) alerts.add(alertId to day)
    }

    fun contains(alertId: String, day: String): Boolean = (alertId to day) in alerts
}
