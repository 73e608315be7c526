// Stand-in for the RevenueCat SDK's pending-transaction sync (billing service, not rebuilt): the
// stand-in completes no purchase, so no transaction is ever pending.
package com.revenuecat.purchases;

import kotlin.jvm.functions.Function1;

public final class PostPendingTransactionsHelper {

    public static void a(PostPendingTransactionsHelper helper, String appUserId, boolean isRestore, Function1 callback) {
    }
}
