/*
 * Builds a NotificationsWorker at run time and hands the work to it. The input data key
 * "RouterWorkerDelegateClassName" picks a factory provider from a map with a single entry,
 * NotificationsWorker. The delegate is built in the constructor, so an unknown name fails
 * construction with NullPointerException rather than failing in doWork.
 */
package com.obvanex.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.Collections
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import unnamed.AppModule
import unnamed.DispatcherModule
import unnamed.WorkerEntryPoint
import unnamed.WorkerFactory
import unnamed.ReminderScheduler

class DelegatingWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    private val worker = createRouterWorkerDelegate(appContext, workerParams)

    // Picks the worker factory registered for the class name given in the input data and builds the delegate.
    private fun createRouterWorkerDelegate(appContext: Context, workerParams: WorkerParameters): NotificationsWorker {
        // A missing key becomes a name that matches no map entry, which leads to the throw below.
        val className = workerParams.inputData.getString("RouterWorkerDelegateClassName") ?: ""
        val appComponent = EntryPoints.get(
            Contexts.getApplication(appContext.applicationContext),
            WorkerEntryPoint::class.java,
        ) as AppModule
        val factoryProvider = Collections.singletonMap(
            "com.obvanex.notifications.NotificationsWorker",
            appComponent.notificationsWorkerFactoryProvider,
        )[className]
        val worker = if (factoryProvider == null) {
            null
        } else {
            // The preference store and the reminder scheduler come from the factory's container,
            // and the IO dispatcher comes from DispatcherModule.
            val component = (factoryProvider.get() as WorkerFactory).holder.container
            NotificationsWorker(
                appContext,
                workerParams,
                component.appPreferenceStore(),
                component.reminderSchedulerProvider.get() as ReminderScheduler,
                DispatcherModule.provideIoDispatcher(),
            )
        }
        return worker ?: throw NullPointerException("Unable to find appropriate worker")
    }

    /**
     * The delegate's result is returned unchanged.
     */
    override suspend fun doWork(): Result = worker.doWork()
}
