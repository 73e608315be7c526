/*
 * Holds the suspended state of a loader load call; on resume it stores the result, sets label's
 * top bit and re-enters load with null, false and this frame, which carries what the call needs.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationFrame {
    public LoadedResponse response;
    public boolean flag;
    public Object result;
    public int label;
    public final ResponseLoader loader;

    public SuspendingContinuation3(ResponseLoader responseLoader, ContinuationFrame continuation) {
        super(continuation);
        this.loader = responseLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, false, this);
    }
}
