/*
 * Continuation for a suspended PremiumPackagesViewModel.loadPackages call: it keeps the resumed
 * result and state label, then calls loadPackages again with itself to resume.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
    
    public final PremiumPackagesViewModel processor;
    
    public int label;
    
    public Object result;

    public SuspendCallContinuation(PremiumPackagesViewModel processor, a81 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return processor.loadPackages(this);
    }

}
