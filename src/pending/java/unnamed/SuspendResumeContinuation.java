package unnamed;

/**
 * Holds the result and resume label so PageSource.load can continue a suspended call.
 */
public final class SuspendResumeContinuation extends ResumableContinuation {
    public Object result;
    public int label;
    public final PageSource owner;

    public SuspendResumeContinuation(PageSource owner, ResumableContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with this object, so load resumes from the saved label.
        return this.owner.load(this);
    }
}
