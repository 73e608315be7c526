package unnamed;

import android.util.Log;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.Purchases;

import java.time.Instant;
import java.util.Date;
import java.util.Set;

/**
 * Holds the latest SubscriptionState and mirrors it into two flows. Each change to state is made
 * under this object's lock and followed by publishState.
 */
public final class SubscriptionManager {

    public final RePreferences refreshStatus;
    public final hn0 scope;
    public final PremiumOverride billing;
    public gl8 statusJob;
    /**
     * Raised by every refresh and every customer-info update. refresh hands its new value to the
     * fetch task.
     */
    public long generation;

    // The entire state object
    public SubscriptionState state;

    // Flows for different types of state
    public final em8 _proStateFlow;
    public final c37 proState;

    public final em8 _recurringStateFlow;
    public final c37 recurringState;

    public SubscriptionManager(RePreferences refreshStatus, PremiumOverride billing, lr1 dispatcher) {
        hn0 scope = onb.h(oya.N(
                mi3.k(),
                dispatcher
        ));

        this.refreshStatus = refreshStatus;
        this.billing = billing;
        this.scope = scope;

        this.state = new SubscriptionState(59);
        this._proStateFlow = fm8.a(new SubscriptionState(59));
        this.proState = new c37(_proStateFlow);
        this._recurringStateFlow = fm8.a(new SubscriptionState(59));
        this.recurringState = new c37(_recurringStateFlow);

        Log.d("SubscriptionManager", "Initializing SubscriptionManager");
        // The flow task and the listener are attached before the first refresh, so an update
        // arriving during start-up is still applied.
        lj4.B(this.scope, null, null, new FlowTask(this, null, 2), 3);
        Purchases.Companion.getSharedInstance().setUpdatedCustomerInfoListener(new CustomerInfoListener(this));
        this.refresh();
    }

    public final void refresh() {
        synchronized (this) {
            Log.d("SubscriptionManager", "Fetching current pro status...");
            // Any earlier fetch is cancelled first, so only the newest fetch remains attached to
            // statusJob.
            fo4 previousJob = this.statusJob;
            if (previousJob != null) {
                previousJob.l(null);
            }
            long requestGeneration = this.generation + 1;
            this.generation = requestGeneration;

            // Sets the flag to true and clears the error, then publishes before the fetch starts.
            // Listeners see this state while the fetch runs.
            this.state = SubscriptionState.copyWithFlags(this.state, true, null);
            publishState();

            // The job is created LAZY and started only after it is stored, so statusJob already
            // refers to it when its body begins.
            this.statusJob = lj4.B(this.scope, null, vr1.LAZY, new FetchProStatus(this, requestGeneration, null, 2), 1);

            statusJob.start();
        }
    }

    /**
     * Each loop retries its compare-and-set until it succeeds. Both flows end up holding the same
     * state object.
     */
    public final void publishState() {
        Object value;
        do {
            value = _proStateFlow.getValue();
        } while (!_proStateFlow.h(value, state));
        do {
            value = _recurringStateFlow.getValue();
        } while (!_recurringStateFlow.h(value, state));
    }

    // Applies a CustomerInfo update; a null value is recorded as an error in the state.
    public final synchronized void onCustomerInfo(CustomerInfo customerInfo) {
        // Raising the generation and cancelling the pending fetch makes this pushed update win
        // over a refresh that is still in flight.
        this.generation++;
        fo4 previousJob = this.statusJob;
        if (previousJob != null) {
            previousJob.l(null);
        }
        this.statusJob = null;

        if (customerInfo == null) {
            // Entitlements and details from the previous state are kept. Only the flag is cleared
            // and the error recorded.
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
        EntitlementInfo proEntitlement = customerInfo.getEntitlements().getActive().get("pro");
        if (proEntitlement != null) {
            Date expirationDate = proEntitlement.getExpirationDate();
            Instant expiresAt = (expirationDate != null) ? expirationDate.toInstant() : null;
            boolean isTrial = proEntitlement.getPeriodType() == PeriodType.TRIAL;
            SubscriptionKind kind;
            // A missing expiration date means lifetime. Otherwise the billing period comes from
            // the plan identifier, then the product identifier, and falls back to UNKNOWN.
            if (expiresAt == null) {
                kind = SubscriptionKind.LIFETIME;
            } else {
                SubscriptionKind planKind = AppHelpers.parseBillingPeriod(proEntitlement.getProductPlanIdentifier());
                if (planKind == null) {
                    planKind = AppHelpers.parseBillingPeriod(proEntitlement.getProductIdentifier());
                }
                kind = (planKind != null) ? planKind : SubscriptionKind.UNKNOWN;
            }
            details = new ProDetails(isTrial, kind, expiresAt, proEntitlement.getWillRenew());
        }

        // The flag is false and the error is null, which ends any loading state set by refresh.
        this.state = new SubscriptionState(status.isPro, status.canUseRecurring, false, null, activeEntitlements, details);
    }
}
