/*
 * Restart lambda that replays a ThemeDefaults.ProgressIndicator call with the shape, enabled flag,
 * colors, checked flag, color, stroke width and modifier captured at construction.
 */
package unnamed;

public final class ProgressIndicatorLambda implements SuspendFunction2 {
    public final boolean $checked;
    public final long $color;
    public final ProgressColors $colors;
    public final boolean $enabled;
    public final float $strokeWidth;
    public final Shape $thumb;
    public final Modifier3 $track;
    public final int $$changed;

    public ProgressIndicatorLambda(Shape shape, boolean enabled, ProgressColors progressColors, boolean checked, long color, float strokeWidth, Modifier3 modifier3, int changed) {
        this.$thumb = shape;
        this.$enabled = enabled;
        this.$colors = progressColors;
        this.$checked = checked;
        this.$color = color;
        this.$strokeWidth = strokeWidth;
        this.$track = modifier3;
        this.$$changed = changed;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ThemeDefaults.ProgressIndicator(this.$thumb, this.$enabled, this.$colors, this.$checked, this.$color, this.$strokeWidth, this.$track, composer, TimelineUiKt.interleaveBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
