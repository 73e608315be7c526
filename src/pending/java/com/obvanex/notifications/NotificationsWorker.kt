package com.obvanex.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import unnamed.CoroutineContextProvider
import unnamed.SettingsRepository
import unnamed.SyncManager

class NotificationsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val dataStore: SettingsRepository,
    val taskAlertScheduler: SyncManager,
    val ioDispatcher: CoroutineContextProvider,
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Runs notificationWork on the injected IO dispatcher instead of the worker's default context
     * and returns its result unchanged.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        notificationWork()
    }
}
