// Stand-in for the RevenueCat SDK's Google Play billing wrapper (billing service, not rebuilt).
// With no billing service there is no connection to start or retry; an error handed on is
// thrown again.
package com.revenuecat.purchases.google;

public final class BillingWrapper {

    public static void a(BillingWrapper wrapper) {
    }

    public static void f(BillingWrapper wrapper) {
    }

    public static void g(Throwable error) {
        throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }
}
