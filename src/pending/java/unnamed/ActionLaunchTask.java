/*
 * Runs one sheet operation, chosen by stateId, each time it is invoked. Most branches build an
 * ActionStep from the shared state and a step code, pass it with the scope to xp3.y, and register
 * a CompletionAction that carries the same state and callback on the result through I. Some
 * branches first read state.currentValue, skipPartiallyExpanded or confirmValueChange to decide
 * whether to launch a step and which one.
 */
package unnamed;

public final class ActionLaunchTask implements Action {
    public final SheetStateHolder state;
    public final Action callback;
    public final CoroutineScope2 scope;
    /**
     * Selects the branch that invoke runs. The three-argument constructor fixes it at 1.
     */
    public final int stateId;

    public ActionLaunchTask(SheetStateHolder state, Action callback, CoroutineScope2 scope) {
        this.stateId = 1;
        this.state = state;
        this.callback = callback;
        this.scope = scope;
    }

    public ActionLaunchTask(SheetStateHolder state, CoroutineScope2 scope, Action callback, int stateId) {
        this.stateId = stateId;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * Stores the same four fields as the constructor above. Only the parameter order differs, with
     * the scope first.
     */
    public ActionLaunchTask(CoroutineScope2 scope, SheetStateHolder state, Action callback, int stateId) {
        this.stateId = stateId;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        te8 unit = te8.a;
        int stateId = this.stateId;
        Action callback = this.callback;
        SheetStateHolder state = this.state;
        CoroutineScope2 scope = this.scope;
        vt6 hidden = vt6.Hidden;
        // The ActionStep code and the CompletionAction code differ in most cases. For example,
        // case 3 uses step 8 with completion 3, and the default case uses step 23 with completion
        // 10.
        switch (stateId) {
            case 0:
                xp3.y(scope, null, null, new ActionStep(state, null, 0), 3).I(new CompletionAction(state, callback, 0));
                break;
            case 1:
                // The choice depends on the ordinal of currentValue. Ordinal 1 runs the callback
                // directly and launches nothing. Ordinal 2 launches step 3, and any other ordinal
                // launches step 4. None of these paths attaches a completion.
                int ordinal = state.currentValue().ordinal();
                if (ordinal == 1) {
                    callback.invoke();
                    break;
                } else if (ordinal == 2) {
                    xp3.y(scope, null, null, new ActionStep(state, null, 3), 3);
                    break;
                } else {
                    xp3.y(scope, null, null, new ActionStep(state, null, 4), 3);
                    break;
                }
            case 2:
                // confirmValueChange is asked about vt6.Hidden. When it returns false, no step is
                // launched and the callback is never attached.
                if (((Boolean) state.confirmValueChange.invoke(hidden)).booleanValue()) {
                    xp3.y(scope, null, null, new ActionStep(state, null, 7), 3).I(new CompletionAction(state, callback, 1));
                    break;
                }
                break;
            case 3:
                xp3.y(scope, null, null, new ActionStep(state, null, 8), 3).I(new CompletionAction(state, callback, 3));
                break;
            case 4:
                xp3.y(scope, null, null, new ActionStep(state, null, 9), 3).I(new CompletionAction(state, callback, 4));
                break;
            case 5:
                xp3.y(scope, null, null, new ActionStep(state, null, 12), 3).I(new CompletionAction(state, callback, 5));
                break;
            case 6:
                xp3.y(scope, null, null, new ActionStep(state, null, 13), 3).I(new CompletionAction(state, callback, 6));
                break;
            case 7:
                xp3.y(scope, null, null, new ActionStep(state, null, 14), 3).I(new CompletionAction(state, callback, 7));
                break;
            case 8:
                if (((Boolean) state.confirmValueChange.invoke(hidden)).booleanValue()) {
                    xp3.y(scope, null, null, new ActionStep(state, null, 16), 3).I(new CompletionAction(state, callback, 8));
                    break;
                }
                break;
            case 9:
                // When the state is Expanded and skipPartiallyExpanded is true, only step 17 is
                // launched. Otherwise step 18 is launched and the callback is wrapped in an
                // ActionWrapper with code 7 instead of a CompletionAction.
                if (state.currentValue() == vt6.Expanded && state.skipPartiallyExpanded()) {
                    xp3.y(scope, null, null, new ActionStep(state, null, 17), 3);
                    break;
                } else {
                    xp3.y(scope, null, null, new ActionStep(state, null, 18), 3).I(new ActionWrapper(7, callback));
                    break;
                }
            case 10:
                xp3.y(scope, null, null, new ActionStep(state, null, 21), 3).I(new CompletionAction(state, callback, 9));
                break;
            default:
                xp3.y(scope, null, null, new ActionStep(state, null, 23), 3).I(new CompletionAction(state, callback, 10));
                break;
        }
        return unit;
    }
}
