package unnamed

import com.obvanex.core.notifications.storage.NotificationEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalTime

/**
 * Run on the IO dispatcher once AlarmScheduler has set an alarm: the alarm is recorded in the
 * notifications table as "scheduled", under its action, with the text that it will show.
 */
class SaveAlarmBlock(
    val scheduler: AlarmScheduler,
    val kind: AlarmKind,
    val action: String,
    val taskId: String,
    val taskName: String,
    val content: String,
    val taskDay: String,
    val duration: Int,
    val time: LocalTime?,
    val triggerMillis: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (scheduler.roleHolder.delegate as ComposeInputHolder).upsert(
            NotificationEntity(action, kind, taskId, taskName, content, taskDay, duration, time, triggerMillis, "scheduled"),
        )
    }
}
