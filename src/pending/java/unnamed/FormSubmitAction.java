/*
 * Action whose behaviour is fixed by the constructor used: the first constructor sets mode 1 and
 * the second sets mode 0, and invoke switches on that value. The untyped fields hold different
 * kinds of values in each mode, and their names do not describe what mode 0 stores. Each branch
 * casts the fields back to the types its constructor accepted.
 */
package unnamed;

public final class FormSubmitAction implements Action {

    /**
     * 0 selects the index-change branch; any other value selects the cancel branch.
     */
    public final int mode;

    public final ItemActions state;
    public final Object action;
    public final Object onResult;
    public final Object onError;
    public final Object onSuccess;
    public final Object onCancel;
    public final Object onFinish;

    public FormSubmitAction(
            ItemActions state,
            TaskTimelineViewModel action,
            Session onResult,
            TimelineTaskViewEntity onError,
            String onSuccess,
            Float onCancel,
            Integer onFinish
    ) {
        this.mode = 1;
        this.state = state;
        this.action = action;
        this.onResult = onResult;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onFinish = onFinish;
    }

    public FormSubmitAction(
            ActionHost host,
            SuspendFunction2 callback,
            ItemActions state,
            ItemActions fromState,
            ItemActions toState,
            ItemActions firstOffset,
            ItemActions secondOffset
    ) {
        this.mode = 0;
        this.action = host;
        this.onResult = callback;
        this.state = state;
        this.onError = fromState;
        this.onSuccess = toState;
        this.onCancel = firstOffset;
        this.onFinish = secondOffset;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        Unit result = Unit.INSTANCE;

        switch (mode) {

            case 0: {
                ActionHost host = (ActionHost) this.action;
                SuspendFunction2 callback = (SuspendFunction2) this.onResult;
                ItemActions fromState = (ItemActions) this.onError;
                ItemActions toState = (ItemActions) this.onSuccess;
                ItemActions firstOffset = (ItemActions) this.onCancel;
                ItemActions secondOffset = (ItemActions) this.onFinish;

                ListLocator locator = (ListLocator) this.state.getValue();
                Integer fromIndex = (Integer) fromState.getValue();
                Integer toIndex = (Integer) toState.getValue();

                // A change fires only when the locator and both indexes are present and differ:
                // going from 2 to 5 performs feedback 0 and calls the callback with the locator
                // and 5, while going from 3 to 3 fires nothing.
                if (locator != null && fromIndex != null && toIndex != null) {
                    if (!toIndex.equals(fromIndex)) {
                        ((FeedbackPerformer) host).perform(0);

                        // The callback may be null, and the feedback has already run either way.
                        if (callback != null) {
                            callback.invoke(locator, toIndex);
                        }
                    }
                }

                // The reset happens on every call, including when nothing fired, so the next use
                // starts from cleared states and zero offsets.
                this.state.setValue(null);
                fromState.setValue(null);
                toState.setValue(null);

                firstOffset.setValue(new PackedOffset(0L));
                secondOffset.setValue(new PackedOffset(0L));

                return result;
            }

            default: {
                TaskTimelineViewModel viewModel = (TaskTimelineViewModel) this.action;
                Session session = (Session) this.onResult;
                TimelineTaskViewEntity entity = (TimelineTaskViewEntity) this.onError;
                String text = (String) this.onSuccess;
                Float value = (Float) this.onCancel;
                Integer position = (Integer) this.onFinish;

                // The state is set to false before a Cancel MoveAction is launched with the
                // captured session, entity, text, value and position.
                this.state.setValue(Boolean.FALSE);

                viewModel.launchInteraction(
                        new MoveAction(session, entity, text, value, position, InteractionKind.Cancel)
                );

                return result;
            }
        }
    }

}
