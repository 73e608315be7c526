/*
 * Drives PremiumViewModel under Robolectric with the purchases library configured for a test user.
 * It reads the offers the view model has built by the end of its constructor, runs a purchase
 * through Purchaser, and checks that the view model ends in an error state with the offers still
 * shown. After an entitlement is activated, a second view model on the same SharedPreferences file
 * starts with the loaded subscription instead. Events the first view model emits are appended to a
 * list so the last one can be checked.
 */
package com.obvanex.premium.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DefaultClock;
import unnamed.Event;
import unnamed.FlowError;
import unnamed.PremiumLoaded;
import unnamed.PremiumOffer;
import unnamed.PremiumOffers;
import unnamed.PurchaseErrorEvent;
import unnamed.Purchaser;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumViewModelTest {

    @Test
    public void packagesLoadAPurchaseEndsUnpaidAndOnlyAnActiveEntitlementOpensPremium() {
        Application app = RuntimeEnvironment.getApplication();
        // Configured once, before either view model is built, so both work against the same shared
        // instance.
        Purchases.configure(new PurchasesConfiguration.Builder(app, "test").appUserID("user-1").build());
        List<Event> events = new ArrayList<>();
        // The emit lambda implements a Kotlin suspend function from Java: it records the event and
        // returns Unit.INSTANCE, so it completes without suspending.
        PremiumViewModel viewModel = new PremiumViewModel(null, null, app.getSharedPreferences("test", Context.MODE_PRIVATE),
                new StringResolver(app), new DefaultClock(), (event, continuation) -> {
                    events.add(event);
                    return Unit.INSTANCE;
                });

        // The cast holds only if the offers are already in uiState when the constructor returns;
        // the third offer is a one-time price with no offer info.
        List<PremiumOffer> offers = ((PremiumOffers) viewModel.uiState.getValue()).getOffers();
        assertEquals(3, offers.size());
        assertEquals("Monthly", offers.get(0).getTitle());
        assertEquals("$4.99 / month", offers.get(0).getPrice());
        assertEquals("Cancel anytime", offers.get(0).getOfferInfo());
        assertEquals("Billed once a year", offers.get(1).getFootnote());
        assertEquals("$79.99 once", offers.get(2).getPrice());
        assertNull(offers.get(2).getOfferInfo());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both outcomes are routed back into the view model, an error with its cancelled flag to
        // onPurchaseError and a success's customer info to onCustomerInfoReceived.
        Purchaser.INSTANCE.purchase(activity, offers.get(1).getRcPackage(), (error, cancelled) -> {
            viewModel.onPurchaseError(error, cancelled);
            return Unit.INSTANCE;
        }, (transaction, customerInfo) -> {
            viewModel.onCustomerInfoReceived(customerInfo);
            return Unit.INSTANCE;
        });
        // The purchase is expected to end in error: the flow is FlowError, the screen keeps the
        // offers, and the last recorded event is a PurchaseErrorEvent.
        assertTrue(viewModel.flowState.getValue() instanceof FlowError);
        assertTrue(viewModel.uiState.getValue() instanceof PremiumOffers);
        assertTrue(events.get(events.size() - 1) instanceof PurchaseErrorEvent);

        // Only with the entitlement active does a fresh view model start in PremiumLoaded.
        Purchases.activateEntitlementForTest("pro");
        PremiumViewModel reopened = new PremiumViewModel(null, null, app.getSharedPreferences("test", Context.MODE_PRIVATE),
                new StringResolver(app), new DefaultClock(), (event, continuation) -> Unit.INSTANCE);
        PremiumLoaded loaded = (PremiumLoaded) reopened.uiState.getValue();
        assertEquals("pro", loaded.getSubscription().getEntitlementName());
        // The plan name is compared as a string resource id, not as resolved text.
        assertEquals(io.fendador.structured.R.string.sales_card_lifetime_title, loaded.getSubscription().getProductPlanName());
        assertEquals("Google Play Store", loaded.getSubscription().getSubscriptionSource());
    }
}
