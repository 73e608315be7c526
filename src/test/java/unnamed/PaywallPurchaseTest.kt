package unnamed

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obvanex.StructuredApplication
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The paywall as the program makes it, on the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallPurchaseTest {
    @Test
    fun aPurchaseEndsUnpaidARestoreFindsNothingAndOnlyTheTestsEntitlementOpensPro() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val component = app.generatedComponent() as AppModule
        shadowOf(Looper.getMainLooper()).idle()
        val paywall = ViewModelComponentImpl(component, SavedStateHandle(mapOf("placement" to "settings")), null)
            .hiltViewModelMap[PaywallViewModel2::class.java]!!.get() as PaywallViewModel2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("annual", (paywall.packagesState.value as PackagesState.Fetched).selectedId)

        // The buy button's block: the billing service ends the purchase with an error.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaywallCoroutine(paywall, activity, null, 7).invoke(null)
        assertTrue(paywall.errorState.value is ErrorState.Purchase)
        assertTrue(paywall.packagesState.value is PackagesState.Fetched)

        // A restore finds nothing: the paywall's restore block shows that no subscription was found.
        var restored: CustomerInfo? = null
        Purchases.sharedInstance.restorePurchasesWith({ }, { restored = it })
        PaywallCoroutine(paywall, restored, null, 6).invoke(null)
        assertEquals("No active subscription was found to restore.", paywall.restoreState.value?.message)
        val premium = component.subscriptionManagerProvider.get() as SubscriptionManager
        assertFalse((premium.proState.value as SubscriptionState).isPro)

        // Only the test's own call marks pro active: the premium check opens, and a restore finds it.
        Purchases.activateEntitlementForTest("pro")
        assertTrue((premium.proState.value as SubscriptionState).isPro)
        Purchases.sharedInstance.restorePurchasesWith({ }, { restored = it })
        PaywallCoroutine(paywall, restored, null, 6).invoke(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("pro", (paywall.packagesState.value as PackagesState.Active).subscription!!.entitlementName)
    }
}
