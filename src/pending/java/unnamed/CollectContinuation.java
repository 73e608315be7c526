/*
 * Continuation for CollectableFlow.collect that stores the resume result and label between
 * suspensions.
 */
package unnamed;

public final class CollectContinuation extends Continuation {
    public Object result;
    public int label;
    public Object value;
    public final CollectableFlow this$0;

    public CollectContinuation(CollectableFlow flow, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
