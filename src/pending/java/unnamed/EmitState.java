/*
 * Continuation for SharingCollector.emit: invokeSuspend stores the resumed result, sets the high
 * bit of label and calls emit again with this object.
 */
package unnamed;

public final class EmitState extends aq1 {
    public Object result;
    public int label;
    public final SharingCollector collector;

    public EmitState(SharingCollector collector, Continuation4 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
