/*
 * Resumption object for SyncManager2.restartIfIdle that keeps the resumed result, its step label
 * and a pending Mutex; invokeSuspend sets label's sign bit and re-enters restartIfIdle with
 * itself.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public Object result;
    public int label;
    public Mutex pendingFlow;
    public final SyncManager2 owner;

    public StateMachineContinuation(SyncManager2 syncManager2, Continuation2 completion) {
        super(completion);
        this.owner = syncManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.restartIfIdle(this);
    }
}
