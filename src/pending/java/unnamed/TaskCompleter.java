/*
 * Completes a single TaskSource once, with either a result or an exception. Only the first call
 * wins: under the source's lock it marks the source done and stores the value, and any later call
 * returns without notifying. The listener is notified outside the lock.
 */
package unnamed;

public final class TaskCompleter {
    public final TaskSource completionSource = new TaskSource();

    public final void setException(Exception e) {
        TaskSource source = this.completionSource;
        source.getClass();
        // A null exception is rejected before the lock is taken, so the source cannot be completed
        // with a null exception.
        Intrinsics2.checkNotNullWithMessage("Exception must not be null", e);
        synchronized (source.lock) {
            if (source.done) {
                return;
            }
            source.done = true;
            source.exception = e;
        }
        CompletionListener cl = (CompletionListener) source.listener;
        cl.notifyCompletion(source);
    }

    public final void setResult(Object obj) {
        TaskSource source = this.completionSource;
        synchronized (source.lock) {
            if (source.done) {
                return;
            }
            source.done = true;
            source.result = obj;
        }
        CompletionListener cl = (CompletionListener) source.listener;
        cl.notifyCompletion(source);
    }
}
