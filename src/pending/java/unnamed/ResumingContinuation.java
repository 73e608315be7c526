/*
 * Continuation for SharedTaskSyncer.sync: invokeSuspend stores the resumed result, sets label's
 * sign bit, and calls sync again with this same object.
 */
package unnamed;

public final class ResumingContinuation extends aq1 {
    public Object result;
    public int label;
    public final SharedTaskSyncer host;

    public ResumingContinuation(SharedTaskSyncer host, aq1 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.sync(this);
    }
}
