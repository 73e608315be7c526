/*
 * Holds the state of a premium subscription screen in two state flows: uiState starts as
 * PremiumLoading and becomes PremiumLoaded, and flowState starts as FlowIdle and becomes FlowReady
 * or FlowError. The constructor builds resource lookup tables keyed by PackageType and launches
 * PremiumInitJob in the view model's scope. Purchase callbacks drive the updates:
 * onCustomerInfoReceived turns the first active entitlement into a Subscription through
 * toSubscription, and onPurchaseError records errors that the user did not cause by cancelling.
 * Both callbacks report through sendEvent, and both read the user id stored under "user_id" in
 * SharedPreferences.
 */
package com.obvanex.premium.presentation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.Store;

import io.fendador.structured.R;

import java.util.Date;
import java.util.Map;

import unnamed.Analytics;
import unnamed.Clock;
import unnamed.DefaultClock;
import unnamed.EmitEventJob;
import unnamed.Event;
import unnamed.FlowError;
import unnamed.FlowIdle;
import unnamed.FlowReady;
import unnamed.PremiumInitJob;
import unnamed.PremiumLoaded;
import unnamed.PremiumLoading;
import unnamed.PurchaseErrorEvent;
import unnamed.PurchaseSuccessEvent;
import unnamed.Repository;
import unnamed.ResourceIds;
import unnamed.StringResolver;
import unnamed.Subscription;

public final class PremiumViewModel extends ViewModel {

    public final Repository repository;

    public final Repository syncRepository;

    public final SharedPreferences preferences;

    public final StringResolver readResource;

    public final Clock dateFormatter;

    public final Analytics analytics;

    /**
     * Screen content; it is replaced by PremiumLoaded only in onCustomerInfoReceived, and only
     * when an entitlement is active.
     */
    public final MutableStateFlow uiState;

    /**
     * Purchase flow state, set to FlowError by onPurchaseError and to FlowReady by
     * onCustomerInfoReceived.
     */
    public final MutableStateFlow flowState;

    public final Map<PackageType, Integer> titleRes;

    public final Map<PackageType, Integer> footnoteRes;

    public final Map<PackageType, Integer> priceRes;

    /**
     * Unlike the three maps above, this one has no LIFETIME entry, so get(PackageType.LIFETIME)
     * returns null.
     */
    public final Map<PackageType, Integer> offerInfoRes;

    public PremiumViewModel(Repository repository, Repository syncRepository, SharedPreferences preferences, StringResolver readResource, DefaultClock dateFormatter, Analytics analytics) {
        // Only these three parameters are null-checked; the two repositories and dateFormatter are
        // stored as given.
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(readResource, "readResource");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.repository = repository;
        this.syncRepository = syncRepository;
        this.preferences = preferences;
        this.readResource = readResource;
        this.dateFormatter = dateFormatter;
        this.analytics = analytics;
        
        MutableStateFlow create = StateFlowKt.MutableStateFlow(PremiumLoading.INSTANCE);
        this.uiState = create;
        this.flowState = StateFlowKt.MutableStateFlow(FlowIdle.INSTANCE);
        
        this.titleRes = MapsKt.mapOf(new Pair[]{new Pair(PackageType.MONTHLY, Integer.valueOf(R.string.sales_card_monthly_title)), new Pair(PackageType.ANNUAL, Integer.valueOf(R.string.sales_card_yearly_title)), new Pair(PackageType.LIFETIME, Integer.valueOf(R.string.sales_card_lifetime_title))});
        this.footnoteRes = MapsKt.mapOf(new Pair[]{new Pair(PackageType.MONTHLY, Integer.valueOf(R.string.sales_card_monthly_footnote)), new Pair(PackageType.ANNUAL, Integer.valueOf(R.string.sales_card_yearly_footnote)), new Pair(PackageType.LIFETIME, Integer.valueOf(R.string.sales_card_lifetime_footnote))});
        this.priceRes = MapsKt.mapOf(new Pair[]{new Pair(PackageType.MONTHLY, Integer.valueOf(R.string.sales_card_monthly_price)), new Pair(PackageType.ANNUAL, Integer.valueOf(R.string.sales_card_yearly_price)), new Pair(PackageType.LIFETIME, Integer.valueOf(R.string.sales_card_lifetime_price))});
        this.offerInfoRes = MapsKt.mapOf(new Pair[]{new Pair(PackageType.MONTHLY, Integer.valueOf(R.string.pro_monthly_offer_info)), new Pair(PackageType.ANNUAL, Integer.valueOf(R.string.pro_yearly_offer_info))});

        // Launched last, so the job, which receives this view model, sees every field already
        // assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumInitJob(this));
    }

    /**
     * Returns without waiting; the emission runs in its own coroutine in viewModelScope and is
     * cancelled with the view model.
     */
    public final void sendEvent(Event event) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitEventJob(this, event));
    }

    /**
     * Returns null when there is no active entitlement; otherwise describes the first value of the
     * active map, in that map's iteration order.
     */
    public final Subscription toSubscription(CustomerInfo customerInfo) {
        if (!customerInfo.getEntitlements().getActive().isEmpty()) {
            EntitlementInfo next = (EntitlementInfo) CollectionsKt.first(customerInfo.getEntitlements().getActive().values());
            String identifier = next.getIdentifier();
            String productPlanIdentifier = next.getProductPlanIdentifier();
            String productIdentifier = next.getProductIdentifier();
            // If forPlan returns null for both the plan identifier and the product identifier, the
            // name falls back to this resource.
            int unknownRes = R.string.unknown;
            // Prefer the plan identifier, then the product identifier
            Integer nameRes = ResourceIds.forPlan(productPlanIdentifier);
            if (nameRes == null) {
                nameRes = ResourceIds.forPlan(productIdentifier);
                if (nameRes == null) {
                    nameRes = Integer.valueOf(unknownRes);
                }
            }
            int intValue = nameRes.intValue();
            PeriodType periodType = next.getPeriodType();
            Intrinsics.checkNotNullParameter(periodType, "<this>");
            int periodRes = R.string.sales_period_normal;
            // NORMAL keeps the default, INTRO maps to the offer text and TRIAL maps to the trial
            // text; any other PeriodType throws.
            switch (periodType) {
                case NORMAL:
                    break;
                case INTRO:
                    periodRes = R.string.sales_period_offer;
                    break;
                case TRIAL:
                    periodRes = R.string.sales_period_trial;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The field is typed Clock, but the constructor only accepts a DefaultClock, so this
            // cast holds.
            DefaultClock formatter = (DefaultClock) this.dateFormatter;
            Date originalPurchaseDate = next.getOriginalPurchaseDate();
            String format = formatter.format(originalPurchaseDate);
            String format2 = formatter.format(next.getLatestPurchaseDate());
            Date expirationDate = next.getExpirationDate();
            String str = null;
            // A null expiration date is passed on as a null string instead of being formatted.
            if (expirationDate != null) {
                str = formatter.format(expirationDate);
            }
            boolean willRenew = next.getWillRenew();
            Store store = next.getStore();
            Intrinsics.checkNotNullParameter(store, "<this>");
            String storeName;
            // Only the Apple and Google stores get a name; every other Store value becomes
            // "Unknown Store".
            switch (store) {
                case APP_STORE:
                    storeName = "Apple App Store";
                    break;
                case PLAY_STORE:
                    storeName = "Google Play Store";
                    break;
                default:
                    storeName = "Unknown Store";
                    break;
            }
            return new Subscription(identifier, intValue, periodRes, format, format2, str, willRenew, storeName, customerInfo.getManagementURL());
        }
        return null;
    }

    /**
     * A cancelled purchase leaves flowState unchanged and sends no event; any other error sets
     * FlowError and reports the error message.
     */
    public final void onPurchaseError(PurchasesError purchasesError, boolean userCancelled) {
        Intrinsics.checkNotNullParameter(purchasesError, "error");
        SharedPreferences sharedPreferences = this.preferences;
        // The "Invalid" default is used when no user id is stored; onCustomerInfoReceived uses an
        // empty string instead.
        String string = sharedPreferences.getString("user_id", "Invalid");
        if (string == null) string = "Invalid";
        if (!userCancelled) {
            MutableStateFlow flowState = this.flowState;
            // Retry until the state update is applied
            Object current;
            do {
                current = flowState.getValue();
            } while (!flowState.compareAndSet(current, new FlowError(purchasesError.getMessage())));
            
            // The event carries the stored user id, not an id from the error.
            sendEvent(new PurchaseErrorEvent(string, purchasesError.getMessage()));
        }
    }

    /**
     * Updates the screen only when an entitlement is active, but sends the success event in every
     * case.
     */
    public final void onCustomerInfoReceived(CustomerInfo customerInfo) {
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString("user_id", "");
        if (string == null) string = "";
        if (!customerInfo.getEntitlements().getActive().isEmpty()) {
            // Not null here, because toSubscription performs the same active-entitlement check
            // that guards this block.
            Subscription subscription = toSubscription(customerInfo);
            MutableStateFlow mutableStateFlow = this.uiState;
            Object current;
            do {
                current = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(current, new PremiumLoaded(subscription, string)));
            // Updated after uiState, so an observer that sees FlowReady already has PremiumLoaded
            // available.
            MutableStateFlow flowState = this.flowState;
            Object currentFlow;
            do {
                currentFlow = flowState.getValue();
            } while (!flowState.compareAndSet(currentFlow, new FlowReady()));
            
        }
        // Uses the customer's original app user id rather than the "user_id" preference read
        // above.
        sendEvent(new PurchaseSuccessEvent(customerInfo.getOriginalAppUserId()));
    }
}
