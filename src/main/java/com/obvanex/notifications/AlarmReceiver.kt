/*
 * Before it handles any broadcast, the receiver resolves an AlarmScheduler through the
 * application's Hilt entry point, once per instance, using double-checked locking. When the action
 * is the exact-alarm permission-state change, it then launches ScheduleExactAlarmPermissionWork on
 * an IO coroutine and passes the receiver itself. Any other action is ignored.
 */
package com.obvanex.notifications

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AlarmScheduler
import unnamed.AppModule
import unnamed.ReceiverEntryPoint
import unnamed.ScheduleExactAlarmPermissionWork

/**
 * Reacts to changes of the exact-alarm scheduling permission.
 */
class AlarmReceiver : BroadcastReceiver() {
  lateinit var alarmScheduler: AlarmScheduler
  /**
   * Being volatile lets the unlocked first check see true only once the alarmScheduler assignment
   * is visible as well.
   */
  @Volatile
  var initialized = false
  val lock = Object()

  // Lazily injects the dependencies on the first broadcast.
  fun ensureInitialized(context: Context, intent: Intent) {
    if (!initialized) {
      synchronized(lock) {
        // This is checked again inside the lock because another thread may have finished injection
        // while this one waited.
        if (!initialized) {
          val permissionWork = EntryPointAccessors.fromApplication(context, ReceiverEntryPoint::class.java)
          val appComponent = permissionWork as AppModule
          alarmScheduler = appComponent.alarmScheduler()
          initialized = true
        }
      }
    }
  }

  override fun onReceive(context: Context, intent: Intent) {
    ensureInitialized(context, intent)
    when (intent.action) {
      AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED -> {
        CoroutineScope(Dispatchers.IO).launch(block = ScheduleExactAlarmPermissionWork(this))
      }
    }
  }
}
