/*
 * Keeps one SubscriptionState as the app's subscription status and mirrors it into two read-only
 * StateFlows. Changes come from two places. refresh launches a FetchProStatus coroutine tagged
 * with a new generation number. onCustomerInfo builds state from a CustomerInfo received through
 * handle. Both run under this object's monitor, cancel any pending fetch and raise generation, so
 * only the newest fetch holds the current number. Each change replaces state and then calls
 * publishState.
 */
package unnamed;

import android.util.Log;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.Purchases;

import java.time.Instant;
import java.util.Date;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SubscriptionManager implements StartupTask, CustomerInfoHandler {

    public final PageRepository refreshStatus;
    public final CoroutineScope scope;
    public final PremiumOverride billing;
    /**
     * The pending fetch, if any. refresh replaces it and onCustomerInfo cancels and clears it,
     * both while holding the monitor.
     */
    public Job statusJob;
    /**
     * Starts at 0. The constructor's refresh makes it 1, and a second refresh hands 2 to its fetch
     * while the cancelled first fetch keeps 1.
     */
    public long generation;

    // The entire state object
    public SubscriptionState state;

    // Flows for different types of state
    public final MutableStateFlow _proStateFlow;
    public final StateFlow proState;

    public final MutableStateFlow _recurringStateFlow;
    public final StateFlow recurringState;

    public SubscriptionManager(PageRepository refreshStatus, PremiumOverride billing, CoroutineDispatcher dispatcher) {
        // A SupervisorJob lets one child coroutine fail without cancelling the scope or its
        // siblings, such as the override watch.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(
                dispatcher
        ));

        this.refreshStatus = refreshStatus;
        this.billing = billing;
        this.scope = scope;

        this.state = new SubscriptionState();
        this._proStateFlow = StateFlowKt.MutableStateFlow(new SubscriptionState());
        this.proState = FlowKt.asStateFlow(_proStateFlow);
        this._recurringStateFlow = StateFlowKt.MutableStateFlow(new SubscriptionState());
        this.recurringState = FlowKt.asStateFlow(_recurringStateFlow);

        Log.d("SubscriptionManager", "Initializing SubscriptionManager");
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProOverrideWatch(this));
        Purchases.Companion.getSharedInstance().setUpdatedCustomerInfoListener(new CustomerInfoListener(this));
        this.refresh();
    }

    /** The application's purchases sync at start: the pro status is fetched again. */
    @Override
    public final Object run(Continuation continuation) {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        synchronized (this) {
            Log.d("SubscriptionManager", "Fetching current pro status...");
            Job previousJob = this.statusJob;
            if (previousJob != null) {
                // Cancels the earlier fetch so that it gives way to this one; cancel(null) uses
                // the default cause.
                previousJob.cancel(null);
            }
            long requestGeneration = this.generation + 1;
            this.generation = requestGeneration;

            // The copy sets the flag to true with a null error and is published before the fetch
            // starts, so collectors see it at once.
            this.state = SubscriptionState.copyWithFlags(this.state, true, null);
            publishState();

            // A LAZY job is stored in statusJob before its body can run; start then begins it on
            // the scope's dispatcher.
            this.statusJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new FetchProStatus(this, requestGeneration));

            statusJob.start();
        }
    }

    public final void publishState() {
        Object value;
        do {
            value = _proStateFlow.getValue();
        } while (!_proStateFlow.compareAndSet(value, state));
        do {
            value = _recurringStateFlow.getValue();
        } while (!_recurringStateFlow.compareAndSet(value, state));
    }

    /** The paywall's customer info, read or bought there, is applied as the billing service's update. */
    @Override
    public final void handle(CustomerInfo customerInfo) {
        onCustomerInfo(customerInfo);
    }

    // Applies a CustomerInfo update; a null value is recorded as an error in the state.
    public final synchronized void onCustomerInfo(CustomerInfo customerInfo) {
        // Raising generation without launching a fetch leaves any running fetch with an outdated
        // number, even before its cancellation takes effect.
        this.generation++;
        Job previousJob = this.statusJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.statusJob = null;

        if (customerInfo == null) {
            this.state = SubscriptionState.copyWithFlags(this.state, false, new IllegalStateException("CustomerInfo is null"));
            publishState();
            return;
        }

        // Builds the new state object from the customer info.
        processCustomerInfoUpdate(customerInfo);

        // Publish the state to all listeners.
        publishState();
    }

    // Contains the logic for processing a valid, non-null CustomerInfo object.
    private void processCustomerInfoUpdate(CustomerInfo customerInfo) {
        // Determine entitlement status from the valid customerInfo object.
        ResolvedStatus status = ProStatusMapper.resolveStatus(customerInfo);
        Set<String> activeEntitlements = status.activeEntitlements;

        Log.d("SubscriptionManager", "Processing CustomerInfo - Is Pro Active: " + status.isPro + ", Can Use Recurring Tasks: " + status.canUseRecurring + ", Active Entitlements: " + activeEntitlements);

        ProDetails details = null;
        // Only an active entitlement under the exact key "pro" yields details. Otherwise details
        // stays null, whatever status.isPro says.
        EntitlementInfo proEntitlement = customerInfo.getEntitlements().getActive().get("pro");
        if (proEntitlement != null) {
            Date expirationDate = proEntitlement.getExpirationDate();
            Instant expiresAt = (expirationDate != null) ? expirationDate.toInstant() : null;
            boolean isTrial = proEntitlement.getPeriodType() == PeriodType.TRIAL;
            SubscriptionKind kind;
            if (expiresAt == null) {
                kind = SubscriptionKind.LIFETIME;
            } else {
                // The plan identifier is tried first, and the product identifier only when the
                // plan gives null. If both give null, the kind is UNKNOWN.
                SubscriptionKind planKind = AppHelpers.parseBillingPeriod(proEntitlement.getProductPlanIdentifier());
                if (planKind == null) {
                    planKind = AppHelpers.parseBillingPeriod(proEntitlement.getProductIdentifier());
                }
                kind = (planKind != null) ? planKind : SubscriptionKind.UNKNOWN;
            }
            details = new ProDetails(isTrial, kind, expiresAt, proEntitlement.getWillRenew());
        }

        // The new object has the flag false and a null error, so a successful update replaces an
        // earlier error state.
        this.state = new SubscriptionState(status.isPro, status.canUseRecurring, false, null, activeEntitlements, details);
    }
}
