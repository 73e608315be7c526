/*
 * Suspend lambda that turns an int and a Boolean into a DayLabel. Each invoke builds a fresh
 * instance holding the two values in label and flag and runs its body at once. The body rethrows a
 * failure result before building the DayLabel.
 */
package unnamed;

public final class IndexedFlagContinuation extends SuspendLambda implements SuspendPair {
    public int label;
    public boolean flag;

    public IndexedFlagContinuation(final int arity, final Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(final Object n, final Object o, final Object o2) {
        final int intValue = ((Number) n).intValue();
        final boolean booleanValue = (Boolean) o;
        // A new instance per call leaves the receiver's fields untouched.
        final IndexedFlagContinuation indexedFlagContinuation = new IndexedFlagContinuation(3, (Continuation) o2);
        indexedFlagContinuation.label = intValue;
        indexedFlagContinuation.flag = booleanValue;
        return indexedFlagContinuation.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int label = this.label;
        ResultHelpers.throwOnFailure(o);
        return new DayLabel(new Integer(label), this.flag);
    }
}
