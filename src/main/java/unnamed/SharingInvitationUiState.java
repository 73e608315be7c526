/*
 * Immutable view state for one sharing invitation, with value-based equality, hashing and printing
 * over all ten fields. The constructor takes the values in the same order that hashCode, equals
 * and toString walk them, so a field added to one of these needs adding to all four. The two day
 * counts and the display name may be null; inviteId, status and timelineVisibility are hashed
 * without null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SharingInvitationUiState {
    public final boolean canRenew;
    public final boolean canRevoke;
    public final boolean canUpdate;
    public final String inviteId;
    public final InvitationStatus status;

    /**
     * Argument order is id, status, days until, days since, task sharing flag, timeline
     * visibility, accepted-by name, then canUpdate, canRenew and canRevoke; the three trailing
     * booleans share a type, so swapping them compiles silently.
     */
    public SharingInvitationUiState(String str, InvitationStatus invitationStatus, Integer num, Integer num2, boolean z, TimelineVisibility displayMode, String str2, boolean z2, boolean z3, boolean z4) {
        this.inviteId = str;
        this.status = invitationStatus;
        this.daysUntilExpiration = num;
        this.daysSinceExpiration = num2;
        this.taskSharingEnabled = z;
        this.timelineVisibility = displayMode;
        this.acceptedByDisplayName = str2;
        this.canUpdate = z2;
        this.canRenew = z3;
        this.canRevoke = z4;
    }

    /**
     * Either expiration count may be null; hashCode maps a null to 0 and equals compares them with
     * areEqual, so null equals only null.
     */
    public final Integer daysSinceExpiration;
    public final Integer daysUntilExpiration;
    public final String acceptedByDisplayName;
    public final TimelineVisibility timelineVisibility;
    public final boolean taskSharingEnabled;

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31; for
        // inviteId "a" (hash 97) the total starts at 97 * 31 = 3007 before the status hash is
        // added.
        int i = this.inviteId.hashCode() * 31;
        int i1 = (this.status.hashCode() + i) * 31;
        Integer until = this.daysUntilExpiration;
        int i2 = (i1 + (until == null ? 0 : until.hashCode())) * 31;
        Integer since = this.daysSinceExpiration;
        int i3 = (i2 + (since == null ? 0 : since.hashCode())) * 31;
        int e = DataClassHelpers.hashBoolean(this.taskSharingEnabled, i3, 31);
        int i4 = (this.timelineVisibility.hashCode() + e) * 31;
        String name = this.acceptedByDisplayName;
        int i5 = (i4 + (name != null ? name.hashCode() : 0)) * 31;
        int e1 = DataClassHelpers.hashBoolean(this.canUpdate, i5, 31);
        int e2 = DataClassHelpers.hashBoolean(this.canRenew, e1, 31);
        // The last field is added without a final multiply by 31, which closes the chain.
        return Boolean.hashCode(this.canRevoke) + e2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SharingInvitationUiState)) {
                return false;
            }
            SharingInvitationUiState sharingInvitationUiState = (SharingInvitationUiState) obj;
            // status and timelineVisibility are compared by reference with != while the string and
            // Integer fields use areEqual, which accepts null on either side.
            if (!Intrinsics.areEqual(this.inviteId, sharingInvitationUiState.inviteId) || this.status != sharingInvitationUiState.status || !Intrinsics.areEqual(this.daysUntilExpiration, sharingInvitationUiState.daysUntilExpiration) || !Intrinsics.areEqual(this.daysSinceExpiration, sharingInvitationUiState.daysSinceExpiration) || this.taskSharingEnabled != sharingInvitationUiState.taskSharingEnabled || this.timelineVisibility != sharingInvitationUiState.timelineVisibility || !Intrinsics.areEqual(this.acceptedByDisplayName, sharingInvitationUiState.acceptedByDisplayName) || this.canUpdate != sharingInvitationUiState.canUpdate || this.canRenew != sharingInvitationUiState.canRenew || this.canRevoke != sharingInvitationUiState.canRevoke) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        String str = this.inviteId;
        InvitationStatus invitationStatus = this.status;
        Integer num = this.daysUntilExpiration;
        Integer num2 = this.daysSinceExpiration;
        boolean z = this.taskSharingEnabled;
        TimelineVisibility displayMode = this.timelineVisibility;
        String str2 = this.acceptedByDisplayName;
        boolean z2 = this.canUpdate;
        boolean z3 = this.canRenew;
        boolean z4 = this.canRevoke;
        StringBuilder sb = new StringBuilder("SharingInvitationUiState(inviteId=");
        sb.append(str);
        sb.append(", status=");
        sb.append(invitationStatus);
        sb.append(", daysUntilExpiration=");
        sb.append(num);
        sb.append(", daysSinceExpiration=");
        sb.append(num2);
        sb.append(", taskSharingEnabled=");
        sb.append(z);
        sb.append(", timelineVisibility=");
        sb.append(displayMode);
        sb.append(", acceptedByDisplayName=");
        sb.append(str2);
        sb.append(", canUpdate=");
        sb.append(z2);
        sb.append(", canRenew=");
        sb.append(z3);
        sb.append(", canRevoke=");
        sb.append(z4);
        sb.append(")");
        return sb.toString();
    }
}
