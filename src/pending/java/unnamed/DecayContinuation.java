/*
 * Continuation that holds the state for resuming ComposeUtil.firstOrThrow: the animation, the
 * scope, the last result and a label.
 */
package unnamed;

public final class DecayContinuation extends Continuation2 {
    public AnimationState animation;
    public DecayScope scope;
    public Object result;
    public int label;
    public DecayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering firstOrThrow with this continuation.
        this.label |= Integer.MIN_VALUE;
        return ComposeUtil.firstOrThrow(null, this);
    }
}
