/*
 * Serializable request carrying a required owner user id and an optional cursor. The plain
 * constructor sets both fields directly. The seen-mask constructor is the deserialization path and
 * checks which fields were present.
 */
package unnamed;

@Serializable
public final class CollaborationTimelineSyncOwnerRequest {
    public static final OwnerRequestCompanion Companion = new OwnerRequestCompanion();
    public final String cursor;
    public final String ownerUserId;

    /**
     * Bit 0 of seen1 marks ownerUserId and must be set; otherwise missingFields reports against
     * the serializer descriptor. Bit 1 marks cursor: seen1 = 1 leaves cursor null, while seen1 = 3
     * keeps the value passed in.
     */
    public CollaborationTimelineSyncOwnerRequest(int seen1, String ownerUserId, String cursor) {
        if (1 != (seen1 & 1)) {
            SerializationFailures.missingFields(seen1, 1, OwnerRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ownerUserId = ownerUserId;
        if ((seen1 & 2) == 0) {
            this.cursor = null;
        } else {
            this.cursor = cursor;
        }
    }

    public CollaborationTimelineSyncOwnerRequest(String ownerUserId, String cursor) {
        this.ownerUserId = ownerUserId;
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollaborationTimelineSyncOwnerRequest)) {
            return false;
        }
        CollaborationTimelineSyncOwnerRequest collaborationTimelineSyncOwnerRequest = (CollaborationTimelineSyncOwnerRequest) other;
        if (!Intrinsics.areEqual(this.ownerUserId, collaborationTimelineSyncOwnerRequest.ownerUserId)) {
            return false;
        }
        return Intrinsics.areEqual(this.cursor, collaborationTimelineSyncOwnerRequest.cursor);
    }

    @Override
    public final int hashCode() {
        // ownerUserId is dereferenced, so it must be non-null. A null cursor adds 0, which matches
        // areEqual treating two nulls as equal.
        int hashCode = this.ownerUserId.hashCode() * 31;
        String str = this.cursor;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return Messages.format("CollaborationTimelineSyncOwnerRequest(ownerUserId=", this.ownerUserId, ", cursor=", this.cursor, ")");
    }
}
