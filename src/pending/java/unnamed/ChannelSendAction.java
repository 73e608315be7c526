/*
 * Callback that, given an EditScope, dispatches a DeleteTask for the held task's id to the view
 * model and then runs the completion callback.
 */
package unnamed;

public final class ChannelSendAction implements Callback2 {
    public final int mode;
    public final InboxViewModel channel;
    public final ValueProvider callback;
    public final BluetoothOn scope;

    public ChannelSendAction(InboxViewModel viewModel, BluetoothOn taskItem, ValueProvider onTaskCompleted, int mode) {
        this.mode = mode;
        this.channel = viewModel;
        this.scope = taskItem;
        this.callback = onTaskCompleted;
    }

    @Override
    public final Object invoke(Object obj) {
        Object argument = obj;
        // Every mode takes the same path: the argument must be an EditScope or the cast throws
        // ClassCastException, and the dispatch happens before the callback runs.
        switch (this.mode) {
            case 0:
                this.channel.dispatch(new DeleteTask(this.scope.state.taskId, (EditScope) argument));
                this.callback.invoke();
                return f6a.a;
            default:
                this.channel.dispatch(new DeleteTask(this.scope.state.taskId, (EditScope) argument));
                this.callback.invoke();
                return f6a.a;
        }
    }
}
