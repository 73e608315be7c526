/*
 * Runs a sheet action on a shared ActionState inside a CoroutineScope, with caseIndex choosing the
 * action. Most cases launch a coroutine running an ActionRunner with a numbered step. They attach
 * a CompletionHandler holding the same state and onAction, which runs when that job finishes. Some
 * cases check the state first, and then either do nothing or call onAction directly. The three
 * constructors store the same fields; they differ in argument order and in whether caseIndex is
 * fixed.
 */
package unnamed;

public final class ActionDispatcher implements ValueProvider {
    public final ActionState state;
    public final CoroutineScope scope;
    public final ValueProvider onAction;
    /**
     * Selects the branch in invoke(). Values 0 to 11 have their own cases, and any other value
     * takes the default branch.
     */
    public final int caseIndex;

    /**
     * Fixes caseIndex at 3, the branch that picks its action from the state's current value.
     */
    public ActionDispatcher(ActionState state, ValueProvider onAction, CoroutineScope scope) {
        caseIndex = 3;
        this.state = state;
        this.onAction = onAction;
        this.scope = scope;
    }

    public ActionDispatcher(CoroutineScope scope, ActionState state, ValueProvider onAction, int switchId) {
        caseIndex = switchId;
        this.scope = scope;
        this.state = state;
        this.onAction = onAction;
    }

    public ActionDispatcher(ActionState state, CoroutineScope scope, ValueProvider onAction, int switchId) {
        caseIndex = switchId;
        this.state = state;
        this.scope = scope;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // launch returns a job, and invokeOnCompletion registers the handler to run when
                // that job finishes.
                KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 0), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 1), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Launches only when canHide accepts SheetValue.Hidden. Otherwise the call does
                // nothing and still returns Unit.
                if ((Boolean) state.canHide.invoke(SheetValue.Hidden)) {
                    KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 8), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 3));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Branches on the ordinal of currentValue. Ordinal 1 calls onAction at once, with
                // no coroutine. Ordinal 2 launches step 4, and any other ordinal launches step 5.
                // Neither launched branch registers a completion handler, so onAction is not
                // called for them.
                int ordinal = state.currentValue().ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 5), 3);
                    } else {
                        KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 4), 3);
                    }
                } else {
                    onAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 11), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 6));
                return Unit.INSTANCE;
            }
            case 5: {
                KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 12), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 7));
                return Unit.INSTANCE;
            }
            case 6: {
                KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 15), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 8));
                return Unit.INSTANCE;
            }
            case 7: {
                KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 16), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 9));
                return Unit.INSTANCE;
            }
            case 8: {
                KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 17), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 10));
                return Unit.INSTANCE;
            }
            case 9: {
                if ((Boolean) state.canHide.invoke(SheetValue.Hidden)) {
                    KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 19), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 11));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // When the sheet is Expanded and its anchors include PartiallyExpanded, step 20
                // runs with no completion callback. Otherwise step 21 runs with an ActionHandler
                // wrapping onAction in place of a CompletionHandler.
                if (state.currentValue() == SheetValue.Expanded && state.sheetState.getAnchors().contains(SheetValue.PartiallyExpanded)) {
                    KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 20), 3);
                } else {
                    KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 21), 3).invokeOnCompletion(new ActionHandler(9, onAction));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 23), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 12));
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex other than 0 to 11, negatives included.
            default: {
                KotlinRuntime.launch(scope, null, null, new ActionRunner(state, null, 28), 3).invokeOnCompletion(new CompletionHandler(state, onAction, 16));
                return Unit.INSTANCE;
            }
        }
    }
}
