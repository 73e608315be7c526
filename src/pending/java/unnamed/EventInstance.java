/*
 * Immutable record of one occurrence of a recurring item, holding its identity, timestamps,
 * revision strings, scheduling fields, subtasks, metadata and sharing fields. The full constructor
 * rejects null for the required fields, while the masked constructor first swaps in defaults for
 * the trailing optional values. mergeInto builds a copy in which, for most fields, a set mask bit
 * keeps the source's value and a clear bit takes the argument. withNewRevision uses mergeInto to
 * keep every field except modifiedAt and replicationRevision. equals and hashCode cover all
 * nineteen fields, with metadata hashed through its value.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class EventInstance implements Item
{
    public final String id;
    public final DateTime createdAt;
    public final DateTime modifiedAt;
    /**
     * May be null; getAssumeRemoteRevision returns it as stored.
     */
    public final String assumeRemoteRevision;
    public final String replicationRevision;
    public final boolean isSyncDeleted;
    public final String recurringId;
    public final String day;
    public final Integer orderIndex;
    public final boolean isDetached;
    public final String detachedTask;
    public final DateTime completedAt;
    public final List subtasks;
    public final TaskMetadata metadata;
    public final String sharedGroupId;
    public final String sharedLifecycleId;
    /**
     * Defaults to 0 when the masked constructor's bit 0x10000 is set, and also when mergeInto's
     * bit 0x10000 is clear.
     */
    public final long recurrenceRevision;
    public final String serverReceivedAt;
    public final String serverBaseline;
    
    // Bits 0x4000..0x20000 of the mask select the defaults for the trailing optional values; serverBaseline is always null.
    public EventInstance(final String id, final DateTime createdAt, final DateTime modifiedAt, final String assumeRemoteRevision, final String replicationRevision, final boolean isSyncDeleted, final String recurringId, final String day, final Integer orderIndex, final boolean isDetached, final String detachedTask, final DateTime completedAt, final List subtasks, final TaskMetadata metadata, final String sharedGroupId, final String sharedLifecycleId, final long recurrenceRevision, final String serverReceivedAt, final int mask) {
        // A set bit replaces the passed value with null, or with 0L for recurrenceRevision. The
        // full constructor still runs its null checks on the required fields, so the mask cannot
        // supply defaults for those.
        this(id, createdAt, modifiedAt, assumeRemoteRevision, replicationRevision, isSyncDeleted, recurringId, day, orderIndex, isDetached, detachedTask, completedAt, subtasks, metadata, (mask & 0x4000) != 0x0 ? null : sharedGroupId, (mask & 0x8000) != 0x0 ? null : sharedLifecycleId, (mask & 0x10000) != 0x0 ? 0L : recurrenceRevision, (mask & 0x20000) != 0x0 ? null : serverReceivedAt, null);
    }
    
    public EventInstance(final String id, final DateTime createdAt, final DateTime modifiedAt, final String assumeRemoteRevision, final String replicationRevision, final boolean isSyncDeleted, final String recurringId, final String day, final Integer orderIndex, final boolean isDetached, final String detachedTask, final DateTime completedAt, final List subtasks, final TaskMetadata metadata, final String sharedGroupId, final String sharedLifecycleId, final long recurrenceRevision, final String serverReceivedAt, final String serverBaseline) {
        super();
        // These calls throw NullPointerException for a null id, createdAt, modifiedAt,
        // replicationRevision, recurringId, day, subtasks or metadata before any field is
        // assigned. The remaining reference fields may be null.
        id.getClass();
        createdAt.getClass();
        modifiedAt.getClass();
        replicationRevision.getClass();
        recurringId.getClass();
        day.getClass();
        subtasks.getClass();
        metadata.getClass();
        this.id = id;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.assumeRemoteRevision = assumeRemoteRevision;
        this.replicationRevision = replicationRevision;
        this.isSyncDeleted = isSyncDeleted;
        this.recurringId = recurringId;
        this.day = day;
        this.orderIndex = orderIndex;
        this.isDetached = isDetached;
        this.detachedTask = detachedTask;
        this.completedAt = completedAt;
        this.subtasks = subtasks;
        this.metadata = metadata;
        this.sharedGroupId = sharedGroupId;
        this.sharedLifecycleId = sharedLifecycleId;
        this.recurrenceRevision = recurrenceRevision;
        this.serverReceivedAt = serverReceivedAt;
        this.serverBaseline = serverBaseline;
    }
    
    /**
     * Each mask bit follows the field order: 0x1 for id up to 0x40000 for serverBaseline. A set
     * bit copies the source field, and a clear bit takes the matching argument. Three fields break
     * this rule. metadata always comes from the source. sharedLifecycleId and recurrenceRevision
     * have no parameter, so a clear bit yields null and 0L.
     */
    public static EventInstance mergeInto(final EventInstance eventInstance, final String s, final DateTime dateTime, final DateTime dateTime2, final String s2, final String s3, final boolean b, final String s4, final String s5, final Integer n, final boolean b2, final String s6, final DateTime dateTime3, final List list, final String s7, final String s8, final String s9, final int n2) {
        final String s10 = (n2 & 0x1) != 0x0 ? eventInstance.getId() : s;
        final DateTime dateTime4 = (n2 & 0x2) != 0x0 ? eventInstance.createdAt : dateTime;
        final DateTime dateTime5 = (n2 & 0x4) != 0x0 ? eventInstance.modifiedAt : dateTime2;
        final String s11 = (n2 & 0x8) != 0x0 ? eventInstance.getAssumeRemoteRevision() : s2;
        final String s12 = (n2 & 0x10) != 0x0 ? eventInstance.getReplicationRevision() : s3;
        final boolean b3 = (n2 & 0x20) != 0x0 ? eventInstance.isSyncDeleted() : b;
        final String s13 = (n2 & 0x40) != 0x0 ? eventInstance.recurringId : s4;
        final String s14 = (n2 & 0x80) != 0x0 ? eventInstance.day : s5;
        final Integer n3 = (n2 & 0x100) != 0x0 ? eventInstance.orderIndex : n;
        final boolean b4 = (n2 & 0x200) != 0x0 ? eventInstance.isDetached : b2;
        final String s15 = (n2 & 0x400) != 0x0 ? eventInstance.detachedTask : s6;
        final DateTime dateTime6 = (n2 & 0x800) != 0x0 ? eventInstance.completedAt : dateTime3;
        final List list2 = (n2 & 0x1000) != 0x0 ? eventInstance.subtasks : list;
        // Bit 0x2000 is never read, so the copy always shares the source's metadata.
        final TaskMetadata metadata = eventInstance.metadata;
        final String s16 = (n2 & 0x4000) != 0x0 ? eventInstance.sharedGroupId : s7;
        final String s17 = (n2 & 0x8000) != 0x0 ? eventInstance.sharedLifecycleId : null;
        final long n4 = (n2 & 0x10000) != 0x0 ? eventInstance.recurrenceRevision : 0L;
        final String s18 = (n2 & 0x20000) != 0x0 ? eventInstance.serverReceivedAt : s8;
        final String s19 = (n2 & 0x40000) != 0x0 ? eventInstance.serverBaseline : s9;
        eventInstance.getClass();
        // Repeats the constructor's non-null requirements on the chosen values, so a clear bit
        // paired with a null argument for a required field throws here.
        s10.getClass();
        dateTime4.getClass();
        dateTime5.getClass();
        s12.getClass();
        s13.getClass();
        s14.getClass();
        list2.getClass();
        metadata.getClass();
        return new EventInstance(s10, dateTime4, dateTime5, s11, s12, b3, s13, s14, n3, b4, s15, dateTime6, list2, metadata, s16, s17, n4, s18, s19);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventInstance)) {
            return false;
        }
        final EventInstance recurringOccurrence = (EventInstance)o;
        return EqualityHelper.areEqual((Object)this.id, (Object)recurringOccurrence.id) && EqualityHelper.areEqual((Object)this.createdAt, (Object)recurringOccurrence.createdAt) && EqualityHelper.areEqual((Object)this.modifiedAt, (Object)recurringOccurrence.modifiedAt) && EqualityHelper.areEqual((Object)this.assumeRemoteRevision, (Object)recurringOccurrence.assumeRemoteRevision) && EqualityHelper.areEqual((Object)this.replicationRevision, (Object)recurringOccurrence.replicationRevision) && this.isSyncDeleted == recurringOccurrence.isSyncDeleted && EqualityHelper.areEqual((Object)this.recurringId, (Object)recurringOccurrence.recurringId) && EqualityHelper.areEqual((Object)this.day, (Object)recurringOccurrence.day) && EqualityHelper.areEqual((Object)this.orderIndex, (Object)recurringOccurrence.orderIndex) && this.isDetached == recurringOccurrence.isDetached && EqualityHelper.areEqual((Object)this.detachedTask, (Object)recurringOccurrence.detachedTask) && EqualityHelper.areEqual((Object)this.completedAt, (Object)recurringOccurrence.completedAt) && EqualityHelper.areEqual(this.subtasks, recurringOccurrence.subtasks) && EqualityHelper.areEqual((Object)this.metadata, (Object)recurringOccurrence.metadata) && EqualityHelper.areEqual((Object)this.sharedGroupId, (Object)recurringOccurrence.sharedGroupId) && EqualityHelper.areEqual((Object)this.sharedLifecycleId, (Object)recurringOccurrence.sharedLifecycleId) && this.recurrenceRevision == recurringOccurrence.recurrenceRevision && EqualityHelper.areEqual((Object)this.serverReceivedAt, (Object)recurringOccurrence.serverReceivedAt) && EqualityHelper.areEqual((Object)this.serverBaseline, (Object)recurringOccurrence.serverBaseline);
    }
    
    @Override
    public final String getAssumeRemoteRevision() {
        return this.assumeRemoteRevision;
    }
    
    @Override
    public final String getReplicationRevision() {
        return this.replicationRevision;
    }
    
    @Override
    public final EventInstance withNewRevision() {
        // 524267 is 0x7FFFF with bits 0x4 and 0x10 cleared. Every field is copied from this
        // instance except modifiedAt, which becomes the current UTC time, and replicationRevision,
        // which becomes PasswordUtil.createUniqueId(this).
        return mergeInto(this, null, null, DateTime.now(DateTimeZone.UTC), null, PasswordUtil.createUniqueId(this), false, null, null, null, false, null, null, null, null, null, null, 524267);
    }
    
    @Override
    public final String getId() {
        return this.id;
    }
    
    @Override
    public final boolean isSyncDeleted() {
        return this.isSyncDeleted;
    }
    
    @Override
    public final int hashCode() {
        // Builds the hash in declaration order: each step adds a field's hash to the running total
        // and multiplies by 31, with null optional fields adding 0. id is required, so it is
        // hashed directly.
        final int idHash = this.id.hashCode() * 31;
        final int createdAtHash = DataClassHelpers.combineHash(this.createdAt, idHash, 31);
        final int modifiedAtHash = DataClassHelpers.combineHash(this.modifiedAt, createdAtHash, 31);
        final String assumeRemoteRevision = this.assumeRemoteRevision;
        final int replicationRevisionHash = PossiblyChunkedString.combineStringHash((modifiedAtHash + ((assumeRemoteRevision == null) ? 0 : assumeRemoteRevision.hashCode())) * 31, this.replicationRevision, 31);
        final int dayHash = PossiblyChunkedString.combineStringHash(PossiblyChunkedString.combineStringHash(DataClassHelpers.combineBooleanHash(this.isSyncDeleted, replicationRevisionHash, 31), this.recurringId, 31), this.day, 31);
        final Integer orderIndex = this.orderIndex;
        final int orderIndexHash = (dayHash + ((orderIndex == null) ? 0 : orderIndex.hashCode())) * 31;
        final int isDetachedHash = DataClassHelpers.combineBooleanHash(this.isDetached, orderIndexHash, 31);
        final String detachedTask = this.detachedTask;
        final int detachedTaskHash = (isDetachedHash + ((detachedTask == null) ? 0 : detachedTask.hashCode())) * 31;
        final DateTime completedAt = this.completedAt;
        final int completedAtHash = (detachedTaskHash + ((completedAt == null) ? 0 : completedAt.hashCode())) * 31;
        // Hashes metadata through metadata.value, which relies on the constructor's guarantee that
        // metadata is non-null.
        final int metadataHash = PossiblyChunkedString.combineFieldHash(ListHashing.combineListHash(this.subtasks, completedAtHash, 31), 31, this.metadata.value);
        final String sharedGroupId = this.sharedGroupId;
        final int sharedGroupIdHash = (metadataHash + ((sharedGroupId == null) ? 0 : sharedGroupId.hashCode())) * 31;
        final String sharedLifecycleId = this.sharedLifecycleId;
        final int sharedLifecycleIdHash = (sharedGroupIdHash + ((sharedLifecycleId == null) ? 0 : sharedLifecycleId.hashCode())) * 31;
        final int recurrenceRevisionHash = PossiblyChunkedString.combineLongHash(this.recurrenceRevision, sharedLifecycleIdHash, 31);
        final String serverReceivedAt = this.serverReceivedAt;
        final int serverReceivedAtHash = (recurrenceRevisionHash + ((serverReceivedAt == null) ? 0 : serverReceivedAt.hashCode())) * 31;
        final String serverBaseline = this.serverBaseline;
        // The last field is added without a further multiply by 31.
        return serverReceivedAtHash + ((serverBaseline == null) ? 0 : serverBaseline.hashCode());
    }
    
    @Override
    public final String toString() {
        return "RecurringOccurrence(id=" + this.id + ", createdAt=" + this.createdAt + ", modifiedAt=" + this.modifiedAt + ", assumeRemoteRevision=" + this.assumeRemoteRevision + ", replicationRevision=" + this.replicationRevision + ", isSyncDeleted=" + this.isSyncDeleted + ", recurringId=" + this.recurringId + ", day=" + this.day + ", orderIndex=" + this.orderIndex + ", isDetached=" + this.isDetached + ", detachedTask=" + this.detachedTask + ", completedAt=" + this.completedAt + ", subtasks=" + this.subtasks + ", metadata=" + this.metadata + ", sharedGroupId=" + this.sharedGroupId + ", sharedLifecycleId=" + this.sharedLifecycleId + ", recurrenceRevision=" + this.recurrenceRevision + ", serverReceivedAt=" + this.serverReceivedAt + ", serverBaseline=" + this.serverBaseline + ")";
    }
}
