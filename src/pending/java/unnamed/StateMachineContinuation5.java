/*
 * Carries the state of ArrayProcessor.process across suspensions. The fields keep the array, its
 * position and its size. invokeSuspend stores the resumed result and re-enters process, passing
 * this object.
 */
package unnamed;

public final class StateMachineContinuation5 extends ContinuationImpl {
    public Element current;
    public Object[] elements;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final ArrayProcessor owner;

    public StateMachineContinuation5(ArrayProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the top bit leaves the lower label bits that track the resume point unchanged.
        label |= 0x80000000;
        return owner.process(null, this);
    }
}
