/*
 * Holds the resumed result and the state label for a suspending emit on the stored SettingFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingFlow flow;

    public FlowEmitContinuation(SettingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that it is being resumed with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
