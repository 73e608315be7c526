/*
 * A no-argument action bound to an InboxViewModel and a SharingUiContent; kind picks the effect.
 * Kind 0 launches a WaitlistSyncAction in the view model's scope, and any other kind sets
 * queueState to a ConnectionUpdate. Both paths return UnitValue.
 */
package unnamed;

public final class StateActionFunction implements Clock3 {
    public final int kind;
    public final InboxViewModel viewModel;
    public final SharingUiContent onEvent;

    public StateActionFunction(InboxViewModel inboxViewModel, SharingUiContent sharingEvent, int index) {
        this.kind = index;
        this.viewModel = inboxViewModel;
        this.onEvent = sharingEvent;
    }

    @Override
    public final Object invoke() {
        int index = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        final SharingUiContent sharingEvent = this.onEvent;
        final InboxViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                Intrinsics.launch(ScopeProvider.viewModelScope(viewModel), null, null, new WaitlistSyncAction(viewModel, sharingEvent, null, 11), 3);
                return unit;
            default:
                final StateFlow stateFlow = viewModel.queueState;
                Object expect;
                // Compare-and-set loop: the new value does not depend on the old one, so the loop
                // only retries until no concurrent write slips in between the read and the swap.
                do {
                    expect = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(expect, new ConnectionUpdate(sharingEvent)));
                return unit;
        }
    }
}
