/*
 * Continuation whose fields keep the fling host, offsets, velocity collector and label across
 * suspension; on resume it stores the result and re-enters FlingHost.update with itself as the
 * only non-default argument.
 */
package unnamed;

public final class SuspendStateMachineAlt extends ContinuationBase {
    public int label;
    public FlingHost host;
    public AnimatedOffset source;
    public ScrollVelocity collector;
    public AnimatedOffset target;
    public Object result;

    public SuspendStateMachineAlt(Continuation4 objects) {
        super(objects);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return FlingHost.update(null, null, null, null, 0L, this);
    }
}
