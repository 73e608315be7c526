/*
 * Continuation frame owned by a SharedTaskSyncer. On resumption, invokeSuspend stores the result,
 * sets the top bit of label and calls back into dispatch with null arguments and this frame.
 */
package unnamed;

public final class DispatchContinuation extends ContinuationFrame {
    public ValueHolder4 cursor;
    public Object result;
    public PendingTask left;
    public PendingTask right;
    public final SharedTaskSyncer owner;
    public int label;

    public DispatchContinuation(SharedTaskSyncer sharedTaskSyncer, ContinuationFrame continuation) {
        super(continuation);
        this.owner = sharedTaskSyncer;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, null, this);
    }
}
