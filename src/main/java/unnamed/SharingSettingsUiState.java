/*
 * Immutable snapshot of a sharing settings screen: account state, loading, refresh and error
 * flags, profile name and avatar color, the people and invitation lists, flags for invitation and
 * connection changes, availability, waitlist, purchase offer and a landing-step override. The full
 * constructor fills all twenty-two fields as given. The other constructor takes seventeen values
 * plus a bitmask that swaps chosen arguments for defaults, and it fixes the last five fields.
 * equals and hashCode both cover all twenty-two fields, so states with equal values compare and
 * hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SharingSettingsUiState {
    /**
     * Must not be null: hashCode calls its hashCode() with no null check, and equals compares it
     * by reference. The bitmask constructor defaults it to READY.
     */
    public final SharingAccountState accountState;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean hasLoadError;
    public final boolean hasRefreshError;
    public final boolean isJoinInProgress;
    public final boolean isProfileLoading;
    public final boolean hasCompleteProfile;
    /**
     * Nullable, like profileAvatarColor: a null value adds 0 to the hash, and equals compares
     * these two fields with the null-safe Intrinsics.areEqual.
     */
    public final String profileName;
    public final String profileAvatarColor;
    /**
     * Compared with Intrinsics.areEqual, so two states with equal lists by List.equals are equal
     * even when the list objects differ.
     */
    public final List people;
    public final List invitations;
    public final boolean isInvitationMutationInProgress;
    /**
     * Nullable and compared by reference in equals; a null value adds 0 to the hash.
     */
    public final ActiveInvitationAction activeInvitationAction;
    public final boolean isConnectionMutationInProgress;
    public final boolean isConnectionUpdateInProgress;
    public final boolean isConnectionRemovalInProgress;
    /**
     * The five fields from here down can only be chosen through the full constructor; the bitmask
     * constructor sets them to false, AVAILABLE, false, null and null.
     */
    public final boolean isSharingIntroductionCompleted;
    public final SharingAvailability availability;
    public final boolean isJoiningWaitlist;
    public final PurchaseOffer purchaseOffer;
    public final LandingStep landingStepOverride;

    /**
     * Each set bit of i replaces one argument with its default, from bit 0 for the first argument
     * up to bit 16 for the seventeenth; clear bits keep the passed value. For example i = 1 | 32 |
     * 1024 = 1057 gives accountState READY, isJoinInProgress true and an empty people list,
     * keeping every other argument.
     */
    public SharingSettingsUiState(SharingAccountState sharingAccountState, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, String str, String str2, List list, List list2, boolean z8, ActiveInvitationAction activeInvitationAction, boolean z9, boolean z10, boolean z11, int i) {
        // Bit 11 is tested with == 0 and its branches are swapped, which keeps the same rule: a
        // set bit gives an empty invitations list. Bit 5 defaults isJoinInProgress to true, while
        // every other flag here defaults to false.
        this((i & 1) != 0 ? SharingAccountState.READY : sharingAccountState, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? false : z3, (i & 16) != 0 ? false : z4, (i & 32) != 0 ? true : z5, (i & 64) != 0 ? false : z6, (i & 128) != 0 ? false : z7, (i & 256) != 0 ? null : str, (i & 512) != 0 ? null : str2, (i & 1024) != 0 ? EmptyList.INSTANCE : list, (i & 2048) == 0 ? list2 : EmptyList.INSTANCE, (i & 4096) != 0 ? false : z8, (i & 8192) != 0 ? null : activeInvitationAction, (i & 16384) != 0 ? false : z9, (32768 & i) != 0 ? false : z10, (i & 65536) != 0 ? false : z11, false, SharingAvailability.AVAILABLE, false, null, null);
    }

    /**
     * Stores each argument as given, with no checks; the list references are kept rather than
     * copied.
     */
    public SharingSettingsUiState(SharingAccountState accountState, boolean isLoading, boolean isRefreshing, boolean hasLoadError, boolean hasRefreshError, boolean isJoinInProgress, boolean isProfileLoading, boolean hasCompleteProfile, String profileName, String profileAvatarColor, List people, List invitations, boolean isInvitationMutationInProgress, ActiveInvitationAction activeInvitationAction, boolean isConnectionMutationInProgress, boolean isConnectionUpdateInProgress, boolean isConnectionRemovalInProgress, boolean isSharingIntroductionCompleted, SharingAvailability availability, boolean isJoiningWaitlist, PurchaseOffer purchaseOffer, LandingStep landingStepOverride) {
        this.accountState = accountState;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.hasLoadError = hasLoadError;
        this.hasRefreshError = hasRefreshError;
        this.isJoinInProgress = isJoinInProgress;
        this.isProfileLoading = isProfileLoading;
        this.hasCompleteProfile = hasCompleteProfile;
        this.profileName = profileName;
        this.profileAvatarColor = profileAvatarColor;
        this.people = people;
        this.invitations = invitations;
        this.isInvitationMutationInProgress = isInvitationMutationInProgress;
        this.activeInvitationAction = activeInvitationAction;
        this.isConnectionMutationInProgress = isConnectionMutationInProgress;
        this.isConnectionUpdateInProgress = isConnectionUpdateInProgress;
        this.isConnectionRemovalInProgress = isConnectionRemovalInProgress;
        this.isSharingIntroductionCompleted = isSharingIntroductionCompleted;
        this.availability = availability;
        this.isJoiningWaitlist = isJoiningWaitlist;
        this.purchaseOffer = purchaseOffer;
        this.landingStepOverride = landingStepOverride;
    }

    /**
     * Some fields have accessors like this one, but every field is also public final and can be
     * read directly.
     */
    public final ActiveInvitationAction getActiveInvitationAction() {
        return this.activeInvitationAction;
    }

    public final boolean getHasLoadError() {
        return this.hasLoadError;
    }

    public final List getInvitations() {
        return this.invitations;
    }

    public final List getPeople() {
        return this.people;
    }

    public final boolean isConnectionMutationInProgress() {
        return this.isConnectionMutationInProgress;
    }

    @Override
    public final boolean equals(Object other) {
        // An identity shortcut that skips comparing twenty-two fields when both references are the
        // same object.
        if (this == other) {
            return true;
        }
        // Anything that is not a SharingSettingsUiState, including null, is unequal.
        if (!(other instanceof SharingSettingsUiState)) {
            return false;
        }
        SharingSettingsUiState sharingSettingsUiState = (SharingSettingsUiState) other;
        // Fields are checked in declaration order and the first mismatch returns false.
        // accountState, activeInvitationAction, availability and landingStepOverride are compared
        // by reference; strings, lists and purchaseOffer are compared through Intrinsics.areEqual.
        if (this.accountState != sharingSettingsUiState.accountState || this.isLoading != sharingSettingsUiState.isLoading || this.isRefreshing != sharingSettingsUiState.isRefreshing || this.hasLoadError != sharingSettingsUiState.hasLoadError || this.hasRefreshError != sharingSettingsUiState.hasRefreshError || this.isJoinInProgress != sharingSettingsUiState.isJoinInProgress || this.isProfileLoading != sharingSettingsUiState.isProfileLoading || this.hasCompleteProfile != sharingSettingsUiState.hasCompleteProfile || !Intrinsics.areEqual(this.profileName, sharingSettingsUiState.profileName) || !Intrinsics.areEqual(this.profileAvatarColor, sharingSettingsUiState.profileAvatarColor) || !Intrinsics.areEqual(this.people, sharingSettingsUiState.people) || !Intrinsics.areEqual(this.invitations, sharingSettingsUiState.invitations) || this.isInvitationMutationInProgress != sharingSettingsUiState.isInvitationMutationInProgress || this.activeInvitationAction != sharingSettingsUiState.activeInvitationAction || this.isConnectionMutationInProgress != sharingSettingsUiState.isConnectionMutationInProgress || this.isConnectionUpdateInProgress != sharingSettingsUiState.isConnectionUpdateInProgress || this.isConnectionRemovalInProgress != sharingSettingsUiState.isConnectionRemovalInProgress || this.isSharingIntroductionCompleted != sharingSettingsUiState.isSharingIntroductionCompleted || this.availability != sharingSettingsUiState.availability || this.isJoiningWaitlist != sharingSettingsUiState.isJoiningWaitlist || !Intrinsics.areEqual(this.purchaseOffer, sharingSettingsUiState.purchaseOffer) || this.landingStepOverride != sharingSettingsUiState.landingStepOverride) {
            return false;
        }
        return true;
    }

    public final boolean isConnectionRemovalInProgress() {
        return this.isConnectionRemovalInProgress;
    }

    public final boolean isConnectionUpdateInProgress() {
        return this.isConnectionUpdateInProgress;
    }

    public final boolean isInvitationMutationInProgress() {
        return this.isInvitationMutationInProgress;
    }

    @Override
    public final int hashCode() {
        // Folds the first eighteen fields, from accountState through
        // isSharingIntroductionCompleted, in declaration order. It uses DataClassHelpers steps and
        // explicit * 31 multiplications, and null strings and a null activeInvitationAction add 0.
        int hash = DataClassHelpers.hashBoolean(this.isSharingIntroductionCompleted, DataClassHelpers.hashBoolean(this.isConnectionRemovalInProgress, DataClassHelpers.hashBoolean(this.isConnectionUpdateInProgress, DataClassHelpers.hashBoolean(this.isConnectionMutationInProgress, (DataClassHelpers.hashBoolean(this.isInvitationMutationInProgress, DataClassHelpers.hashList(this.invitations, DataClassHelpers.hashList(this.people, (((DataClassHelpers.hashBoolean(this.hasCompleteProfile, DataClassHelpers.hashBoolean(this.isProfileLoading, DataClassHelpers.hashBoolean(this.isJoinInProgress, DataClassHelpers.hashBoolean(this.hasRefreshError, DataClassHelpers.hashBoolean(this.hasLoadError, DataClassHelpers.hashBoolean(this.isRefreshing, DataClassHelpers.hashBoolean(this.isLoading, this.accountState.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31) + (this.profileName == null ? 0 : this.profileName.hashCode())) * 31) + (this.profileAvatarColor != null ? this.profileAvatarColor.hashCode() : 0)) * 31, 31), 31), 31) + (this.activeInvitationAction == null ? 0 : this.activeInvitationAction.hashCode())) * 31, 31), 31), 31), 31);
        // availability is mixed in before isJoiningWaitlist; like accountState, it is hashed with
        // no null check.
        int withWaitlist = DataClassHelpers.hashBoolean(this.isJoiningWaitlist, (this.availability.hashCode() + hash) * 31, 31);
        PurchaseOffer purchaseOffer = this.purchaseOffer;
        // A null purchaseOffer or landingStepOverride adds 0, so these nullable fields never throw
        // here.
        int withOffer = (withWaitlist + (purchaseOffer == null ? 0 : purchaseOffer.hashCode())) * 31;
        LandingStep landingStep = this.landingStepOverride;
        return withOffer + (landingStep != null ? landingStep.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds text of the form SharingSettingsUiState(accountState=..., isLoading=..., ...).
        // Each helper call takes the next value, a label, a value and the label after it, so
        // labels and values must stay paired in this order.
        StringBuilder builder = new StringBuilder("SharingSettingsUiState(accountState=");
        builder.append(this.accountState);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", isRefreshing=");
        DataClassHelpers.appendBooleanPair(builder, this.isRefreshing, ", hasLoadError=", this.hasLoadError, ", hasRefreshError=");
        DataClassHelpers.appendBooleanPair(builder, this.hasRefreshError, "", this.isJoinInProgress, "");
        DataClassHelpers.appendBooleanPair(builder, this.isProfileLoading, ", hasCompleteProfile=", this.hasCompleteProfile, ", profileName=");
        DataClassHelpers.appendStringPair(builder, this.profileName, ", profileAvatarColor=", this.profileAvatarColor, ", people=");
        builder.append(this.people);
        builder.append(", invitations=");
        builder.append(this.invitations);
        builder.append(", isInvitationMutationInProgress=");
        builder.append(this.isInvitationMutationInProgress);
        builder.append(", activeInvitationAction=");
        builder.append(this.activeInvitationAction);
        builder.append(", isConnectionMutationInProgress=");
        DataClassHelpers.appendBooleanPair(builder, this.isConnectionMutationInProgress, ", isConnectionUpdateInProgress=", this.isConnectionUpdateInProgress, ", isConnectionRemovalInProgress=");
        DataClassHelpers.appendBooleanPair(builder, this.isConnectionRemovalInProgress, ", isSharingIntroductionCompleted=", this.isSharingIntroductionCompleted, ", availability=");
        builder.append(this.availability);
        builder.append(", isJoiningWaitlist=");
        builder.append(this.isJoiningWaitlist);
        builder.append(", purchaseOffer=");
        builder.append(this.purchaseOffer);
        builder.append(", landingStepOverride=");
        builder.append(this.landingStepOverride);
        builder.append(")");
        return builder.toString();
    }
}
