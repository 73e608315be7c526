/*
 * Resume state for TransformingCollector.emit. invokeSuspend stores the resumed result, sets
 * label's sign bit, and calls emit again with a null value and this object.
 */
package unnamed;

public final class EmitContinuation10 extends b81 {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuation10(TransformingCollector transformingCollector, a81 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
