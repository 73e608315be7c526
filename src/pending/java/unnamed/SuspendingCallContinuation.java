/*
 * A suspended call inside SharedTaskSyncer.resume keeps its state here: the L$ fields hold its
 * locals and label holds its resume point. invokeSuspend stores the incoming result and calls
 * resume again with this same object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendingCallContinuation extends CoroutineContinuation {
    public Object result;
    public Integer L$0;
    public List L$1;
    public Iterator L$2;
    public SyncState L$3;
    /**
     * Resume point within resume; its sign bit is also set by invokeSuspend.
     */
    public int label;
    public final SharedTaskSyncer this$0;

    public SuspendingCallContinuation(SharedTaskSyncer sharedTaskSyncer, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = sharedTaskSyncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering resume so that resume can read it on the way back in.
        this.result = result;
        // The sign bit tells resume() to reuse this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
