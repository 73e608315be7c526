/*
 * Column-scope composable body for one timeline task. It first draws an icon group holding the
 * remembered title content, then a padded box holding the remembered label content for the same
 * task. Both pieces start from the root with applyClipShape and a DEFAULT LayoutMode element. The
 * second box's padding depends on the item's width.
 */
package unnamed;

public final class TimelineContent implements SuspendPair {
    public final long size;
    public final TimelineTaskViewEntity task;
    public final long color;
    public final SuspendFunction2 onAction;
    public final String title;
    public final ContentColors colors;
    public final float fraction;
    public final ContentColors secondaryColors;
    public final String label;

    public TimelineContent(long size, TimelineTaskViewEntity task, long color, SuspendFunction2 onAction, String title, ContentColors colors, float fraction, ContentColors secondaryColors, String label) {
        super();
        this.size = size;
        this.task = task;
        this.color = color;
        this.onAction = onAction;
        this.title = title;
        this.colors = colors;
        this.fraction = fraction;
        this.secondaryColors = secondaryColors;
        this.label = label;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        ColumnScope columnScope = ((ColumnScope)object);
        Composer composer = ((Composer)object1);
        ((Integer)object2).getClass();
        columnScope.getClass();
        ModifierRoot root = ModifierRoot.INSTANCE;
        LayoutMode mode;
        TimelineTaskViewEntity task;
        // The task and mode captured in this call are reused for the second box below.
        ComposeNodeUpdater.renderIconGroup(AppUtils.applyClipShape(root).then(new ModeElement(mode = LayoutMode.DEFAULT)), 0, 1,
                ComposableLambdas.remember(-1185213139, new TitleContentLambda(task = this.task, this.color, this.onAction, this.title, this.colors, this.fraction, this.secondaryColors), composer),
                composer, 3072, 2);
        float padding;
        // wider items get extra vertical padding
        if(DpMath.compare(DpSizes.width(this.size), 120.0f) > 0) {
            // The comparison is strict: a width of 140 gives 8, while 120 or less gives 0.
            padding = 8.0f;
        } else {
            padding = 0f;
        }
        // pad receives 16, followed by the chosen padding twice.
        ComposeWidgets.layoutBox(ModifierPadding.pad(AppUtils.applyClipShape(root).then(new ModeElement(mode)), 16.0f, padding, padding), 0, 0,
                ComposableLambdas.remember(-745547813, new JsonContentLambda(task, this.label, 0), composer), composer, 3072, 6);
        return Unit.INSTANCE;
    }
}
