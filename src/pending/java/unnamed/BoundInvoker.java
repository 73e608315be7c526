/*
 * Captures the arguments for one renderTimelineCard call and replays them when invoked as a
 * two-argument function. invoke treats the first argument as the ComposerScope, ignores the second
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class BoundInvoker implements BinaryFunction {
    public final TimelineTaskViewEntity modifier;
    public final LayoutInfo layout;
    public final float density;
    public final String workStartTime;
    public final String workEndTime;
    public final boolean is24Hour;
    public final BinaryFunction content;

    public BoundInvoker(TimelineTaskViewEntity modifier, LayoutInfo layout, float density, String workStartTime, String workEndTime, boolean is24Hour, BinaryFunction content, int flags) {
        this.modifier = modifier;
        this.layout = layout;
        this.density = density;
        this.workStartTime = workStartTime;
        this.workEndTime = workEndTime;
        this.is24Hour = is24Hour;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerScope composer = (ComposerScope)p1;
        // The changed value comes from TimelineUiKt.interleaveBits on a constant on every call,
        // not from the caller.
        int changed = TimelineUiKt.interleaveBits(73);
        TimelineUiKt.renderTimelineCard(this.modifier, this.layout, this.density, this.workStartTime, this.workEndTime, this.is24Hour, this.content, composer, changed);
        return UnitValue.INSTANCE;
    }
}
