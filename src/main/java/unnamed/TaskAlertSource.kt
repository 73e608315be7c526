package unnamed

import androidx.room.util.performSuspending
import com.obvanex.core.notifications.storage.NotificationEntity
import com.obvanex.database.model.AlertEntity
import com.obvanex.database.model.SingleTaskEntity
import kotlin.math.roundToInt
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The alarms that the stored alerts ask for, as rows of the notifications table that are not
 * written yet: one for each alert of an active task (TaskQuery's kind 3, the tasks that ended
 * less than two days ago). ReminderScheduler sets the ones still to come.
 */
class TaskAlertSource(val loader: TaskRelatedLoader, val clock: Clock) {
    suspend fun loadAll(): List<NotificationEntity> {
        val today = clock.now(null).toLocalDate().toString()
        @Suppress("UNCHECKED_CAST")
        val tasks = performSuspending(loader.database, true, false, TaskQuery(today, loader, 3)) as List<TaskWithAlerts>
        return tasks.flatMap { entry -> entry.alerts.mapNotNull { alarm(entry.task, it) } }
    }

    /**
     * The alarm of [alert]: start and time are hours of the task's day, in the task's zone (the
     * device's when it has none); the offset is in minutes before the start. An alert that needs
     * a start time gives no alarm on a task without one.
     */
    private fun alarm(task: SingleTaskEntity, alert: AlertEntity): NotificationEntity? {
        val kind = AlarmKind.entries.firstOrNull { it.key == alert.type } ?: return null
        val zone = task.timezone?.let { DateTimeZone.forID(it) } ?: DateTimeZone.getDefault()
        val dayStart = LocalDate.parse(task.day).toDateTimeAtStartOfDay(zone)
        val start = if (task.isAllDay || task.start < 0) null else (task.start * 60).roundToInt()
        val time = alert.time?.let { alertTimeOf(it) }
        val trigger = when (kind) {
            AlarmKind.Start -> start?.let { dayStart.plusMinutes(it) }
            AlarmKind.End -> start?.let { dayStart.plusMinutes(it + task.duration) }
            AlarmKind.Offset -> start?.let { dayStart.plusMinutes(it - (alert.offset ?: 0)) }
            AlarmKind.Time -> time?.let { dayStart.withFields(it) }
            AlarmKind.None -> null
        } ?: return null
        return NotificationEntity(
            alarmId(alert.id, task.day, kind, alert.offset, time), kind, task.id, task.title, "", task.day,
            alert.offset ?: 0, time, trigger.millis, "scheduled",
        )
    }

    /**
     * An alarm's id, as NextAlert derives it: the alert's id, the day and the kind of trigger, so
     * that a repeating alert gets one alarm a day and a changed alert a new one.
     */
    private fun alarmId(alertId: String, day: String, kind: AlarmKind, offset: Int?, time: LocalTime?): String =
        "${alertId}_${day}_" + when (kind) {
            AlarmKind.Start -> "start"
            AlarmKind.End -> "end"
            AlarmKind.Offset -> "offset_$offset"
            AlarmKind.Time -> if (time != null) "time_${time.hourOfDay}_${time.minuteOfHour}" else "time_null"
            AlarmKind.None -> "none"
        }
}
