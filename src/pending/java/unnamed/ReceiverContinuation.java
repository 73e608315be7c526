/*
 * Holds the resume point for TaskTimelineViewModel.process. invokeSuspend stores the incoming
 * result and sets the sign bit of label. It then calls process again with a null argument and this
 * object. The L$ and I$ fields are not set here.
 */
package unnamed;

public final class ReceiverContinuation extends Continuation2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int I$0;
    public int label;
    public Object result;
    public final TaskTimelineViewModel this$0;

    public ReceiverContinuation(TaskTimelineViewModel taskTimelineViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = taskTimelineViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
