// Stand-in for a RevenueCat SDK purchase-query use case (billing service, not rebuilt): the
// stand-in queries no store, so a purchase result has nothing to update.
package com.revenuecat.purchases.google.usecase;

public final class a {

    public void d(Object purchaseResult, String userId) {
    }
}
