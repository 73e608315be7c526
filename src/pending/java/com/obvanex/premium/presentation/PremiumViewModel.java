package com.obvanex.premium.presentation;

import kotlin.Pair;
import org.joda.time.PeriodType;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.Store;

import analytics.Analytics;
import analytics.Event;
import analytics.PurchaseErrorEvent;
import analytics.PurchaseSuccessEvent;

import data.Repository;

import resources.ResourceReader;

import time.Clock;
import time.DeviceClock;

import premium.EmitEventJob;
import premium.FlowError;
import premium.FlowIdle;
import premium.FlowReady;
import premium.PremiumInitJob;
import premium.PremiumLoaded;
import premium.PremiumLoading;
import premium.Subscription;

import tracking.Tracker;

import tuples.Pair;

import io.fendador.structured.R;

import java.util.Date;
import java.util.Map;

import collections.Collections;
import collections.Maps;

import flows.StateFlows;

import stateflow.EventFlow;

import coroutines.ViewModelScopes;

import errors.UnexpectedValueException;

import util.Utils;

/**
 * Screen state lives in two flows: uiState starts as PremiumLoading and flowState as FlowIdle.
 */
public final class PremiumViewModel extends ViewModel {

    public final Repository repository;

    public final Repository syncRepository;

    public final SharedPreferences preferences;

    public final ResourceReader readResource;

    public final Clock dateFormatter;

    public final Tracker analytics;

    public final EventFlow uiState;

    public final EventFlow flowState;

    public final Map<PackageType, Integer> titleRes;

    public final Map<PackageType, Integer> footnoteRes;

    public final Map<PackageType, Integer> priceRes;

    public final Map<PackageType, Integer> offerInfoRes;

    /**
     * Only preferences, readResource and analytics are null-checked; repository, syncRepository
     * and dateFormatter are stored unchecked.
     */
    public PremiumViewModel(Repository repository, Repository syncRepository, SharedPreferences preferences, ResourceReader readResource, DeviceClock dateFormatter, Analytics analytics) {
        Utils.checkNotNull("preferences", preferences);
        Utils.checkNotNull("readResource", readResource);
        Utils.checkNotNull("analytics", analytics);
        this.repository = repository;
        this.syncRepository = syncRepository;
        this.preferences = preferences;
        this.readResource = readResource;
        this.dateFormatter = dateFormatter;
        this.analytics = analytics;
        
        EventFlow create = StateFlows.create(PremiumLoading.INSTANCE);
        this.uiState = create;
        this.flowState = StateFlows.create(FlowIdle.INSTANCE);
        
        this.titleRes = Maps.mapOf(new Pair[]{new Pair(PackageType.MONTHLY, Integer.valueOf(R.string.sales_card_monthly_title)), new Pair(PackageType.ANNUAL, Integer.valueOf(R.string.sales_card_yearly_title)), new Pair(PackageType.LIFETIME, Integer.valueOf(R.string.sales_card_lifetime_title))});
        this.footnoteRes = Maps.mapOf(new Pair[]{new Pair(PackageType.MONTHLY, Integer.valueOf(R.string.sales_card_monthly_footnote)), new Pair(PackageType.ANNUAL, Integer.valueOf(R.string.sales_card_yearly_footnote)), new Pair(PackageType.LIFETIME, Integer.valueOf(R.string.sales_card_lifetime_footnote))});
        this.priceRes = Maps.mapOf(new Pair[]{new Pair(PackageType.MONTHLY, Integer.valueOf(R.string.sales_card_monthly_price)), new Pair(PackageType.ANNUAL, Integer.valueOf(R.string.sales_card_yearly_price)), new Pair(PackageType.LIFETIME, Integer.valueOf(R.string.sales_card_lifetime_price))});
        // There is no LIFETIME entry here, unlike the other three maps, so a lifetime lookup
        // yields null.
        this.offerInfoRes = Maps.mapOf(new Pair[]{new Pair(PackageType.MONTHLY, Integer.valueOf(R.string.pro_monthly_offer_info)), new Pair(PackageType.ANNUAL, Integer.valueOf(R.string.pro_yearly_offer_info))});

        // Launched last so every field is assigned before the init job can read it.
        ViewModelScopes.launch(ViewModelScopes.viewModelScope(this), null, 0, new PremiumInitJob(this, null), 3);
    }

    public final void sendEvent(Event event) {
        ViewModelScopes.launch(ViewModelScopes.viewModelScope(this), null, 0, new EmitEventJob(this, event, null), 3);
    }

    /**
     * Returns null when no entitlement is active; with several active, only the first from
     * values() is used.
     */
    public final Subscription toSubscription(CustomerInfo customerInfo) {
        if (!customerInfo.getEntitlements().getActive().isEmpty()) {
            EntitlementInfo next = (EntitlementInfo) Collections.first(customerInfo.getEntitlements().getActive().values());
            String identifier = next.getIdentifier();
            String productPlanIdentifier = next.getProductPlanIdentifier();
            String productIdentifier = next.getProductIdentifier();
            // Used only when neither the plan nor the product identifier maps to a name.
            int unknownRes = R.string.unknown;
            // Prefer the plan identifier, then the product identifier
            Integer nameRes = Utils.productNameRes(productPlanIdentifier);
            if (nameRes == null) {
                nameRes = Utils.productNameRes(productIdentifier);
                if (nameRes == null) {
                    nameRes = Integer.valueOf(unknownRes);
                }
            }
            int intValue = nameRes.intValue();
            PeriodType periodType = next.getPeriodType();
            Utils.checkNotNull("<this>", periodType);
            int periodRes = R.string.sales_period_normal;
            // NORMAL keeps the default label; any period type not listed throws, so new enum
            // values must be added here.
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
                    throw new UnexpectedValueException(0);
            }
            // The field is typed Clock, but the constructor only accepts a DeviceClock, so this
            // cast holds.
            DeviceClock formatter = (DeviceClock) this.dateFormatter;
            Date originalPurchaseDate = next.getOriginalPurchaseDate();
            String format = formatter.format(originalPurchaseDate);
            String format2 = formatter.format(next.getLatestPurchaseDate());
            Date expirationDate = next.getExpirationDate();
            // Stays null when the entitlement has no expiration date.
            String str = null;
            if (expirationDate != null) {
                str = formatter.format(expirationDate);
            }
            boolean willRenew = next.getWillRenew();
            Store store = next.getStore();
            Utils.checkNotNull("<this>", store);
            String storeName;
            // Any store other than these two is shown as "Unknown Store".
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
     * A user cancellation changes no state and sends no event; the user id falls back to
     * "Invalid".
     */
    public final void onPurchaseError(PurchasesError purchasesError, boolean userCancelled) {
        Utils.checkNotNull("error", purchasesError);
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString("user_id", "Invalid");
        if (string == null) string = "Invalid";
        if (!userCancelled) {
            EventFlow flowState = this.flowState;
            // Retry until the state update is applied
            Object current;
            do {
                current = flowState.getValue();
            } while (!flowState.compareAndSet(current, new FlowError(purchasesError.getMessage())));
            
            sendEvent(new PurchaseErrorEvent(string, purchasesError.getMessage()));
        }
    }

    /**
     * Unlike the error path, a missing user id falls back to an empty string here.
     */
    public final void onCustomerInfoReceived(CustomerInfo customerInfo) {
        Utils.checkNotNull("customerInfo", customerInfo);
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString("user_id", "");
        if (string == null) string = "";
        if (!customerInfo.getEntitlements().getActive().isEmpty()) {
            // Never null here, because the same active-entitlement check has just passed.
            Subscription subscription = toSubscription(customerInfo);
            EventFlow mutableStateFlow = this.uiState;
            Object current;
            do {
                current = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(current, new PremiumLoaded(subscription, string)));
            // flowState becomes ready only after uiState already holds the loaded subscription.
            EventFlow flowState = this.flowState;
            Object currentFlow;
            do {
                currentFlow = flowState.getValue();
            } while (!flowState.compareAndSet(currentFlow, new FlowReady()));
            
        }
        // Sent even when no entitlement is active and neither state was changed.
        sendEvent(new PurchaseSuccessEvent(customerInfo.getOriginalAppUserId()));
    }
}
