package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each flow created through getStateFlow is stored under a fixed key with its default value, so
 * the wizard position and choices survive restoration.
 */
public final class AddPersonViewModel extends BaseViewModel {
    public final ColorPalette permissionStep;
    public final ColorPalette taskSharingEnabled;
    public final ColorPalette timelineSharingEnabled;
    public final ColorPalette timelineVisibility;
    public final MutableStateFlow timelineSharingFlow;
    public final ColorPalette stepState;
    public final Channel eventChannel;
    public final ReceiveFlow eventFlow;
    public final AnalyticsLogger savedState;
    public final OverviewSyncManager scope;
    public String pendingName;
    public String pendingValue;
    public PendingSaveJob state;

    public AddPersonViewModel(AnalyticsLogger signedInSource, ValueHolder3 anonymousSource, OverviewSyncManager scope) {
        super();
        signedInSource.getClass();
        scope.getClass();

        this.savedState = signedInSource;
        this.scope = scope;
        this.permissionStep = signedInSource.getStateFlow("add_person_permission_step", PermissionStep.TASK_SHARING);
        this.taskSharingEnabled = signedInSource.getStateFlow("add_person_task_sharing_enabled", true);
        this.timelineSharingEnabled = signedInSource.getStateFlow("add_person_timeline_sharing_enabled", false);
        this.timelineVisibility = signedInSource.getStateFlow("add_person_timeline_visibility", DisplayMode.FULL);
        this.timelineSharingFlow = LazyValue.create(false);

        // EmptyList is the starting value until the anonymous source first emits.
        FlowSource modes = ClipModifiers.combineFiveFlows(
                this.permissionStep,
                this.taskSharingEnabled,
                this.timelineSharingEnabled,
                this.timelineVisibility,
                ClipModifiers.launchAsSharedFlow(anonymousSource.flowForKey(), ViewModelScopes.scopeOf(this), new SharingTimeout(5000L, Long.MAX_VALUE), EmptyList.INSTANCE),
                new InitialState(0, null)
        );

        SuspendFlagLambda sharingState = new SuspendFlagLambda(3, null, 0);
        CombinedFlow combined = new CombinedFlow(modes, this.timelineSharingFlow, sharingState, 1);

        // UiDefaults is the state the UI sees before the combined flow emits.
        this.stepState = ClipModifiers.launchAsSharedFlow(
                combined,
                ViewModelScopes.scopeOf(this),
                new SharingTimeout(5000L, Long.MAX_VALUE),
                new UiDefaults(null, false, false, null, null, 63)
        );

        this.eventChannel = EmptySerializerArray.createChannel(-2, 6, null);
        this.eventFlow = ClipModifiers.wrapAsStateFlow(this.eventChannel);
    }

    /**
     * Returns false on the first step so the caller can handle back itself. The branches depend on
     * PermissionStep ordinals, so reordering the constants changes where back leads.
     */
    public final boolean goToPreviousStep() {
        int step = ((PermissionStep)this.permissionStep.flow.getValue()).ordinal();
        if (step == 0) {
            return false;
        }

        AnalyticsLogger state = this.savedState;
        if (step == 1) {
            // Writing to the same key as permissionStep moves that flow back one step.
            state.set("add_person_permission_step", PermissionStep.TASK_SHARING);
            return true;
        } else if (step == 2) {
            state.set("add_person_permission_step", PermissionStep.TIMELINE_SHARING);
            return true;
        }

        // Any other ordinal is reported and treated as not handled.
        ErrorReporter.noMatchingBranch();
        return false;
    }
}
