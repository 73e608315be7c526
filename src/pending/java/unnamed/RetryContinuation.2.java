/*
 * Continuation for RetryOwner.retry that holds the resumed result and the state label. The label's
 * sign bit is set before retry is re-entered with this object.
 */
package unnamed;

public final class RetryContinuation extends aq1 {
    public Object result;
    public int label;
    public final RetryOwner owner;

    public RetryContinuation(RetryOwner retryOwner, aq1 continuation) {
        super(continuation);
        this.owner = retryOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(this);
    }
}
