/*
 * Two-argument callback that renders TextFieldComposable.content with the captured action and
 * flag, passing the stored changed and defaults values through.
 */
package unnamed;

public final class FlaggedContentLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean flag;
    public final Action action;
    public final int changed;
    public final int defaults;

    public FlaggedContentLambda(int i, int i2, Action bookmarkToggleUseCase, boolean z) {
        super(2);
        this.flag = z;
        this.action = bookmarkToggleUseCase;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The changed value gets its lowest bit set before interleaveBits; the second argument is
        // only unboxed, and its value is unused.
        TextFieldComposable.content(TimelineUiKt.interleaveBits(this.changed | 1), this.defaults,
                (ComposerScope) obj,
                this.action,
                this.flag);
        return Unit.INSTANCE;
    }
}
