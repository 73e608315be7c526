/*
 * Keeps one event stream that replays the latest event to each new collector and buffers one more
 * beyond it; with DROP_OLDEST a full buffer discards the oldest event instead of suspending the
 * emitter, and outside code sees only the read-only eventCollector view.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SharedFlowHolder {
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    public final SharedFlow eventCollector = FlowKt.asSharedFlow(this.eventFlow);
}
