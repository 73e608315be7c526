// Stand-in for the crash reporting transport's count latch (minified name): the state counts the
// events still to be sent; a shared acquire passes once it is zero, each release counts one down.
package io.sentry.transport;

import java.util.concurrent.locks.AbstractQueuedSynchronizer;

public final class p extends AbstractQueuedSynchronizer {
    @Override
    protected int tryAcquireShared(int ignored) {
        return getState() == 0 ? 1 : -1;
    }

    @Override
    protected boolean tryReleaseShared(int ignored) {
        while (true) {
            int count = getState();
            if (count == 0) {
                return false;
            }
            if (compareAndSetState(count, count - 1)) {
                return count == 1;
            }
        }
    }
}
