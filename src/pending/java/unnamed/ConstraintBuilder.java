/*
 * Configures one lazily created BarrierWidget: the setters record a behavior and a margin, and
 * apply writes both onto the widget.
 */
package unnamed;

public final class ConstraintBuilder extends LayerBase {
    public int behavior;
    public int semantic;
    public BarrierWidget constraintWidget;

    public ConstraintBuilder(LayoutContext layoutId, int type) {
        super(layoutId, type);
    }

    @Override
    public final ConstraintNode createRoot() {
        // The widget is created once with fixed defaults and cached, so every later call, and
        // apply, use the same widget.
        if(this.constraintWidget == null) {
            BarrierWidget widget = new BarrierWidget();
            widget.behaviorType = 0;
            widget.allowsGoneWidget = true;
            widget.margin = 0;
            widget.resolved = false;
            this.constraintWidget = widget;
        }
        return this.constraintWidget;
    }

    @Override
    public final ConstraintSetter setMargin(int value) {
        this.semantic = value;
        return this;
    }

    @Override
    public final ConstraintSetter setMarginDp(Float margin) {
        // The Float margin is converted by TaskDispatcher2.toPixels before setMargin stores it in
        // semantic and returns this for chaining.
        return this.setMargin(TaskDispatcher2.toPixels(margin));
    }

    @Override
    public final void apply() {
        int clError;
        // createRoot guarantees that constraintWidget is non-null before it is dereferenced below.
        // The switch maps a mapBehavior result of 1, 2, 3, 4 or 5 to 1, 0, 1, 2 or 3, and any
        // other value to 0; for example, 4 sets behaviorType to 2.
        this.createRoot();
        switch(MessageFormatter.mapBehavior(this.behavior)) {
            case 1: {
                clError = 1;
                break;
            }
            case 2: {
                clError = 0;
                break;
            }
            case 3: {
                clError = 1;
                break;
            }
            case 4: {
                clError = 2;
                break;
            }
            case 5: {
                clError = 3;
                break;
            }
            default: {
                clError = 0;
            }
        }
        BarrierWidget widget = this.constraintWidget;
        widget.behaviorType = clError;
        widget.margin = this.semantic;
    }
}
