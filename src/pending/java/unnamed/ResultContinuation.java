/*
 * Holds resumption state for PageLoader2.syncTimeline. invokeSuspend records the result, sets the
 * sign bit of label and re-enters syncTimeline with this continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public final PageLoader2 this$0;
    public CollaborationTimelineDayKey dispatcher;
    public MutexOwner flow;
    public String key;
    public int label;
    public Object result;
    public int retryCount;
    public int attempt;

    public ResultContinuation(PageLoader2 $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = this.this$0.syncTimeline(null, this);
        // The suspension marker passes through unchanged; a completed value is wrapped in
        // FailureUtils before it is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new FailureUtils(obj);
    }
}
