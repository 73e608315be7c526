package unnamed;

public final class FlowCollectContinuation extends b81 {

    public Object result;
    public int label;
    public final FlowEmitter outer;

    public FlowCollectContinuation(FlowEmitter emitter, a81 completion) {
        super(completion);
        this.outer = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The top bit of label is set before emit is re-entered with this continuation. The null
        // argument is passed as is.
        return this.outer.emit(null, this);
    }
}
