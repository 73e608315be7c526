/*
 * Resumption state for the suspending ei1.a call: on resume it stores the result, sets the sign
 * bit of label, and calls ei1.a again with the owner, a null argument and itself.
 */
package unnamed;

public final class StateContinuation2 extends aq1 {
    public int label;
    public ei1 receiver;
    public y63 element;
    public MutexOwner mutex;
    public Object result;
    public final ei1 owner;

    public StateContinuation2(ei1 owner, aq1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ei1.a(this.owner, null, this);
    }
}
