/*
 * Builds PaywallViewModel2 directly with a recording CustomerInfoHandler and recording Analytics,
 * with Purchases configured per test under its own app user id. For an unpaid user, the new
 * paywall already holds the offering's three plans with annual chosen, and choosing another plan
 * updates the selection and tracks one event. Once the pro entitlement is active, a newly opened
 * paywall is Active, shows no error, and hands customer info to the handler once.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.SavedStateHandle
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallViewModel2Test {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Every CustomerInfo the paywall passes to its handler. The unpaid path must leave this empty.
     */
    private val handled = mutableListOf<CustomerInfo>()

    /**
     * Events in tracking order, so last() is the most recent.
     */
    private val events = mutableListOf<Event>()

    /**
     * Each call makes a new view model, whose placement comes from the SavedStateHandle.
     */
    private fun openPaywall(placement: String): PaywallViewModel2 {
        val strings = StringResolver(app)
        return PaywallViewModel2(
            SavedStateHandle(mapOf("placement" to placement)), TaskConverter(), DataBridge(PackageMapper(strings, BotsSupport3())),
            strings, TimeFormatter(LocaleSource(), ContextHolder(app)), ResourceProvider(app), CustomerInfoHandler { handled += it },
            object : Analytics {
                override suspend fun track(event: Event) {
                    events += event
                }
            },
            ConfigProvider(), AppLog(),
            PageRepository(PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("user_preferences") }, DefaultClock(),
                SyncConfig(app.getSharedPreferences("id_preferences", Context.MODE_PRIVATE))),
        )
    }

    @Test
    fun anUnpaidUserGetsTheOfferingsPlansWithTheAnnualOneChosen() {
        // Configured before the paywall opens, because packagesState is read right after
        // construction.
        Purchases.configure(PurchasesConfiguration.Builder(app, "test").appUserID("user-3").build())

        val paywall = openPaywall("settings")
        val fetched = paywall.packagesState.value as PackagesState.Fetched

        // Plans keep the offering's order, so index 1 is annual and index 2 is lifetime.
        assertEquals(listOf("monthly", "annual", "lifetime"), fetched.plans.map { it.id })
        assertEquals("annual", fetched.selectedId)
        assertEquals("default", fetched.offeringId)
        assertEquals("$29.99 / year", fetched.plans[1].periodPrice)
        // The annual price over twelve months: 29.99 / 12 is about 2.499, shown as 2.50.
        assertEquals("Only $2.50 / month", fetched.plans[1].terms)
        assertEquals("$79.99 once", fetched.plans[2].periodPrice)
        assertEquals("One payment, no renewal", fetched.plans[2].terms)

        paywall.selectPackage("lifetime")
        assertEquals("lifetime", (paywall.packagesState.value as PackagesState.Fetched).selectedId)
        // Choosing a plan tracks a PackageSelectedEvent with the new id.
        assertEquals(PackageSelectedEvent("lifetime", false), events.last())
    }

    @Test
    fun thePaywallOpensProOnlyOnceTheBillingServiceReportsIt() {
        Purchases.configure(PurchasesConfiguration.Builder(app, "test").appUserID("user-4").build())
        // Opened before the entitlement exists, so this paywall is still Fetched and the handler
        // has received nothing.
        assertTrue(openPaywall("recurring").packagesState.value is PackagesState.Fetched)
        assertTrue(handled.isEmpty())

        Purchases.activateEntitlementForTest("pro")
        val paywall = openPaywall("recurring")

        // The cast fails the test unless the new paywall opens as Active.
        val active = paywall.packagesState.value as PackagesState.Active
        assertEquals("pro", active.subscription!!.entitlementName)
        // The plan name is compared as the lifetime title resource id, not as text.
        assertEquals(io.fendador.structured.R.string.sales_card_lifetime_title, active.subscription!!.productPlanName)
        assertTrue(paywall.errorState.value is ErrorState.Dismissed)
        // Only the active paywall reached the handler, so it holds one entry.
        assertEquals(1, handled.size)
    }
}
