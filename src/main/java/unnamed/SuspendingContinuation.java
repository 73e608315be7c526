/*
 * Holds resumption state for the suspending TaskSyncHandler.loadRecord. invokeSuspend saves the
 * incoming result and sets the sign bit of label. It then re-enters loadRecord with null arguments
 * and this continuation, so the call resumes from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public final TaskSyncHandler this$0;
    public Task task;
    public TaskSyncHandler handler;
    public int label;
    public Object result;

    public SuspendingContinuation(TaskSyncHandler $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRecord(null, null, this);
    }
}
