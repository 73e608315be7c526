/*
 * Keeps the state of a stepped add-person permission flow. The step, the task-sharing flag, the
 * timeline-sharing flag and the timeline visibility live in the SavedStateHandle under fixed keys,
 * so they survive process recreation. They are combined with the entries from the ValueHolder3
 * source into a UiDefaults, which is combined again with timelineSharingFlow into stepState.
 * showPreviousStep writes an earlier step back to the handle, and that change reaches stepState
 * the same way. One-off events go through eventChannel and are read as eventFlow.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AddPersonViewModel extends ViewModel {
    public final StateFlow permissionStep;
    public final StateFlow taskSharingEnabled;
    public final StateFlow timelineSharingEnabled;
    public final StateFlow timelineVisibility;
    public final MutableStateFlow timelineSharingFlow;
    public final StateFlow stepState;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final SavedStateHandle savedState;
    public final OverviewSyncManager scope;
    public String pendingName;
    public String pendingValue;
    public Job state;

    public AddPersonViewModel(SavedStateHandle signedInSource, ValueHolder3 anonymousSource, OverviewSyncManager scope) {
        super();
        // Both calls throw NullPointerException on a null argument before any field is set.
        signedInSource.getClass();
        scope.getClass();

        this.savedState = signedInSource;
        this.scope = scope;
        // Each getStateFlow reads its key and falls back to the given default when the key is
        // absent; a later set on the same key updates the flow.
        this.permissionStep = signedInSource.getStateFlow("add_person_permission_step", PermissionStep.TASK_SHARING);
        this.taskSharingEnabled = signedInSource.getStateFlow("add_person_task_sharing_enabled", true);
        this.timelineSharingEnabled = signedInSource.getStateFlow("add_person_timeline_sharing_enabled", false);
        this.timelineVisibility = signedInSource.getStateFlow("add_person_timeline_visibility", TimelineVisibility.FULL);
        // Held only in memory, so unlike the four values above it is back to false after process
        // recreation.
        this.timelineSharingFlow = StateFlowKt.MutableStateFlow(false);

        // The builder casts the five latest values into a UiDefaults whose last flag is always
        // false; the entries source is shared in the view model scope, starts as an empty list and
        // stops 5 seconds after its last collector leaves.
        Flow modes = FlowKt.combine(
                this.permissionStep,
                this.taskSharingEnabled,
                this.timelineSharingEnabled,
                this.timelineVisibility,
                FlowKt.stateIn(anonymousSource.flowForKey(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList()),
                (step, taskSharing, timelineSharing, visibility, entries, continuation) -> new UiDefaults(
                        (PermissionStep) step, (Boolean) taskSharing, (Boolean) timelineSharing, (TimelineVisibility) visibility, (List) entries, false)
        );

        SuspendFlagLambda sharingState = new SuspendFlagLambda(3, null, 0);
        Flow combined = FlowKt.combine(modes, this.timelineSharingFlow, sharingState);

        // Until the combined flow first emits, collectors see a default UiDefaults.
        this.stepState = FlowKt.stateIn(
                combined,
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new UiDefaults()
        );

        // receiveAsFlow hands each event to one collector only; when the buffer is full, send
        // suspends instead of dropping the event.
        this.eventChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
    }

    /**
     * Returns false at ordinal 0 with nothing written; otherwise it writes the step before the
     * current one (ordinal 2 goes to TIMELINE_SHARING, ordinal 1 to TASK_SHARING) and returns
     * true.
     */
    public final boolean showPreviousStep() {
        int step = ((PermissionStep)this.permissionStep.getValue()).ordinal();
        if (step == 0) {
            return false;
        }

        SavedStateHandle state = this.savedState;
        if (step == 1) {
            state.set("add_person_permission_step", PermissionStep.TASK_SHARING);
            return true;
        } else if (step == 2) {
            state.set("add_person_permission_step", PermissionStep.TIMELINE_SHARING);
            return true;
        }

        // PermissionStep has no other ordinal.
        throw new NoWhenBranchMatchedException();
    }
}
