package unnamed;

/**
 * The collaboration service's answer on sharing access (serial name
 * com.obvanex.core.connections.data.api.SharingAccessResponse), as SharingAccessResponseSerializer
 * reads and writes it: state (required), has_rollout_access (false when absent),
 * is_waitlist_enabled (true when absent) and waitlist_joined_at (null when absent).
 */
public final class SharingAccessResponse {
    public final String state;
    public final boolean hasRolloutAccess;
    public final boolean isWaitlistEnabled;
    public final String waitlistJoinedAt;

    // Deserialization constructor; seen0 flags which elements were read (bit 0 state, 1 to 3 the
    // optional ones).
    public SharingAccessResponse(int seen0, String state, boolean hasRolloutAccess, boolean isWaitlistEnabled, String waitlistJoinedAt) {
        if (1 != (seen0 & 1)) {
            AppUtils.throwBitDiff(seen0, 1, SharingAccessResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = state;
        this.hasRolloutAccess = (seen0 & 2) == 0 ? false : hasRolloutAccess;
        this.isWaitlistEnabled = (seen0 & 4) == 0 ? true : isWaitlistEnabled;
        this.waitlistJoinedAt = (seen0 & 8) == 0 ? null : waitlistJoinedAt;
    }
}
