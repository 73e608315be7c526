/*
 * Tap callback over a gesture's grid item: with isLongPress set it reports the item's value to
 * onPress, updates the ripple state with a color long derived from that value, then reports to
 * onRelease; otherwise it only calls onCancel.
 */
package unnamed;

public final class TapGestureAction implements Action0 {


    public final Action1 onPress;
    public final Suggestion gesture;
    public final ColorPickerState ripple;
    public final boolean bounded;
    public final Action1 onRelease;
    public final Action0 onCancel;

    public TapGestureAction(boolean isLongPress, Action1 onPress, Suggestion gesture, ColorPickerState ripple, boolean bounded, Action1 onRelease, Action0 onCancel) {
        this.isLongPress = isLongPress;
        this.onPress = onPress;
        this.gesture = gesture;
        this.ripple = ripple;
        this.bounded = bounded;
        this.onRelease = onRelease;
        this.onCancel = onCancel;
    }

    public final boolean isLongPress;

    @Override
    public final Object invoke() {
        GridItem item = this.gesture.item;

        if (this.isLongPress) {
            // onPress and onCancel may be null and are skipped then; onRelease is invoked
            // unchecked, so it must be set whenever isLongPress is true.
            Action1 onPress = this.onPress;
            if (onPress != null) {
                onPress.invoke(item.value);
            }

            // bounded is used only in this conversion; the resulting long is what ripple.update
            // receives.
            long offset = ComposeHelpers.toColorLong(item.value, this.bounded);
            this.ripple.update(offset);

            Action1 onRelease = this.onRelease;
            onRelease.invoke(item.value);
        } else {
            Action0 onCancel = this.onCancel;
            if (onCancel != null) {
                onCancel.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
