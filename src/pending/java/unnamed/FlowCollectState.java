/*
 * Continuation for FlowSubscriber.subscribe, with sharedFlow and cursor fields beside result and
 * label. invokeSuspend records the result, sets the high bit of label and re-enters subscribe with
 * itself.
 */
package unnamed;

public final class FlowCollectState extends aq1 {
    public SubscriptionSource sharedFlow;
    public BufferCursor cursor;
    public Object result;
    public int label;
    public final FlowSubscriber owner;

    public FlowCollectState(FlowSubscriber owner, aq1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.subscribe(this);
    }
}
