/*
 * Continuation used by ContextLoader.load. invokeSuspend stores the resumed result, marks label,
 * and calls load again with null arguments and this continuation, so that load continues from the
 * recorded label.
 */
package unnamed;

import android.content.Context;

public final class SuspendContinuation2
extends aq1 {

    public Object result;
    public int label;
    public final ContextLoader owner;
    public ResourceHandle holder;
    public Object value;
    public Context context;

    public SuspendContinuation2(ContextLoader owner, aq1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
