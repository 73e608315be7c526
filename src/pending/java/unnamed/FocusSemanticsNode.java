/*
 * Sets focus properties from the hosting view: focusable only when attached and the view has
 * focusable content, plus the focused child's bounds relative to it, if any.
 */
package unnamed;

import android.view.View;

public final class FocusSemanticsNode extends ModifierNode implements FocusPropertiesModifier {
    @Override
    public final void applyFocus(FocusState focusState) {
        View view = TypeArguments.findView(this);
        focusState.setFocusable(getNode().isAttached() && TypeArguments.findView(this).hasFocusable());
        View focusedChild = view.findFocus();
        if (focusedChild != null) {
            focusState.setFocusedBounds(FocusRects.relativeBounds(focusedChild, view));
        }
    }
}
