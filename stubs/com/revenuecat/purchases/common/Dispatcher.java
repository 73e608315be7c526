// Stand-in for the RevenueCat SDK's task dispatcher (billing service, not rebuilt): an error
// handed on is thrown again.
package com.revenuecat.purchases.common;

public final class Dispatcher {

    public static void b(Throwable error) {
        throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }
}
