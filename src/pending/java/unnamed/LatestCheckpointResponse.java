/*
 * Serializable pair of required strings, id and receivedAt, compared and hashed by both values.
 */
package unnamed;

@lr7
public final class LatestCheckpointResponse {
    public static final SerializerProviderTwo Companion = new SerializerProviderTwo();
    public final String id;
    public final String receivedAt;

    public LatestCheckpointResponse(int i, String str, String str2) {
        // Both fields are required when deserializing.
        if (3 != (i & 3)) {
            // When either bit is missing, for example i = 1 giving 1 & 3 = 1, fi3.U gets the mask
            // and descriptor, and throw null keeps the constructor from completing.
            fi3.U(i, 3, LatestCheckpointResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.receivedAt = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestCheckpointResponse)) {
            return false;
        }
        LatestCheckpointResponse serverCheckpoint = (LatestCheckpointResponse) obj;
        // id is compared first, then receivedAt, matching the hash order.
        if (!lj4.n(this.id, serverCheckpoint.id)) {
            return false;
        }
        if (!lj4.n(this.receivedAt, serverCheckpoint.receivedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced directly; the result is id's hash times 31 plus
        // receivedAt's hash.
        int hashCode = this.id.hashCode() * 31;
        return this.receivedAt.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return Messages.build("LatestCheckpointResponse(id=", this.id, ", receivedAt=", this.receivedAt, ")");
    }
}
