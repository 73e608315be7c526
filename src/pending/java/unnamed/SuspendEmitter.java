package unnamed;

public final class SuspendEmitter extends ContinuationImpl {

    public final ap2 owner;
    public FlowCollector collector;
    public Object result;
    public int stateBits;

    public SuspendEmitter(ap2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks stateBits with the top bit before re-entering emit, so owner can tell a resumption
        // apart from a first call.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
