package com.obvanex.notifications

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.PageRepository
import unnamed.ReminderScheduler
import unnamed.cleanUpNotifications

class NotificationsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val dataStore: PageRepository,
    val taskAlertScheduler: ReminderScheduler,
    val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Runs notificationWork on the injected IO dispatcher instead of the worker's default context
     * and returns its result unchanged.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        notificationWork()
    }

    /**
     * Brings the task alarms in line with the stored alerts. The recovery run at start sets
     * "RescheduleAllAlarms", which sets every alarm again; the hourly run does not. The time of the
     * run is kept in the store ("notifications_job_last_update").
     */
    private suspend fun notificationWork(): Result {
        taskAlertScheduler.cleanUpNotifications(inputData.getBoolean("RescheduleAllAlarms", false))
        dataStore.dataStore.edit { it[dataStore.notificationsJobKey] = System.currentTimeMillis() }
        return Result.success()
    }
}
