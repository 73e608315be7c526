/*
 * Continuation for HttpBodyReader.read that keeps owner, state, result and label across a
 * suspension and resumes by calling read again with itself.
 */
package unnamed;

public final class StateMachineContinuation4 extends Continuation2 {
    public HttpBody owner;
    public DefaultsHolder2 state;
    public Object result;
    public int label;

    public StateMachineContinuation4(a81 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HttpBodyReader.read(null, null, this);
    }
}
