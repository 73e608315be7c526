/*
 * Holds the suspended state of ScrollAnimator.scrollToIndexSmooth. The spilled fields keep its
 * locals, including indexes, offsets and float progress values, across a suspension. invokeSuspend
 * stores the resume value and re-enters the animator with this continuation and placeholder
 * arguments.
 */
package unnamed;

public final class SuspendingRenderContinuation extends ContinuationImpl {
    public ScrollTarget spilledTarget;
    public LayoutSnapshot spilledLayout;
    public LayoutDetails spilledDetails;
    public ItemDetails spilledItem;
    public int spilledIndex;
    public int spilledOffset;
    public int spilledCount;
    public float spilledStart;
    public float spilledDistance;
    public float spilledProgress;
    public Object result;
    public int label;

    public SuspendingRenderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed call reads this value from the continuation.
        this.result = result;
        // The sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return ScrollAnimator.scrollToIndexSmooth(null, 0, 0, null, this);
    }
}
