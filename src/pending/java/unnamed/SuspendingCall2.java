/*
 * Continuation for RemoteExecutor.execute: invokeSuspend saves the resumed value, sets bit 31 of
 * label and re-enters owner.execute with null arguments and this continuation.
 */
package unnamed;

public final class SuspendingCall2 extends Continuation2 {

    public StateHolder holder;
    public Object result;

    public int label;

    public final RemoteExecutor owner;

    public SuspendingCall2(RemoteExecutor executor, Continuation completion) {
        super(completion);
        owner = executor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        return this.owner.execute(null, null, null, this);
    }
}
