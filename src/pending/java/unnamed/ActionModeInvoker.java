/*
 * Runs one of four actions on a shared ActionModeHost, picked by variant. It can run a callback on
 * the host view's thread, invalidate the current action mode, or invalidate its content rect.
 * Otherwise it refreshes the host's menu controller and returns a ToolbarDisposable built from the
 * host.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeInvoker implements Function1 {
    public final int variant;
    public final ActionModeHost host;

    public ActionModeInvoker(ActionModeHost host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ActionModeHost host = this.host;
        switch (variant) {
            case 0:
                {
                    Function0 action = (Function0) arg;
                    View view = host.view;
                    Handler handler = view.getHandler();
                    // Run right away on the view's thread, otherwise post to it.
                    if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                        // If the view has no handler and the calling thread has no Looper, both
                        // sides of the check are null, so the action runs immediately on the
                        // calling thread.
                        action.invoke();
                    } else {
                        Handler viewHandler = view.getHandler();
                        // If the view has no handler here, nothing is posted and the action does
                        // not run; this happens when the caller owns a Looper but the view has no
                        // handler.
                        if (viewHandler != null) {
                            viewHandler.post(new RunnableTask(2, action));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    ActionMode actionMode = host.actionMode;
                    // With no action mode active, variants 1 and 2 do nothing and just return
                    // Unit.
                    if (actionMode != null) {
                        actionMode.invalidate();
                    }
                    return unit;
                }
            case 2:
                {
                    ActionMode actionMode = host.actionMode;
                    if (actionMode != null) {
                        actionMode.invalidateContentRect();
                    }
                    return unit;
                }
            default:
                {
                    DisposableScope scope = (DisposableScope) arg;
                    host.menuController.refresh();
                    return new ToolbarDisposable(host, 3);
                }
        }
    }
}
