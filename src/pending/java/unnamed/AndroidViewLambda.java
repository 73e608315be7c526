/*
 * One lambda class carries three actions on a ViewHolderNode, picked by the kind passed to the
 * constructor. Kind 0 unregisters the holder from an AndroidComposeView's views handler and then
 * clears the holder's children. Kind 1 stores the given SuspendFunction1 as the holder's callback.
 * Any other kind forwards a MotionEvent to the holder and returns whether it was handled.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashMap;

public final class AndroidViewLambda extends Lambda implements SuspendFunction1 {
    public final int kind;
    public final ViewHolderNode holder;

    public AndroidViewLambda(ViewHolderNode viewHolderNode, int i) {
        super(1);
        this.kind = i;
        this.holder = viewHolderNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ComposeOwner comparisonProvider = (ComposeOwner) obj;
                // Owners that are not an AndroidComposeView skip the unregistering, but the
                // holder's children are still removed below.
                AndroidComposeView comparisonProvider2 = comparisonProvider instanceof AndroidComposeView ? (AndroidComposeView) comparisonProvider : null;
                if (comparisonProvider2 != null) {
                    ViewHolderNode view = this.holder;
                    comparisonProvider2.getAndroidViewsHandler$ui().removeViewInLayout(view);
                    HashMap<LayoutNode, AndroidViewHolder> layoutNodeToHolder = comparisonProvider2.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The holder-to-node entry is removed first because its returned LayoutNode is
                    // the key for the reverse map, so both maps drop the pair together.
                    Object objRemove = comparisonProvider2.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
                    layoutNodeToHolder.remove(objRemove);
                    view.setImportantForAccessibility(0);
                }
                this.holder.removeAllViewsInLayout();
                break;
            case 1:
                SuspendFunction1 it = (SuspendFunction1) obj;
                this.holder.callback = it;
                break;
            default:
                MotionEvent event = (MotionEvent) obj;
                // Masked actions 0 to 6 are the touch actions from down through pointer up and go
                // to dispatchTouchEvent. Any other action, such as hover or scroll, goes to
                // dispatchGenericMotionEvent.
                switch (event.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return Boolean.valueOf(this.holder.dispatchTouchEvent(event));
                    default:
                        return Boolean.valueOf(this.holder.dispatchGenericMotionEvent(event));
                }
        }
        return Unit.INSTANCE;
    }
}
