/*
 * Continuation frame owned by a NamedActionRunner, with name and handler slots. Resuming saves the
 * result, sets the top bit of label and calls runNamed again with null arguments and this frame.
 */
package unnamed;

public final class StringContinuation extends ContinuationFrame {
    public String name;
    public Object result;
    public Callback2 handler;
    public final NamedActionRunner owner;
    public int label;

    public StringContinuation(NamedActionRunner runner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runNamed(null, null, this);
    }
}
