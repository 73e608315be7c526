/*
 * Continuation frame for SharedTaskRepository.handleEvent with extra slots first, second and
 * index. Resuming records the result, sets the top bit of label and re-enters the static
 * handleEvent with a null argument and this frame.
 */
package unnamed;

public final class FlowContinuation3 extends ContinuationFrame {
    public AuthStatus first;
    public final SharedTaskRepository owner;
    public int label;
    public MutexOwner second;
    public Object result;
    public int index;

    public FlowContinuation3(SharedTaskRepository sharedTaskRepository, Continuation5 continuation5) {
        super(continuation5);
        this.owner = sharedTaskRepository;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SharedTaskRepository.handleEvent(this.owner, null, this);
    }
}
