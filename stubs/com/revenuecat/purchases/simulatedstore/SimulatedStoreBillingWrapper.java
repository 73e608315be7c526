// Stand-in for the RevenueCat SDK's simulated store billing (billing service, not rebuilt): there
// is no store connection to run.
package com.revenuecat.purchases.simulatedstore;

public final class SimulatedStoreBillingWrapper {

    public static void a(SimulatedStoreBillingWrapper wrapper) {
    }
}
