/*
 * Passes a FutureTask's outcome back to its BackgroundTask once the callable finishes. done()
 * reads the result and posts it through the task, unless the task's own cancelled flag is set.
 * Execution failures are raised again as runtime errors with the original cause.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    public final BackgroundTask task;

    public AsyncTaskFuture(BackgroundTask task, TaskCallable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    public final void done() {
        BackgroundTask task = this.task;
        AtomicBoolean mCancelled = task.cancelled;
        try {
            // get() does not block here, because done() runs only after the future has completed.
            Object result = get();
            if (!mCancelled.get()) {
                task.postResult(result);
                return;
            }
        } catch (InterruptedException e) {
            io.sentry.android.core.t0.a("AsyncTask", io.sentry.l5.WARNING, null, e);
            io.sentry.android.core.t0.b(io.sentry.p5.WARN, null, e);
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            RuntimeErrors.raise("An error occurred while executing doInBackground()", e.getCause());
            return;
        } catch (CancellationException e) {
            if (!mCancelled.get()) {
                task.postResult(null);
            }
        } catch (Throwable e) {
            RuntimeErrors.raise("An error occurred while executing doInBackground()", e);
            return;
        }
    }
}
