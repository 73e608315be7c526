package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The request that updates an invitation's permissions (serial name
 * com.obvanex.core.connections.data.api.UpdateInvitationRequest), as
 * UpdateInvitationRequestSerializer reads and writes it: invitee_can_share_tasks_with_inviter
 * and inviter_timeline_visibility, both required.
 */
public final class UpdateInvitationRequest {
    /** The elements' serializers, made on first use: none for the boolean, the visibility's. */
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> TimelineVisibility.Companion.serializer())};
    public final boolean inviteeCanShareTasksWithInviter;
    public final TimelineVisibility inviterTimelineVisibility;

    // Deserialization constructor; seen0 flags which elements were read (bits 0 and 1).
    public UpdateInvitationRequest(int seen0, boolean inviteeCanShareTasksWithInviter, TimelineVisibility inviterTimelineVisibility) {
        if (3 != (seen0 & 3)) {
            AppUtils.throwBitDiff(seen0, 3, UpdateInvitationRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.inviteeCanShareTasksWithInviter = inviteeCanShareTasksWithInviter;
        this.inviterTimelineVisibility = inviterTimelineVisibility;
    }
}
