/*
 * Holds the suspended state of TaskSyncHandler.loadMore as a Kotlin coroutine continuation. L$0,
 * L$1 and label keep locals and the resume point, and invokeSuspend re-enters loadMore with the
 * stored result.
 */
package unnamed;

public final class LoadMoreContinuation extends aq1 {
    public TaskSyncHandler L$0;
    public za9 L$1;
    public Object result;
    public int label;
    public final TaskSyncHandler this$0;

    public LoadMoreContinuation(TaskSyncHandler taskSyncHandler, aq1 completion) {
        super(completion);
        this.this$0 = taskSyncHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMore(null, this);
    }
}
