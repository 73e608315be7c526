/*
 * Continuation state for EmitFlow.emit: it stores the resumed result, sets the top bit of label
 * and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation3 extends Continuation {
    public Object result;
    public int label;
    public final EmitFlow flow;

    public EmitContinuation3(EmitFlow emitFlow, Continuation4 continuation4) {
        super(continuation4);
        this.flow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
