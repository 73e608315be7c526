/*
 * Continuation frame for TaskDispatcher2.loadOfferPrice: each resume stores the value, sets the
 * top bit of label, and calls that method again with this frame.
 */
package unnamed;

public final class ResumeContinuation2 extends SuspendFrame {
    public final TaskDispatcher2 owner;
    public Object result;
    public int label;

    public ResumeContinuation2(TaskDispatcher2 dispatcher, SuspendFrame completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return TaskDispatcher2.loadOfferPrice(this.owner, this);
    }
}
