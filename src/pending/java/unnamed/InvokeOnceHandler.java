/*
 * Wraps a handler in a single-shot completion node that passes the cancellation cause to the
 * handler at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CompletionNode {
    // The field name is looked up reflectively by the updater
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final rk3 handler;

    public InvokeOnceHandler(rk3 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isSingleShot() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // The 0-to-1 compare-and-set succeeds for only one caller, so repeated or racing
        // cancellations after the first skip the handler.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }
}
