/*
 * Suspend-function continuation that stores the resumed result and sets the top bit of label. It
 * then calls codec.process again, passing itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase
{
    public Object result;
    public int label;
    public final Codec codec;
    
    public ResultContinuation(final Codec codec, final ContinuationCallback $completion) {
        super($completion);
        this.codec = codec;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.codec.process(null, this);
    }
}
