/*
 * invokeSuspend saves the value it was resumed with and sets the sign bit of resultState. It then
 * calls syncTasks again with null arguments and this frame, so the method resumes from state kept
 * in these fields.
 */
package unnamed;

// Keeps the state of SharedTaskRepository.syncTasks between suspensions.
public final class SuspendResultContinuation extends ContinuationFrame {
    public int counter;
    public Object result;
    public int resultState;
    public SyncParams params;
    public ResultChannel channel;
    public SyncBatch batch;
    public SyncMutex mutex;
    public SharedTaskRepository repository;
    public final SharedTaskRepository context;

    public SuspendResultContinuation(SharedTaskRepository sharedTaskRepository, ContinuationFrame completion) {
        super(completion);
        this.context = sharedTaskRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        return this.context.syncTasks(null, null, null, this);
    }
}
