/*
 * Back-press callback that reads the current action from a MutableState on each back press and
 * invokes it, so later state updates take effect.
 */
package unnamed;

public final class LazyInvokeAction extends BackPressCallback {
    public final MutableState currentAction;

    public LazyInvokeAction(MutableState mutableState, boolean z) {
        super(z);
        this.currentAction = mutableState;
    }

    @Override
    public final void handleBack() {
        ((ValueProvider) this.currentAction.getValue()).invoke();
    }
}
