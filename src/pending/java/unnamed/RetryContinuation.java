package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public PageRequest currentRequest;
    public AsyncLock mutex;

    public PageRequest pendingRequest;

    public boolean flag;
    public Throwable error;
    public Object previousValue;
    public Object result;
    public int label;
    public final SharedTaskRepository repository;

    public RetryContinuation(
            SharedTaskRepository repository,
            ContinuationBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(false, this);
    }
}
