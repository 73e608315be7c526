/*
 * A future that forwards every call to an inner kk0 and holds its completer only through a weak
 * reference. Waiting, listeners, isDone and toString pass straight through. When cancel succeeds
 * and the completer is still reachable, cancel also clears the completer's a and b fields and
 * calls k(null) on its c. Whether the future is cancelled is judged from the delegate's m field.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompletableFutureWrapper implements gf4 {
    public final kk0 delegate = new kk0(this);
    /**
     * The weak reference does not keep the completer alive, so get() here may return null once it
     * has been collected.
     */
    public final WeakReference owner;

    public CompletableFutureWrapper(ik0 completer) {
        this.owner = new WeakReference<>(completer);
    }

    @Override
    public final void a(Runnable runnable, Executor executor) {
        this.delegate.a(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        ik0 completer = (ik0) this.owner.get();
        boolean zCancel = this.delegate.cancel(z);
        // The completer is touched only when this call actually cancelled the delegate. A failed
        // cancel or a collected completer leaves it alone.
        if (zCancel && completer != null) {
            completer.a = null;
            completer.b = null;
            completer.c.k(null);
        }
        return zCancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancelled means the delegate's m field holds an s1 instance.
        return this.delegate.m instanceof s1;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
