package unnamed;

/**
 * A row of the sharing profile overrides (serial name
 * com.obvanex.core.connections.data.SharingProfileOverrideUpdate), as
 * SharingProfileOverrideUpdateSerializer reads and writes it: user_id, subject_user_id,
 * display_name, avatar_color and _deleted, all required.
 */
public final class SharingProfileOverrideUpdate {
    public final String userId;
    public final String subjectUserId;
    public final String displayName;
    public final String avatarColor;
    public final boolean deleted;

    // Deserialization constructor; seen0 flags which elements were read (bits 0 to 4).
    public SharingProfileOverrideUpdate(int seen0, String userId, String subjectUserId, String displayName, String avatarColor, boolean deleted) {
        if (31 != (seen0 & 31)) {
            AppUtils.throwBitDiff(seen0, 31, SharingProfileOverrideUpdateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.subjectUserId = subjectUserId;
        this.displayName = displayName;
        this.avatarColor = avatarColor;
        this.deleted = deleted;
    }
}
