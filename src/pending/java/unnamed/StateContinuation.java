/*
 * Suspension state for QueryRequest.collect: invokeSuspend stores the resumed result, sets the top
 * bit of label and calls collect again with this continuation.
 */
package unnamed;

public final class StateContinuation extends Continuation {
    public final QueryRequest request;
    public int label;
    public Object result;

    public StateContinuation(QueryRequest queryRequest, Continuation continuation) {
        super(continuation);
        this.request = queryRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.request.collect(null, null, this);
    }
}
