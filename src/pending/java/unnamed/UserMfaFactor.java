/*
 * Serializable record of a user's MFA factor: id, two timestamps, status, an optional friendly
 * name and a factor type. The constructor takes a bitmask of the fields read and fails unless all
 * required ones are present. equals compares all six fields, and hashCode and toString use them
 * all too.
 */
package unnamed;

@mo6
public final class UserMfaFactor {
    public static final UserMfaFactorCompanion Companion = new UserMfaFactorCompanion();
    public final String id;
    public final Timestamp createdAt;
    public final Timestamp updatedAt;
    public final String status;
    public final String friendlyName;
    public final String factorType;

    public UserMfaFactor(int seen, String id, Timestamp createdAt, Timestamp updatedAt, String status,
            String friendlyName, String factorType) {
        // 47 is binary 101111, bits 0, 1, 2, 3 and 5: id, createdAt, updatedAt, status and
        // factorType must all be present. Bit 4, friendlyName, is optional.
        if (47 != (seen & 47)) {
            AppUtils.throwMissingFields(seen, 47, UserMfaFactorSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns normally, throw null raises a NullPointerException, so
            // construction still fails.
            throw null;
        }
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
        // Example: seen = 47 leaves friendlyName null even if a value was passed; seen = 63 keeps
        // the value.
        if ((seen & 16) == 0) {
            this.friendlyName = null;
        } else {
            this.friendlyName = friendlyName;
        }
        this.factorType = factorType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserMfaFactor)) {
            return false;
        }
        UserMfaFactor other2 = (UserMfaFactor) other;
        if (!ObjectUtils.areEqual(this.id, other2.id)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.createdAt, other2.createdAt)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.updatedAt, other2.updatedAt)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.status, other2.status)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.friendlyName, other2.friendlyName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.factorType, other2.factorType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id, the two timestamps' instants and factorType are dereferenced, so a null in any of
        // them throws NullPointerException. friendlyName counts as 0 when null, and each step
        // multiplies by 31 before adding the next field.
        int iHashCode = this.id.hashCode() * 31;
        int iHashCode2 = (this.createdAt.instant.hashCode() + iHashCode) * 31;
        int iF = StringBuilders.hashWith((this.updatedAt.instant.hashCode() + iHashCode2) * 31, this.status, 31);
        String friendlyName = this.friendlyName;
        int iHashCode3 = (iF + (friendlyName == null ? 0 : friendlyName.hashCode())) * 31;
        return this.factorType.hashCode() + iHashCode3;
    }

    @Override
    public final String toString() {
        return StringAppends.appendClosing(new StringBuilder("UserMfaFactor(id=").append(this.id)
                .append(", createdAt=").append(this.createdAt)
                .append(", updatedAt=").append(this.updatedAt)
                .append(", status=").append(this.status)
                .append(", friendlyName=").append(this.friendlyName)
                .append(", factorType="), this.factorType, ')');
    }
}
