// Stand-in for the crash reporting service's lazy value holder (minified name): a() computes the
// value on first use and then returns that same value.
package io.sentry.util;

import java.util.concurrent.Callable;

public final class e {
    private final Callable<?> factory;
    private Object value;
    private boolean computed;

    public e(Callable<?> factory) {
        this.factory = factory;
    }

    public synchronized Object a() {
        if (!computed) {
            try {
                value = factory.call();
            } catch (Exception error) {
                throw new IllegalStateException(error);
            }
            computed = true;
        }
        return value;
    }
}
