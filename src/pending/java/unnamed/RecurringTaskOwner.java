/*
 * Serializable value pairing an id with a user id. Its constructor takes a bitmask of which fields
 * were read and refuses input missing either one. Equality, hashing and the text form all derive
 * from both strings.
 */
package unnamed;

@SerialType
public final class RecurringTaskOwner {
    public static final RecurringTaskOwnerCompanion Companion = new RecurringTaskOwnerCompanion();
    public final String id;
    public final String userId;

    public RecurringTaskOwner(int seenFields, String id, String userId) {
        // Both fields must have been present in the input
        if (3 != (seenFields & 3)) {
            SerialChecks.throwMissingFields(seenFields, 3, RecurringTaskOwnerSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returns, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
        this.id = id;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof RecurringTaskOwner)) {
            return false;
        }

        RecurringTaskOwner other = (RecurringTaskOwner)object;

        if (!Utils.areEqual(id, other.id)) {
            return false;
        }

        if (!Utils.areEqual(userId, other.userId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the id hash plus the userId hash, consistent with equals comparing
        // both fields.
        return userId.hashCode() + (id.hashCode() * 31);
    }

    @Override
    public String toString() {
        return AppSessionKt.concat("RecurringTaskOwner(id=", id, ", userId=", userId, ")");
    }
}
