/*
 * Continuation frame for SuspendOwner. invokeSuspend stores the incoming result, marks the label,
 * and re-enters owner.resume with this same frame.
 */
package unnamed;

public final class SuspendContinuation extends aq1 {
    public final SuspendOwner owner;

    public Object result;

    public int label;

    public SuspendContinuation(SuspendOwner suspendOwner, aq1 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
