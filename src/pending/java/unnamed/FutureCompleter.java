/*
 * Completes a held future once, either with a result or, if the completer is garbage-collected
 * first, with a CompleterException carrying the tag. complete and finalize share future, fallback,
 * tag and completed. A successful complete clears the references, so finalize then does nothing.
 */
package unnamed;

public final class FutureCompleter {
    public FutureHolder future;
    public FallbackCallback fallback;
    public Object tag;
    public boolean completed;

    public final void complete(Object result) {
        this.completed = true;
        FutureHolder holder = this.future;
        if(holder != null) {
            DelegateFuture node = holder.node;
            // compareAndSetValue expects null as the unset state, so a null result is stored as
            // FutureImpl.NULL. If the value was already set, nothing is posted and the references
            // stay.
            Object value = result == null ? FutureImpl.NULL : result;
            if(FutureImpl.ATOMIC_HELPER.compareAndSetValue(node, null, value)) {
                FutureImpl.postComplete(node);
                this.tag = null;
                this.future = null;
                this.fallback = null;
            }
        }
    }

    @Override
    public final void finalize() {
        FutureHolder holder = this.future;
        if(holder != null) {
            FutureImpl f = holder.node;
            if(!f.isDone()) {
                CompleterException exception = new CompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: ".concat(String.valueOf(this.tag)), 4);
                FutureFailure failure = new FutureFailure(exception);
                if(FutureImpl.ATOMIC_HELPER.compareAndSetValue(f, null, failure)) {
                    FutureImpl.postComplete(f);
                }
            }
        }
        // The fallback is cancelled only when complete was never called.
        if(!this.completed) {
            FallbackCallback delegate = this.fallback;
            if(delegate != null) {
                delegate.cancel(null);
            }
        }
    }
}
