/*
 * Forwards its stored arguments, together with the composer passed in as the first invocation
 * argument, to one of two render functions. Mode 0 calls CardHeader, and any other mode calls
 * renderTaskResponse. The second invocation argument is cast to Number, but its value is not used.
 */
package unnamed;

public final class DelegatingComposableLambda extends LambdaBase implements SuspendFunction2 {
    public final long changedBits;
    public final int flags;
    public final int mode;
    public final SuspendFunction2 content;
    public final Object value;

    /**
     * The last argument becomes mode, and i becomes the flags that are forwarded on each call.
     */
    public DelegatingComposableLambda(long j, Object obj, SuspendFunction2 suspendFunction2, int i, int i2) {
        super(2);
        this.mode = i2;
        this.changedBits = j;
        this.value = obj;
        this.content = suspendFunction2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        long j = this.changedBits;
        int i2 = this.flags;
        SuspendFunction2 suspendFunction2 = this.content;
        Object obj3 = this.value;
        te8 unit = te8.a;
        switch (i) {
            case 0:
                ComposerScope composerScope = (ComposerScope) obj;
                ((Number) obj2).intValue();
                // The lowest bit is set on the flags before forwarding, so stored flags of 6
                // arrive as 7. The same rule applies in the other branch.
                ComposeHelpersKt.CardHeader(j, (CardHeaderInfo) obj3, (ComposeLambda) suspendFunction2, composerScope, i2 | 1);
                return unit;
            default:
                ComposerScope composerScope2 = (ComposerScope) obj;
                ((Number) obj2).intValue();
                TaskResponseScreen.renderTaskResponse(i2 | 1, j, composerScope2, suspendFunction2, (TaskResponse) obj3);
                return unit;
        }
    }
}
