/*
 * Schedules and cancels per-task alarms that fire broadcasts at TaskNotificationReceiver.
 * scheduleAlarm builds the notification text from the alarm kind and registers a PendingIntent
 * whose request code is the action's hashCode. It tries an exact alarm first and an inexact one
 * second, then runs SaveAlarmBlock on the IO dispatcher. cancelAlarm rebuilds a PendingIntent with
 * the same action, receiver and request code, cancels it, and then runs a SuspendBlocks task on
 * IO. rescheduleAll hands the whole set to a unique WorkManager job.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.obvanex.notifications.DelegatingWorker;
import com.obvanex.notifications.TaskNotificationReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.joda.time.LocalTime;

public final class AlarmScheduler {

	public final Context context;

	public final TimeFormatter timeFormatter;

	public final MultiRoleHolder roleHolder;

	public AlarmScheduler(Context context, TimeFormatter timeFormatter, MultiRoleHolder roleHolder, AppLog logger) {
		this.context = context;
		this.timeFormatter = timeFormatter;
		this.roleHolder = roleHolder;
	}

	/**
	 * Sets every task alarm again, through the same one-off work that the application enqueues at
	 * start with "RescheduleAllAlarms".
	 */
	public final void rescheduleAll() {
		OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DelegatingWorker.class).setInputData(AppUtils.buildRescheduleRequest(true)).build();
		// REPLACE means a second call while earlier work under "NotificationsRecoveryWork" is
		// still queued replaces that work, so repeated calls collapse into one pending job.
		WorkManager.getInstance(this.context).enqueueUniqueWork("NotificationsRecoveryWork", ExistingWorkPolicy.REPLACE, request);
	}

	/**
	 * Suspend-style method that returns the coroutine suspension marker while the IO block is
	 * still running, and Unit once it has completed.
	 */
	public final Object cancelAlarm(String action, Continuation continuation) {
		// Uses the same receiver, action, request code and flags as scheduleAlarm. PendingIntent
		// matching ignores extras, so this intent matches the one registered there even though it
		// carries no task data.
		PendingIntent broadcast = PendingIntent.getBroadcast(this.context, action.hashCode(), new Intent(this.context, TaskNotificationReceiver.class).setAction(action), 67108864 | 134217728);
		Object systemService = this.context.getSystemService("alarm");
		// getClass() acts as a null check: a missing alarm service throws NullPointerException
		// before cancel is reached.
		systemService.getClass();
		((AlarmManager) systemService).cancel(broadcast);
		// The system alarm is cancelled before the IO block runs, so the block runs even when no
		// alarm was registered.
		Object result = BuildersKt.withContext(Dispatchers.getIO(), new SuspendBlocks(this, action, null, 8), continuation);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}

	public final Object scheduleAlarm(String action, AlarmKind kind, String taskId, String taskName, String taskDay, int duration, LocalTime time, long triggerMillis, Continuation continuation) {
		String content;
		// A trigger time at or before now skips everything and returns Unit, so past alarms are
		// neither set nor saved.
		if (triggerMillis > this.timeFormatter.now(null).getMillis()) {
			int hashCode = action.hashCode();
			int ordinal = kind.ordinal();
			// Ordinals 0 and 1 use fixed strings, 2 inserts the formatted duration, and 3 inserts
			// the formatted time. Any other ordinal, or ordinal 3 with a null time, leaves content
			// as "".
			if (ordinal == 0) {
				content = this.context.getString(2131821095);
			} else if (ordinal == 1) {
				content = this.context.getString(2131821093);
			} else if (ordinal != 2) {
				content = "";
				if (ordinal == 3 && time != null) {
					String string = this.context.getString(2131821090, this.timeFormatter.formatTime(time));
					if (string != null) {
						content = string;
					}
				}
			} else {
				content = this.context.getString(2131821094, AppUtils2.formatDuration(duration));
			}
			content.getClass();
			// The task details travel as extras for the receiver. FLAG flags match cancelAlarm so
			// a later schedule for the same action updates this entry.
			PendingIntent broadcast = PendingIntent.getBroadcast(this.context, hashCode, new Intent(this.context, TaskNotificationReceiver.class).setAction(action).putExtra("TASK_ID", taskId).putExtra("TASK_NAME", taskName).putExtra("TASK_CONTENT", content).putExtra("TASK_DAY", taskDay).putExtra("TASK_TRIGGER_MILLIS", triggerMillis), 67108864 | 134217728);
			Object systemService = this.context.getSystemService("alarm");
			systemService.getClass();
			AlarmManager alarmManager = (AlarmManager) systemService;
			broadcast.getClass();
			// Exact alarms are tried first; a SecurityException falls back to an inexact alarm.
			boolean exactScheduled = false;
			// Below API 31 the exact attempt is always made; on 31 and later it is made only when
			// canScheduleExactAlarms allows it, and otherwise control goes straight to the inexact
			// path.
			if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
				try {
					alarmManager.setExactAndAllowWhileIdle(0, triggerMillis, broadcast);
					exactScheduled = true;
				} catch (SecurityException e) {
					AppLog.logWarning("Exact alarm not scheduled; falling back to inexact", e);
				} catch (IllegalStateException e) {
					// An IllegalStateException here returns at once: the inexact fallback is
					// skipped and nothing is saved.
					Log.d("Alarms", "Alarm not scheduled: " + e.getMessage());
					return Unit.INSTANCE;
				}
			}
			// Reached when exact scheduling was not permitted or threw SecurityException.
			if (!exactScheduled) {
				try {
					alarmManager.setAndAllowWhileIdle(0, triggerMillis, broadcast);
				} catch (SecurityException e) {
					AppLog.logWarning("Alarm not scheduled", e);
					// If the inexact alarm also fails, the method returns before SaveAlarmBlock,
					// so that block runs only after an alarm was set.
					return Unit.INSTANCE;
				} catch (IllegalStateException e) {
					Log.d("Alarms", "Alarm not scheduled: " + e.getMessage());
					return Unit.INSTANCE;
				}
			}
			// Passes the computed content, not the kind's resource text, so the saved details
			// match what the receiver will show.
			Object result = BuildersKt.withContext(Dispatchers.getIO(), new SaveAlarmBlock(this, kind, action, taskId, taskName, content, taskDay, duration, time, triggerMillis, null), continuation);
			if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return result;
			}
		}
		return Unit.INSTANCE;
	}
}
