/*
 * Continuation for TaskViewModel.refreshTaskLists that keeps its locals across suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of suspendState, and re-enters
 * refreshTaskLists with itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class PluginLoadingContinuation extends b81 {
    public ArrayList plugins;
    public Task plugin;
    public Object result;
    public int suspendState;
    public final TaskViewModel owner;

    public PluginLoadingContinuation(TaskViewModel taskViewModel, b81 continuation) {
        super(continuation);
        this.owner = taskViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.refreshTaskLists(null, this);
    }
}
