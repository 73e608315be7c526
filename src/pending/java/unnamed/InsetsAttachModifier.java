/*
 * Links a modifier node to the shared insets holder of its view. On attach it attaches the holder,
 * computes the insets through insetsProvider and keeps the holder. On detach it lowers the
 * holder's reference count, and when the count reaches zero it removes the holder's animation
 * callback and attach-state listener from the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.WeakHashMap;

public final class InsetsAttachModifier extends InsetsModifierNode {
    public Callback2 insetsProvider;
    public InsetsListenerHolder attachedController;

    @Override
    public final void onAttach() {
        View view = ViewHelper.getView(this);
        WeakHashMap holders = InsetsListenerHolder.holders;
        InsetsListenerHolder controller = InsetsListenerHolderProvider.current(view);

        controller.attach(view);
        InsetsValue insets = (InsetsValue) this.insetsProvider.invoke(controller);
        // onInsetsChanged runs only when the computed insets differ from the current ones.
        if (!ObjectHelpers.areEqual(insets, this.insets)) {
            this.insets = insets;
            onInsetsChanged();
        }

        // Keeping the holder lets onDetach release exactly the holder attached here.
        this.attachedController = controller;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = ViewHelper.getView(this);
        InsetsListenerHolder controller = this.attachedController;
        if (controller != null) {

            controller.refCount--;
            if (controller.refCount == 0) {
                int level = ViewInsetsSupport.level;
                InsetsAnimationHelper.clearCallback(view, null);
                // setWindowInsetsAnimationCallback exists only from API 30 (R), hence the level
                // check.
                if (level >= Build.VERSION_CODES.R) {
                    view.setWindowInsetsAnimationCallback(null);
                }
                view.removeOnAttachStateChangeListener(controller.listener);
            }
        }

        super.onDetach();
    }

    public InsetsAttachModifier(InsetsValue insets) {
        super(insets);

    }
}
