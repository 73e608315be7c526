/*
 * Checks how SubscriptionManager combines the debug Pro override with the billing service.
 * Purchases is configured for user-5, and the override is written to the DataStore before the
 * manager is made. The manager's states must stay unpaid until the "pro" entitlement is activated;
 * after that, recurring tasks open with a lifetime subscription.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionManagerTest {

    @Test
    fun recurringTasksStayLockedWithTheDebugOverrideAndOpenOnlyWithTheBillingServicesPro() {
        val app: Application = RuntimeEnvironment.getApplication()
        Purchases.configure(PurchasesConfiguration.Builder(app, "test").appUserID("user-5").build())
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            app.preferencesDataStoreFile("user_preferences")
        }
        val store = PageRepository(dataStore, DefaultClock(), SyncConfig(app.getSharedPreferences("id_preferences", Context.MODE_PRIVATE)))
        // "Force Pro" on the debug screen, set before the app starts.
        runBlocking { dataStore.edit { it[store.debugProOverrideKey] = true } }
        // Dispatchers.Unconfined runs the manager's coroutines on the calling thread until their
        // first suspension.
        val manager = SubscriptionManager(store, null, Dispatchers.Unconfined)

        // The override is read and the status fetched again; it stays unpaid.
        val deadline = System.currentTimeMillis() + 1000
        // Polls for up to one second for isPro to turn true. Since it is expected to stay false,
        // the loop normally uses the whole second, which gives the override time to take effect if
        // it were going to.
        while (!(manager.proState.value as SubscriptionState).isPro && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val overridden = manager.proState.value as SubscriptionState
        assertFalse(overridden.isPro)
        assertFalse(overridden.canUseRecurring)

        Purchases.activateEntitlementForTest("pro")
        // Read at once, with no wait, after the entitlement is activated; this reads
        // recurringState, not the proState checked above.
        val paid = manager.recurringState.value as SubscriptionState
        assertTrue(paid.isPro)
        assertTrue(paid.canUseRecurring)
        assertEquals(SubscriptionKind.LIFETIME, paid.details!!.kind)
    }
}
