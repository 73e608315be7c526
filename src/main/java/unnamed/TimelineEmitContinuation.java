/*
 * Records the suspended state of SettingFlow.emit; on resumption it stores the result, sets the
 * sign bit of flags and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Continuation for {@link SettingFlow#emit}. */
public final class TimelineEmitContinuation extends BaseContinuation {
    public Object result;
    public int flags;
    public final SettingFlow owner;

    public TimelineEmitContinuation(SettingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on every resumption before emit is re-entered.
        flags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
