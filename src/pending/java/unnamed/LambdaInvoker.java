/*
 * A single SuspendPair whose invoke runs one of two UI bodies, chosen by the constructor that
 * built it. Each constructor puts its own argument types into the shared fields, and invoke casts
 * them back according to variant. Variant 0 renders a visibility container shown only while the
 * selection state is a SelectedState. Variant 1 renders a timeline widget button and then a
 * progress bar. The first invoke argument is not read in either body.
 */
package unnamed;

public final class LambdaInvoker implements SuspendPair {
    // Selects which of the two composable bodies this instance runs
    public final int variant;
    public final Object state;
    public final float maxWidth;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;
    public final Callback action;
    public final Object tail;
    
    /**
     * Stores the selection, credit-option and banner arguments for variant 0. primary, secondary,
     * action and tail hold the subscription info, date-time option and two click actions.
     */
    public LambdaInvoker(SelectionState selectionState, float maxWidth, boolean showBorder, SubscriptionInfo isSubscribed, DateTimeOption dateTimeOption, Action onCreditOption, Action onSubscriptionsOrTrialBannerClick) {
        this.variant = 0;
        this.state = selectionState;
        this.maxWidth = maxWidth;
        this.flag = showBorder;
        this.primary = isSubscribed;
        this.secondary = dateTimeOption;
        this.action = onCreditOption;
        this.tail = onSubscriptionsOrTrialBannerClick;
    }
    
    /**
     * Stores the timeline arguments for variant 1. primary and secondary are the date and event
     * texts, action is the widget click callback, and tail is the progress state.
     */
    public LambdaInvoker(TimelineTaskViewEntity entity, String dateText, String eventText, boolean isArchived, SuspendFunction2 onWidgetClick, ProgressState uiState, float maxWidth) {
        this.variant = 1;
        this.state = entity;
        this.primary = dateText;
        this.secondary = eventText;
        this.flag = isArchived;
        this.action = onWidgetClick;
        this.tail = uiState;
        this.maxWidth = maxWidth;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                SelectionState selectionState = (SelectionState) this.state;
                SubscriptionInfo isSubscribed = (SubscriptionInfo) this.primary;
                DateTimeOption dateTimeOption = (DateTimeOption) this.secondary;
                Action onCreditOption = (Action) this.action;
                Action onSubscriptionsOrTrialBannerClick = (Action) this.tail;
                ComposerScope composer = (ComposerScope) p2;
                int changed = (Integer) p3;
                // With changed = 16 (0x10), the masked value equals 16, so this flag is false and
                // the skip bit is 0. With changed = 17 (0x11), the flag is true and the skip bit
                // is 1.
                boolean isComposeError = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                ComposerState composerState = (ComposerState) composer;
                // When the composer says this group need not recompose, the group is skipped and
                // the previous output is kept.
                if (composerState.shouldRecompose(skipBit, isComposeError)) {
                    // The container is visible only while the selection state is a SelectedState.
                    boolean isSelected = selectionState instanceof SelectedState;
                    // The content lambda captures the width, border flag, subscription info,
                    // date-time option and both actions, so the visible content reads them without
                    // needing the selection state.
                    ComposableBlock content = ComposableLambdas.create(1217716519, new ContentLambda(this.maxWidth, this.flag, isSubscribed, dateTimeOption, onCreditOption, onSubscriptionsOrTrialBannerClick), composerState);
                    VisibilityContainer.show(Modifiers.DEFAULT, isSelected, null, null, null, null, content, composerState, 1572864, 30);
                } else {
                    composerState.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                TimelineTaskViewEntity entity = (TimelineTaskViewEntity) this.state;
                String dateText = (String) this.primary;
                String eventText = (String) this.secondary;
                SuspendFunction2 onWidgetClick = (SuspendFunction2) this.action;
                ProgressState uiState = (ProgressState) this.tail;
                ComposerScope composer = (ComposerScope) p2;
                boolean isArchived = this.flag;
                // The button is drawn before the progress bar. Both receive the archived flag and
                // the same composer.
                TimelineUi.renderTimelineWidgetButton(entity, dateText, eventText, isArchived, onWidgetClick, composer, 8);
                TimelineUi.drawProgressBar(uiState, this.maxWidth, isArchived, composer, 8);
                return unit;
            }
        }
    }
}
