/*
 * Continuation for LongSuspend.delay that keeps a saved long, the resume result and the label, and
 * on resumption re-enters delay with itself.
 */
package unnamed;

public final class LongContinuation extends Continuation {
    public long savedLong;
    public Object result;
    public int label;
    public final LongSuspend this$0;

    public LongContinuation(LongSuspend generatorImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = generatorImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delay(0L, this);
    }
}
