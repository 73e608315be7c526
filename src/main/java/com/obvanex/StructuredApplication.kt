/*
 * Runs the app's start-up sequence in onCreate. It times the start for Sentry's app-start metrics,
 * initializes Joda time, enqueues an hourly periodic job and a one-time recovery job that both run
 * DelegatingWorker, and creates a notification channel. It then reads or creates an id through
 * loadLanguageCode and passes it to Sentry as the user id and to RevenueCat as the app user ID.
 * Finally it starts the lifecycle helper and the startup tasks in applicationScope and keeps the
 * sharing sync as a Deferred. Each lateinit field that onCreate reads must already be assigned, or
 * the read throws UninitializedPropertyAccessException.
 */
package com.obvanex

import android.os.SystemClock
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.obvanex.notifications.DelegatingWorker
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.protocol.User
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import androidx.startup.AppInitializer
import net.danlew.android.joda.JodaTimeInitializer
import unnamed.AppPreferenceStore
import unnamed.AppUtils
import unnamed.CoroutineContextHolder
import unnamed.IdGenerator
import unnamed.InjectedApplication
import unnamed.LifecycleHelper
import unnamed.NotificationChannelHelper
import unnamed.SharingSync
import unnamed.StartupTask

open class StructuredApplication : InjectedApplication() {
    lateinit var themeSync: StartupTask

    lateinit var notificationsSync: StartupTask

    lateinit var sharingNotifications: NotificationChannelHelper

    lateinit var alarmsSync: StartupTask

    lateinit var purchasesSync: StartupTask

    /**
     * Assigned only at the end of onCreate from an async block, so other code can await the
     * sharing sync or see its failure.
     */
    lateinit var sharingJob: Deferred<*>

    lateinit var lifecycleHelper: LifecycleHelper

    lateinit var sharingSync: SharingSync

    lateinit var userPreferences: AppPreferenceStore

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and Main.immediate runs
     * a launched block at once when already on the main thread, up to its first suspension.
     */
    @JvmField
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Final, so subclasses cannot reorder or skip this start-up sequence.
     */
    final override fun onCreate() {
        // Record the start of Application.onCreate for app start metrics
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = AppStartMetrics.getInstance()
        val onCreateSpan = appStartMetrics.applicationOnCreateTimeSpan
        // The start time is set and the lifecycle callbacks registered only if no start was
        // recorded earlier, so an existing start is not overwritten.
        if (onCreateSpan.hasNotStarted()) {
            onCreateSpan.setStartedAt(uptimeMillis)
            appStartMetrics.registerLifecycleCallbacks(this)
        }
        // Runs after the timestamp is taken, so the measured span includes the superclass set-up.
        super.onCreate()

        AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer::class.java)


        val workManager = WorkManager.getInstance(this)
        // Every hour, with a 15 minute flex window kept between 5 minutes and the interval
        val notificationsWorkRequest = PeriodicWorkRequest.Builder(DelegatingWorker::class.java, 1, TimeUnit.HOURS, 15, TimeUnit.MINUTES)
        val notificationsConstraints = AppUtils.buildRescheduleRequest(false)

        notificationsWorkRequest.setInputData(notificationsConstraints)

        val notificationsRequest = notificationsWorkRequest.build()
        // KEEP leaves an already scheduled job in place, so relaunching the app does not restart
        // the hourly schedule.
        workManager.enqueueUniquePeriodicWork("NotificationsWork", ExistingPeriodicWorkPolicy.KEEP, notificationsRequest)

        val workManagerRecovery = WorkManager.getInstance(this)
        val notificationsWorkRequestRecovery =
            OneTimeWorkRequest.Builder(
                DelegatingWorker::class.java
            )
        // Same worker as the periodic job, but its input data is built with true instead of false.
        val notificationsConstraintsRecovery = AppUtils.buildRescheduleRequest(true)
        notificationsWorkRequestRecovery.setInputData(notificationsConstraintsRecovery)

        // REPLACE cancels any pending job with this name, so each launch enqueues one fresh
        // recovery run.
        workManagerRecovery.enqueueUniqueWork(
            "NotificationsRecoveryWork", ExistingWorkPolicy.REPLACE,
            notificationsWorkRequestRecovery.build()
        )

        sharingNotifications.createNotificationChannel()

        // Blocks the main thread until the id is read from preferences or newly created and
        // stored, because Sentry and Purchases below need it synchronously.
        val appInstanceId = runBlocking { loadLanguageCode(this@StructuredApplication) }
        val recorder = CoroutineContextHolder(3)
        SentryAndroid.init(this, AndroidLogger(), recorder)
        val user = User().apply {
            id = appInstanceId
        }
        Sentry.setUser(user)

        Purchases.logLevel = LogLevel.ERROR
        Purchases.configure(
            PurchasesConfiguration.Builder(
                this,
                getString(R.string.revenue_cat_api_key)
            )
                .appUserID(appInstanceId)
                .build()
        )

        // Each task gets its own coroutine, so under the supervisor a failure in one does not
        // cancel the others.
        applicationScope.launch {
            lifecycleHelper.start()
        }

        applicationScope.launch {
            themeSync.run()
        }
        applicationScope.launch {
            notificationsSync.run()
        }
        applicationScope.launch {
            alarmsSync.run()
        }
        // Unlike the tasks above, this one runs on the IO dispatcher.
        applicationScope.launch(Dispatchers.IO) {
            purchasesSync.run()
        }
        sharingJob =
            applicationScope.async(Dispatchers.IO) {
                sharingSync.sync()
            }
        // Marks the end of onCreate for the app-start span begun above.
        AppStartMetrics.onApplicationPostCreate(this)
    }


    companion object {

        // Returns the stored id, or creates, stores and returns a new one
        @JvmStatic
        suspend fun loadLanguageCode(application: StructuredApplication): String {
            // first() suspends until the preference flow emits and takes that single value, where
            // null means no id has been stored yet.
            val storedId = application.userPreferences.observeEnergyLevels().first()
            if (storedId != null) {
                return storedId
            }
            // Locale.ROOT makes the upper-casing the same on every device locale, for example
            // avoiding the Turkish dotted capital I.
            val newId = IdGenerator.newId().uppercase(Locale.ROOT)
            val pref = application.userPreferences
            // The write runs on the store's own dispatcher. The new id is returned only after the
            // write completes.
            withContext(pref.dispatcher) {
                pref.setUserData(newId)
            }
            return newId
        }

    }
}
