/*
 * A flow whose collect hands the wrapped source, the collector and the continuation to a
 * three-argument action, which decides how collection proceeds.
 */
package unnamed;

public final class DelegatingFlow implements SuspendFunctionHolder {
    public final SuspendPair action;
    public final SuspendFunctionHolder source;

    public DelegatingFlow(SuspendPair suspendPair, SuspendFunctionHolder suspendFunctionHolder) {
        this.action = suspendPair;
        this.source = suspendFunctionHolder;
    }

    @Override
    public final Object collect(FlowValue session, Continuation2 e) {
        // The action's result is passed back unchanged, including any suspension marker it
        // returns.
        return this.action.invoke(this.source, session, e);
    }
}
