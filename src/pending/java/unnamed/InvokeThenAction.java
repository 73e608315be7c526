/*
 * Joins a block and a follow-up action into one single-argument suspend function: invoke runs the
 * block on the input, then the action, and returns Unit.
 */
package unnamed;

public final class InvokeThenAction implements SuspendFunction1 {
    public final int kind;
    public final SuspendFunction1 block;
    public final Action action;

    public InvokeThenAction(int kind, Action action, SuspendFunction1 block) {
        this.kind = kind;
        this.block = block;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    ActionInput input = (ActionInput) value;
                    // getClass serves only as a null check, so a null input fails here with
                    // NullPointerException before the block or action runs; both kind branches
                    // behave the same.
                    input.getClass();
                    this.block.invoke(input);
                    this.action.invoke();
                    Unit result = Unit.INSTANCE;
                    return result;
                }
            default:
                {
                    ActionInput input = (ActionInput) value;
                    input.getClass();
                    this.block.invoke(input);
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
