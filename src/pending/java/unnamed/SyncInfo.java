/*
 * Immutable sync metadata for a model: a replication revision, an optional assumed remote revision
 * and hash, and creation and modification times, with value equality over all five fields. DEFAULT
 * uses the fixed revision "0-abc" and holds no remote data.
 */
package unnamed;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class SyncInfo implements ModelBase {
    public final String replicationRevision;
    public final String assumeRemoteRevision;
    public final String assumeRemoteHash;
    public final DateTime createdAt;
    public final DateTime modifiedAt;
    /**
     * Built once when the class loads, so its createdAt stays fixed for the life of the process.
     */
    public static final SyncInfo DEFAULT = new SyncInfo(
            "0-abc", null, null, DateTime.o(DateTimeZone.m), null
    );

    public SyncInfo(String replicationRevision, String assumeRemoteRevision, String assumeRemoteHash, DateTime createdAt, DateTime modifiedAt) {
        // getClass on a null reference throws, which makes replicationRevision and createdAt
        // required; the other three fields may be null.
        replicationRevision.getClass();
        createdAt.getClass();
        this.replicationRevision = replicationRevision;
        this.assumeRemoteRevision = assumeRemoteRevision;
        this.assumeRemoteHash = assumeRemoteHash;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
    }

    @Override
    public final String getAssumeRemoteRevision() {
        return assumeRemoteRevision;
    }

    @Override
    public final String getReplicationRevision() {
        return replicationRevision;
    }

    public final String getAssumeRemoteHash() {
        return assumeRemoteHash;
    }

    public final DateTime getCreatedAt() {
        return createdAt;
    }

    public final DateTime getModifiedAt() {
        return modifiedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncInfo)) {
            return false;
        }
        SyncInfo syncInfo = (SyncInfo) obj;
        // Each field is compared with Objects2.areEqual, including the nullable ones, and the
        // first mismatch returns false.
        if (!Objects2.areEqual(replicationRevision, syncInfo.replicationRevision)) {
            return false;
        }
        if (!Objects2.areEqual(assumeRemoteRevision, syncInfo.assumeRemoteRevision)) {
            return false;
        }
        if (!Objects2.areEqual(assumeRemoteHash, syncInfo.assumeRemoteHash)) {
            return false;
        }
        if (!Objects2.areEqual(createdAt, syncInfo.createdAt)) {
            return false;
        }
        if (!Objects2.areEqual(modifiedAt, syncInfo.modifiedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with a factor of 31, with null fields counted as 0; e.g.
        // with both remote fields null, the value passed to combineHash is
        // replicationRevision.hashCode() * 31 * 31 * 31.
        int i = replicationRevision.hashCode() * 31;
        String str = assumeRemoteRevision;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = assumeRemoteHash;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        // combineHash folds createdAt into the running value; modifiedAt's hash, or 0 when it is
        // null, is then added.
        int e = MessageBuilder.combineHash(createdAt, (hashCode + i2) * 31, 31);
        DateTime dateTime = modifiedAt;
        int i3 = 0;
        if (dateTime != null) {
            i3 = dateTime.hashCode();
        }
        return e + i3;
    }

    @Override
    public final String toString() {
        // Produces the form SyncInfo(replicationRevision=..., ...), with null fields printed as
        // null.
        StringBuilder sb = new StringBuilder("SyncInfo(replicationRevision=");
        sb.append(replicationRevision);
        sb.append(", assumeRemoteRevision=");
        sb.append(assumeRemoteRevision);
        sb.append(", assumeRemoteHash=");
        sb.append(assumeRemoteHash);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", modifiedAt=");
        sb.append(modifiedAt);
        sb.append(")");
        return sb.toString();
    }
}
