// Stand-in for the crash reporting service's lock helper (minified name): a() takes the lock and
// gives back what releases it on close.
package io.sentry.util;

import java.util.concurrent.locks.ReentrantLock;

public final class a {
    private final ReentrantLock lock = new ReentrantLock();

    public AutoCloseable a() {
        lock.lock();
        return lock::unlock;
    }
}
