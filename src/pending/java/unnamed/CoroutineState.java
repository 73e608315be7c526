/*
 * Continuation frame for SuspendOperations.perform that keeps its last result, its resume label
 * and the spilled locals L$0–L$8 across suspension points.
 */
package unnamed;

public final class CoroutineState extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Callback2 L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the usual Kotlin convention that marks this frame
        // as being resumed rather than freshly called.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.perform(null, null, null, null, null, this);
    }
}
