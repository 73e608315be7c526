/*
 * Resumption frame for a suspended CallExecutor.execute call: invokeSuspend stores the resumed
 * value, sets the sign bit of label, and re-enters execute with this frame.
 */
package unnamed;

public final class CallContinuation extends Continuation2 {
    public CallHandle L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CallExecutor this$0;

    public CallContinuation(CallExecutor executor, Continuation2 continuation) {
        super(continuation);
        this.this$0 = executor;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(false, this);
    }
}
