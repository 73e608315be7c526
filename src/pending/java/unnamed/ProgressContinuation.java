/*
 * Continuation for ProgressSuspend.progress that keeps a saved int, the resume result and the
 * label, and re-enters progress with zero arguments and itself.
 */
package unnamed;

public final class ProgressContinuation extends Continuation {
    public int savedInt;
    public Object result;
    public int label;
    public final ProgressSuspend this$0;

    public ProgressContinuation(ProgressSuspend wallpaperAnimator, Continuation continuation) {
        super(continuation);
        this.this$0 = wallpaperAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.progress(0, 0.0F, this);
    }
}
