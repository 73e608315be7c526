package com.obvanex

import android.app.Application
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StructuredApplicationTest {
    @Test
    fun onCreateSchedulesTheNotificationsWorkAndStoresAnInstanceId() {
        val context = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The component's SubscriptionManager reads the billing service while it is injected, before
        // onCreate configures it with the instance id.
        Purchases.configure(PurchasesConfiguration.Builder(context, "test").build())
        // The application as the system starts it: its base context attached, then onCreate.
        val app = StructuredApplication()
        ReflectionHelpers.callInstanceMethod<Any>(app, "attachBaseContext", ReflectionHelpers.ClassParameter.from(Context::class.java, context))
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()

        val workManager = WorkManager.getInstance(context)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("NotificationsWork").get().size)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("NotificationsRecoveryWork").get().size)

        val stored = runBlocking { app.userPreferences.observeEnergyLevels().first() }
        assertNotNull(stored)
        // A later start reads the same id back instead of making a new one.
        assertEquals(stored, runBlocking { StructuredApplication.loadLanguageCode(app) })
    }
}
