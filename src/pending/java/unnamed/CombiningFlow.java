/*
 * Collects several flows as one by handing the array to FlowCombine.combineFlows; the variant
 * chooses which pair of helper objects goes along with it.
 */
package unnamed;

public final class CombiningFlow implements Flow {
    public final int variant;
    public final Flow[] flows;

    public CombiningFlow(Flow[] flows, int variant) {
        this.variant = variant;
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector2 collector, Continuation continuation) {
        int variant = this.variant;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Flow[] flows = this.flows;
        switch (variant) {
            case 0:
                {
                    Object result = FlowCombine.combineFlows(continuation, collector, new PlatformDefaults(flows, 28), new FlowArrayReducer(3, null, 0), flows);
                    // The suspension marker is passed up unchanged so the caller suspends; any
                    // other result means collection finished, and Unit is returned.
                    return result == suspended ? result : unit;
                }
            default:
                {
                    // Differs from variant 0 only in the helper instances passed in.
                    Object result = FlowCombine.combineFlows(continuation, collector, new DelegatingRunnable(flows, 29), new FlowArrayReducer(3, null, 1), flows);
                    return result == suspended ? result : unit;
                }
        }
    }
}
