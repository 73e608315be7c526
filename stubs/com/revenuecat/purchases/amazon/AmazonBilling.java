// Stand-in for the RevenueCat SDK's Amazon store billing (billing service, not rebuilt): there is
// no store connection to run.
package com.revenuecat.purchases.amazon;

public final class AmazonBilling {

    public static void a(AmazonBilling billing) {
    }
}
