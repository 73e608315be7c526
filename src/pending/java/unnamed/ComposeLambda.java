/*
 * A two-argument composable callback that draws one of two layouts depending on mode: mode 0 draws
 * a LabeledBox from a Style and a wrapped content lambda, and any other mode draws a
 * WidgetSizeItem from a SizeSpec. The first argument is the composer; the second is read as a
 * number and ignored.
 */
package unnamed;

public final class ComposeLambda extends LambdaBase implements TwoArgFunction {
    public final Object arg;
    public final TwoArgFunction content;
    public final int flags;
    public final int mode;
    public final long offset;

    public ComposeLambda(long j, Object obj, TwoArgFunction content, int flags, int mode) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.mode = mode;
        this.offset = j;
        this.arg = obj;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                Style style = (Style) this.arg;
                ComposableLambdaWrapper content = (ComposableLambdaWrapper) this.content;
                // flags | 1 forces the lowest bit on, so flags 6 reaches LabeledBox as 7; in this
                // mode arg must be a Style and content a ComposableLambdaWrapper, or the casts
                // throw.
                TaskUtils.LabeledBox(this.offset, style, content, composer, flags | 1);
                break;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                SizeSpec sizeSpec = (SizeSpec) this.arg;
                TwoArgFunction content2 = this.content;
                ComposeHelpers.WidgetSizeItem(flags | 1, this.offset, composer2, content2, sizeSpec);
                break;
        }
        return unit;
    }
}
