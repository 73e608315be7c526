/*
 * Pointer-input handler that starts gesture detection with a TaskAction built from the shared
 * gesture state, the threshold and the color picker controller.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final GestureState gestureState;
    public final ColorPickerController onDrag;
    public final float threshold;

    public PointerDragHandler(GestureState gestureState, float threshold, ColorPickerController onDrag) {
        this.gestureState = gestureState;
        this.threshold = threshold;
        this.onDrag = onDrag;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result = Gestures.detect(pointerInputScope, null, new TaskAction(this.gestureState, this.threshold, this.onDrag, 2), continuation, 7);
        // The COROUTINE_SUSPENDED marker must be returned as it is so the caller suspends; any
        // other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
