/*
 * A FutureTransform whose fallback returns another future. applyTransform passes the failure cause
 * to AsyncFallback.apply and rejects a null result through ReceiptParser.checkNotNull, with a
 * message naming the fallback. setResult then hands that future to setFuture, so the outcome
 * follows it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncFunctionFuture
extends FutureTransform {

    @Override
    public final Object applyTransform(Object object, Throwable cause) {
        AsyncFallback fallback = (AsyncFallback)object;
        ListenableFuture apply = fallback.apply(cause);
        ReceiptParser.checkNotNull(apply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", fallback);
        return apply;
    }

    @Override
    public void setResult(Object object) {
        setFuture((ListenableFuture)object);
    }

    public AsyncFunctionFuture(ListenableFuture future, Class exceptionType, Object fallback) {
        super(future, exceptionType, fallback);
    }
}
