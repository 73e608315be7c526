/*
 * Holds the suspended state of a FlowOwner.collect call. The spilled fields keep its locals across
 * a suspension, label records the resume point and result receives the value the call resumes
 * with. invokeSuspend re-enters collect with this object and null for the other arguments.
 */
package unnamed;

public final class SuspendingOwnerContinuation extends ContinuationImpl {
    public FlowOwner spilledOwner;
    public StateStore spilledStore;
    public ScopeHandle spilledScope;
    public LockHandle spilledLock;
    public Object spilledValue;
    public ResultSlot spilledSlot;
    public ValueSource spilledSource;
    public int spilledIndex;
    public Object result;
    public int label;
    public final FlowOwner owner;

    public SuspendingOwnerContinuation(FlowOwner owner, ContinuationImpl continuation) {
        super(continuation);
        // The owner is kept so each resumption re-enters collect on the same FlowOwner.
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return FlowOwner.collect(owner, null, null, null, null, null, null, this);
    }
}
