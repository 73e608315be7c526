// Stand-in for the RevenueCat SDK's purchase query (billing service, not rebuilt): the stand-in
// queries no store, so a query result has nothing to deliver.
package com.revenuecat.purchases.google.usecase;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueryPurchasesByTypeUseCase {

    public static void a(AtomicBoolean done, QueryPurchasesByTypeUseCase useCase, String productType, Date requestDate, Object listener, Object billingResult, List purchases) {
    }
}
