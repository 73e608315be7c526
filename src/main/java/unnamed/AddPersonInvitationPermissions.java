/*
 * Immutable value pairing whether the invitee may share tasks with the inviter with the inviter's
 * timeline visibility. Equality, hashing and the text form all rest on exactly these two fields.
 */
package unnamed;

public final class AddPersonInvitationPermissions {
    public final boolean inviteeCanShareTasksWithInviter;
    public final TimelineVisibility inviterTimelineVisibility;

    public AddPersonInvitationPermissions(boolean inviteeCanShareTasksWithInviter, TimelineVisibility inviterTimelineVisibility) {
        this.inviteeCanShareTasksWithInviter = inviteeCanShareTasksWithInviter;
        this.inviterTimelineVisibility = inviterTimelineVisibility;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AddPersonInvitationPermissions)) return false;
        AddPersonInvitationPermissions other = (AddPersonInvitationPermissions) object;
        // The visibility is compared with ==, so both objects must hold the very same instance.
        return inviteeCanShareTasksWithInviter == other.inviteeCanShareTasksWithInviter
                && inviterTimelineVisibility == other.inviterTimelineVisibility;
    }

    @Override
    public final int hashCode() {
        // Example: true gives Boolean.hashCode(true) * 31 = 1231 * 31 = 38161, and the
        // visibility's hash is then added to that. A null visibility throws NullPointerException
        // here.
        int hash = Boolean.hashCode(inviteeCanShareTasksWithInviter) * 31;
        return inviterTimelineVisibility.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "AddPersonInvitationPermissions(inviteeCanShareTasksWithInviter=" + inviteeCanShareTasksWithInviter
                + ", inviterTimelineVisibility=" + inviterTimelineVisibility + ")";
    }
}
