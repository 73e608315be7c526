/*
 * A pointer-input handler that builds click and drag callbacks around the item actions and hands
 * them, with a drag handler for scroll state, slop and color-picker callbacks, to
 * DragGestures.detect. It returns the suspension marker while detection is suspended, and Unit
 * once detection completes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler2 implements PointerInputEventHandler {
    public final ItemActions state;
    public final DragScrollState scrollState;
    public final float slop;
    public final ColorPickerController callbacks;

    public PointerDragHandler2(ItemActions state, DragScrollState scrollState, float slop, ColorPickerController callbacks) {
        this.state = state;
        this.scrollState = scrollState;
        this.slop = slop;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, SuspendContinuation continuation) {
        ItemActions itemActions = this.state;
        ClickLambda clickLambda = new ClickLambda(itemActions, 9);
        DragLambda dragLambda = new DragLambda(itemActions, 27);
        DragLambda dragLambda2 = new DragLambda(itemActions, 28);
        DragHandler dragHandler = new DragHandler(this.scrollState, this.slop, this.callbacks);
        float threshold = DragDefaults.threshold;
        // The drag handler and the three lambdas are packed into one continuation that the
        // detector invokes during the gesture.
        Object detected = DragGestures.detect(pointerScope, new DragContinuation(clickLambda, dragHandler, dragLambda, dragLambda2, null, 1), continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // COROUTINE_SUSPENDED must be passed through unchanged so the caller suspends instead of
        // treating the gesture as finished.
        return detected == SuspensionMarker.COROUTINE_SUSPENDED ? detected : unit;
    }
}
