/*
 * Passes each emitted object with the continuation to flow.b. It returns COROUTINE_SUSPENDED
 * unchanged and Unit for any other result.
 */
package unnamed;

public final class FlowEmitter2 implements FlowCollector {
    public final xn6 flow;

    public FlowEmitter2(nw5 flow) {
        this.flow = flow;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        final Object b = this.flow.b(continuation, object);
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return Unit.INSTANCE;
    }
}
