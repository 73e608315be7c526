/*
 * Fills a lazy list scope with the keyed items of a sharing settings screen. Each time invoke
 * runs, it picks items from the captured uiState, notification block state and tip flag. The
 * information item is always added; everything else waits until loading is finished, and the
 * refresh error also needs refreshFailed. The captured actions and callbacks are only handed to
 * the item content objects, never called here, and invoke returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ActivitySettingsContent implements Lambda1 {
    public final SharingSettingsUiState uiState;
    public final NotificationBlockState notificationBlockState;
    public final ValueProvider informationAction;
    public final ValueProvider refreshAction;
    public final boolean peopleMenuEnabled;
    public final Lambda1 primaryPeopleCallback;
    public final Lambda1 secondaryPeopleCallback;
    public final ValueProvider peopleAction;
    /**
     * Read on each invoke; a true Boolean value keeps the notification tip out of the list, and
     * the same holder is also passed to the tip's content.
     */
    public final MutableStateHolder tipDismissed;
    public final ValueProvider notificationTipAction;
    public final ValueProvider activityLogAction;

    public ActivitySettingsContent(ValueProvider informationAction, ValueProvider refreshAction, ValueProvider peopleAction, ValueProvider notificationTipAction, ValueProvider activityLogAction, Lambda1 primaryPeopleCallback, Lambda1 secondaryPeopleCallback, MutableStateHolder tipDismissed, NotificationBlockState notificationBlockState, SharingSettingsUiState sharingSettingsUiState, boolean peopleMenuEnabled) {
        this.uiState = sharingSettingsUiState;
        this.notificationBlockState = notificationBlockState;
        this.informationAction = informationAction;
        this.refreshAction = refreshAction;
        this.peopleMenuEnabled = peopleMenuEnabled;
        this.primaryPeopleCallback = primaryPeopleCallback;
        this.secondaryPeopleCallback = secondaryPeopleCallback;
        this.peopleAction = peopleAction;
        this.tipDismissed = tipDismissed;
        this.notificationTipAction = notificationTipAction;
        this.activityLogAction = activityLogAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than a LazyContentScope fails here with ClassCastException, and null
        // fails on the getClass() check below.
        LazyContentScope scope = (LazyContentScope) obj;
        scope.getClass();
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(12, this.informationAction);
        LazyContentScope.item(scope, "information", new ComposableLambdaWrapper(lambdaDispatcher, true, -2001776667), 2);
        SharingSettingsUiState sharingSettingsUiState = this.uiState;
        // Example: loading=false and refreshFailed=true add refresh_error right after information;
        // while loading is true the error is withheld even if refreshFailed is set.
        if (!sharingSettingsUiState.loading && sharingSettingsUiState.refreshFailed) {
            LambdaDispatcher lambdaDispatcher2 = new LambdaDispatcher(13, this.refreshAction);
            LazyContentScope.item(scope, "refresh_error", new ComposableLambdaWrapper(lambdaDispatcher2, true, 229922602), 2);
        }
        // While loading, the list ends after the information item; the items below appear only
        // once loading is false, in the order they are added.
        if (!sharingSettingsUiState.loading) {
            LazyContentScope.item(scope, "people_title", ActivitySettingsSingletons.PEOPLE_TITLE, 2);
            ContentLambda contentLambda = new ContentLambda(sharingSettingsUiState, this.peopleMenuEnabled, this.primaryPeopleCallback, this.secondaryPeopleCallback, this.peopleAction, 8);
            LazyContentScope.item(scope, "people_menu", new ComposableLambdaWrapper(contentLambda, true, -1146703812), 2);
            NotificationBlockState enabledState = NotificationBlockState.ENABLED;
            NotificationBlockState notificationBlockState2 = this.notificationBlockState;
            // The tip is shown for any block state other than ENABLED, and only while tipDismissed
            // holds false.
            if (notificationBlockState2 != enabledState) {
                MutableStateHolder mutableStateHolder = this.tipDismissed;
                if (!((Boolean) mutableStateHolder.getValue()).booleanValue()) {
                    TipLambda tipLambda = new TipLambda(notificationBlockState2, this.notificationTipAction, mutableStateHolder, 1);
                    LazyContentScope.item(scope, "notification_tip", new ComposableLambdaWrapper(tipLambda, true, 1439283096), 2);
                }
            }
            LazyContentScope.item(scope, "activity_log_spacer", ActivitySettingsSingletons.ACTIVITY_LOG_SPACER, 2);
            LambdaDispatcher lambdaDispatcher3 = new LambdaDispatcher(14, this.activityLogAction);
            LazyContentScope.item(scope, "activity_log", new ComposableLambdaWrapper(lambdaDispatcher3, true, -1825123590), 2);
        }
        return UnitValue.INSTANCE;
    }
}
