package unnamed

import com.obvanex.notifications.AlarmReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * The job that AlarmReceiver launches when the exact-alarm permission changes: every stored alarm
 * is set again, so that alarms planned inexactly become exact once the permission is granted.
 */
class ScheduleExactAlarmPermissionWork(val receiver: AlarmReceiver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.alarmScheduler.rescheduleAll()
    }
}
