/*
 * Resumes RetryingCollector.collect. It stores the resumed result, sets the top bit of label, and
 * calls collect again with itself and null for the other two arguments.
 */
package unnamed;

import java.util.List;

public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public SyncResult owner;
    public List collected;
    public final RetryingCollector flow;

    public RetryContinuation2(RetryingCollector flow, Continuation4 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.collect(null, null, this);
    }
}
