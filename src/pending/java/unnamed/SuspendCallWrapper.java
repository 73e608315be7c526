/*
 * Resume state for a suspending Delegate.execute call, holding its frame, result and label between
 * suspensions.
 */
package unnamed;

public final class SuspendCallWrapper extends Continuation2 {
    public final Delegate delegate;
    public Frame frame;
    public Object result;
    public int label;

    public SuspendCallWrapper(Delegate delegate, Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its top bit, then re-enters execute with null arguments and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, null, this);
    }
}
