/*
 * Continuation frame for SuspendOwner.resume: invokeSuspend stores the incoming result, sets the
 * sign bit of suspendState, and calls resume again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends b81 {
    public Object result;
    public int suspendState;

    public SuspendContinuation5(SuspendOwner owner, b81 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object it) {
        result = it;
        suspendState |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }

    public Handler handler;
    public final SuspendOwner owner;
    public Frame frame;
}
