/*
 * Runs a two-argument block once with the completion and with itself, then hands back the resumed
 * value as its result.
 */
package unnamed;

public final class InvokeBlockContinuation extends Continuation2 {
    public final dv2 block;
    public final a81 completion;
    public int label;

    public InvokeBlockContinuation(a81 continuation, i91 context, dv2 block, a81 completion) {
        super(continuation, context);
        this.block = block;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int state = this.label;
        if (state == 0) {
            // label moves to 1 before the call, so a resumption after the block suspends takes the
            // second branch.
            this.label = 1;
            hp5.D(obj);
            dv2 function = this.block;
            NullChecks.checkFunctionArity(2, function);
            // The block's return value is passed straight through, whether it is a result or a
            // suspension marker.
            return function.invoke(this.completion, this);
        }
        if (state != 1) {
            // Labels other than 0 and 1 mean this continuation already returned its result.
            ErrorLogger.fail("This coroutine had already completed");
            return null;
        }
        this.label = 2;
        hp5.D(obj);
        return obj;
    }
}
