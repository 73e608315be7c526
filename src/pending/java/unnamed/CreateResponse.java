/*
 * Serializable response pairing an id with a replication revision; the constructor checks a
 * seen-fields bitmask, and equals, hashCode and toString all derive from both fields.
 */
package unnamed;

@SerializableModel
public final class CreateResponse {
    public static final CreateResponseCompanion Companion = new CreateResponseCompanion();
    public final String id;
    public final String replicationRevision;

    public CreateResponse(int seenFields, String id, String replicationRevision) {
        // Both fields are required.
        if (3 != (seenFields & 3)) {
            // The two low bits must both be set: seenFields 1 gives 1 & 3 = 1, which is not 3, so
            // the missing-field error is reported with the serializer's descriptor.
            SerializationErrors.throwMissingField(seenFields, 3, CreateResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.replicationRevision = replicationRevision;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateResponse)) {
            return false;
        }
        CreateResponse other = (CreateResponse) o;
        if (!IntrinsicsHelper.areEqual(id, other.id)) {
            return false;
        }
        if (!IntrinsicsHelper.areEqual(replicationRevision, other.replicationRevision)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id hash plus the revision hash, so swapping the two values usually
        // changes the result.
        int result = id.hashCode() * 31;
        return replicationRevision.hashCode() + result;
    }

    @Override
    public final String toString() {
        return CommonUtils.concat5("CreateResponse(id=", id, ", replicationRevision=", replicationRevision, ")");
    }
}
