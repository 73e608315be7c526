/*
 * Continuation for SuspendingService.execute. invokeSuspend saves the resumed result, sets the
 * sign bit of suspendState, and calls execute again with this object.
 */
package unnamed;

public final class SuspendingContinuationImpl extends b81 {
    public zu2 callback;
    public Object result;
    public int suspendState;
    public final SuspendingService owner;

    public SuspendingContinuationImpl(SuspendingService owner, a81 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
