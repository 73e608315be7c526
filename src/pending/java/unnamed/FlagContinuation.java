/*
 * Continuation for FlagOwner.process that stores the resumed result and the state label.
 */
package unnamed;

public final class FlagContinuation extends aq1 {
    public Object result;
    public int label;
    public final FlagOwner owner;

    public FlagContinuation(FlagOwner flagOwner, yp1 continuation) {
        super(continuation);
        this.owner = flagOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and process is re-entered with false and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(false, this);
    }
}
