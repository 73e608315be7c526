/*
 * Immutable value with nineteen fields: ids, timestamps, revision strings, deletion and detachment
 * flags, subtasks, metadata, shared ids and server fields. Three constructors funnel into the
 * nineteen-argument one, which null-checks the required fields before assigning. No instance is
 * ever changed; copy$default and mergeInto build a fresh one, taking each field from the old
 * instance or from an argument by bit mask. touch and withDefaultRevision use them to stamp a new
 * UTC modifiedAt and a replicationRevision from Identifiable.generateVersionId while keeping
 * everything else. equals, hashCode and toString cover all nineteen fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One day of a repeating task, as the store and the sync keep it, with when the server received it
 * (serverReceivedAt) and its server baseline. EventInstance.java (pending) is a second copy of
 * this class; its members stand here.
 */
public final class RecurringOccurrence implements Item {
    /**
     * Required: the main constructor calls getClass() on it, so a null throws
     * NullPointerException, and hashCode dereferences it directly.
     */
    public final String id;
    public final DateTime createdAt;
    public final DateTime modifiedAt;
    /**
     * May be null; equals compares it through Intrinsics.areEqual and hashCode maps null to 0.
     */
    public final String assumeRemoteRevision;
    public final String replicationRevision;
    public final boolean isSyncDeleted;
    public final String recurringId;
    public final String day;
    /**
     * Boxed so it can be null; hashCode maps null to 0.
     */
    public final Integer orderIndex;
    public final boolean isDetached;
    public final String detachedTask;
    public final DateTime completedAt;
    /**
     * Required; the eight-argument constructor supplies EmptyList.INSTANCE.
     */
    public final List subtasks;
    /**
     * Required, and both copy$default and mergeInto always carry it over from the source instance,
     * so only a constructor can set a different one.
     */
    public final TaskMetadata metadata;
    public final String sharedGroupId;
    public final String sharedLifecycleId;
    /**
     * A primitive long; the eight-argument constructor passes 0, and so does the mask constructor
     * when bit 0x10000 is set.
     */
    public final long recurrenceRevision;
    /**
     * This field and serverBaseline are null when built through the seventeen-argument
     * constructor; the mask constructor always leaves serverBaseline null.
     */
    public final String serverReceivedAt;
    public final String serverBaseline;

    /**
     * Passes serverReceivedAt and serverBaseline as null to the full constructor.
     */
    public RecurringOccurrence(String id, DateTime createdAt, DateTime modifiedAt, String assumeRemoteRevision, String replicationRevision, boolean isSyncDeleted, String recurringId, String day, Integer orderIndex, boolean isDetached, String detachedTask, DateTime completedAt, List subtasks, TaskMetadata metadata, String sharedGroupId, String sharedLifecycleId, long recurrenceRevision) {
        this(id, createdAt, modifiedAt, assumeRemoteRevision, replicationRevision, isSyncDeleted, recurringId, day, orderIndex, isDetached, detachedTask, completedAt, subtasks, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision, null, null);
    }

    // Bits 0x4000..0x20000 of the mask select the defaults for the trailing optional values; serverBaseline is always null.
    public RecurringOccurrence(final String id, final DateTime createdAt, final DateTime modifiedAt, final String assumeRemoteRevision, final String replicationRevision, final boolean isSyncDeleted, final String recurringId, final String day, final Integer orderIndex, final boolean isDetached, final String detachedTask, final DateTime completedAt, final List subtasks, final TaskMetadata metadata, final String sharedGroupId, final String sharedLifecycleId, final long recurrenceRevision, final String serverReceivedAt, final int mask) {
        // For example, mask 0x30000 keeps sharedGroupId and sharedLifecycleId but sets
        // recurrenceRevision to 0 and serverReceivedAt to null, whatever was passed.
        this(id, createdAt, modifiedAt, assumeRemoteRevision, replicationRevision, isSyncDeleted, recurringId, day, orderIndex, isDetached, detachedTask, completedAt, subtasks, metadata, (mask & 0x4000) != 0x0 ? null : sharedGroupId, (mask & 0x8000) != 0x0 ? null : sharedLifecycleId, (mask & 0x10000) != 0x0 ? 0L : recurrenceRevision, (mask & 0x20000) != 0x0 ? null : serverReceivedAt, null);
    }

    public RecurringOccurrence(final String id, final DateTime createdAt, final DateTime modifiedAt, final String assumeRemoteRevision, final String replicationRevision, final boolean isSyncDeleted, final String recurringId, final String day, final Integer orderIndex, final boolean isDetached, final String detachedTask, final DateTime completedAt, final List subtasks, final TaskMetadata metadata, final String sharedGroupId, final String sharedLifecycleId, final long recurrenceRevision, final String serverReceivedAt, final String serverBaseline) {
        // getClass() here only forces a null check: each of these eight required arguments throws
        // NullPointerException when null, before any field is assigned. assumeRemoteRevision,
        // orderIndex, detachedTask, completedAt, the shared ids and both server fields may be
        // null.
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
     * These Item accessors, with getId and isSyncDeleted, are what mergeInto reads for bits 0x1,
     * 0x8, 0x10 and 0x20.
     */
    @Override
    public String getAssumeRemoteRevision() {
        return this.assumeRemoteRevision;
    }

    @Override
    public String getReplicationRevision() {
        return this.replicationRevision;
    }

    // A set bit in mask keeps the current value; unset, isSyncDeleted and isDetached become true.
    public static RecurringOccurrence copy$default(RecurringOccurrence occurrence, String id, DateTime createdAt, DateTime modifiedAt, String assumeRemoteRevision, String replicationRevision, String recurringId, String day, Integer orderIndex, String detachedTask, DateTime completedAt, ArrayList subtasks, int mask) {
        // Bits 0x1 to 0x1000 cover the first thirteen fields in declaration order. A clear bit
        // takes the argument even when it is null, so a clear bit on a required field with a null
        // argument fails in the constructor.
        String newId = (mask & 1) != 0 ? occurrence.id : id;
        DateTime newCreatedAt = (mask & 2) != 0 ? occurrence.createdAt : createdAt;
        DateTime newModifiedAt = (mask & 4) != 0 ? occurrence.modifiedAt : modifiedAt;
        String newAssumeRemoteRevision = (mask & 8) != 0 ? occurrence.assumeRemoteRevision : assumeRemoteRevision;
        String newReplicationRevision = (mask & 0x10) != 0 ? occurrence.replicationRevision : replicationRevision;
        boolean newIsSyncDeleted = (mask & 0x20) != 0 ? occurrence.isSyncDeleted : true;
        String newRecurringId = (mask & 0x40) != 0 ? occurrence.recurringId : recurringId;
        String newDay = (mask & 0x80) != 0 ? occurrence.day : day;
        Integer newOrderIndex = (mask & 0x100) != 0 ? occurrence.orderIndex : orderIndex;
        boolean newIsDetached = (mask & 0x200) != 0 ? occurrence.isDetached : true;
        String newDetachedTask = (mask & 0x400) != 0 ? occurrence.detachedTask : detachedTask;
        DateTime newCompletedAt = (mask & 0x800) != 0 ? occurrence.completedAt : completedAt;
        List newSubtasks = (mask & 0x1000) != 0 ? occurrence.subtasks : subtasks;
        // Bits above 0x1000 are not read here: metadata, the shared ids, recurrenceRevision and
        // both server fields are always copied from occurrence.
        return new RecurringOccurrence(newId, newCreatedAt, newModifiedAt, newAssumeRemoteRevision, newReplicationRevision, newIsSyncDeleted, newRecurringId, newDay, newOrderIndex, newIsDetached, newDetachedTask, newCompletedAt, newSubtasks, occurrence.metadata, occurrence.sharedGroupId, occurrence.sharedLifecycleId, occurrence.recurrenceRevision, occurrence.serverReceivedAt, occurrence.serverBaseline);
    }

    /**
     * Copies the given occurrence. For each bit set in n2 the field comes from occurrence,
     * otherwise from the matching argument, so a null argument is fine wherever its bit is set.
     * Bit map: 0x1 id, 0x2 createdAt, 0x4 modifiedAt, 0x8 assumeRemoteRevision, 0x10
     * replicationRevision, 0x20 isSyncDeleted, 0x40 recurringId, 0x80 day, 0x100 orderIndex, 0x200
     * isDetached, 0x400 detachedTask, 0x800 completedAt, 0x1000 subtasks, 0x4000 sharedGroupId,
     * 0x8000 sharedLifecycleId, 0x10000 recurrenceRevision, 0x20000 serverReceivedAt, 0x40000
     * serverBaseline.
     */
    public static RecurringOccurrence mergeInto(final RecurringOccurrence occurrence, final String s, final DateTime dateTime, final DateTime dateTime2, final String s2, final String s3, final boolean b, final String s4, final String s5, final Integer n, final boolean b2, final String s6, final DateTime dateTime3, final List list, final String s7, final String s8, final String s9, final int n2) {
        // The parameters follow field order, except that metadata has none, so s7 feeds
        // sharedGroupId, s8 feeds serverReceivedAt and s9 feeds serverBaseline.
        final String s10 = (n2 & 0x1) != 0x0 ? occurrence.getId() : s;
        final DateTime dateTime4 = (n2 & 0x2) != 0x0 ? occurrence.createdAt : dateTime;
        final DateTime dateTime5 = (n2 & 0x4) != 0x0 ? occurrence.modifiedAt : dateTime2;
        final String s11 = (n2 & 0x8) != 0x0 ? occurrence.getAssumeRemoteRevision() : s2;
        final String s12 = (n2 & 0x10) != 0x0 ? occurrence.getReplicationRevision() : s3;
        final boolean b3 = (n2 & 0x20) != 0x0 ? occurrence.isSyncDeleted() : b;
        final String s13 = (n2 & 0x40) != 0x0 ? occurrence.recurringId : s4;
        final String s14 = (n2 & 0x80) != 0x0 ? occurrence.day : s5;
        final Integer n3 = (n2 & 0x100) != 0x0 ? occurrence.orderIndex : n;
        final boolean b4 = (n2 & 0x200) != 0x0 ? occurrence.isDetached : b2;
        final String s15 = (n2 & 0x400) != 0x0 ? occurrence.detachedTask : s6;
        final DateTime dateTime6 = (n2 & 0x800) != 0x0 ? occurrence.completedAt : dateTime3;
        final List list2 = (n2 & 0x1000) != 0x0 ? occurrence.subtasks : list;
        // metadata always comes from occurrence, whatever n2 holds; no parameter can replace it.
        final TaskMetadata metadata = occurrence.metadata;
        final String s16 = (n2 & 0x4000) != 0x0 ? occurrence.sharedGroupId : s7;
        final String s17 = (n2 & 0x8000) != 0x0 ? occurrence.sharedLifecycleId : null;
        final long n4 = (n2 & 0x10000) != 0x0 ? occurrence.recurrenceRevision : 0L;
        final String s18 = (n2 & 0x20000) != 0x0 ? occurrence.serverReceivedAt : s8;
        final String s19 = (n2 & 0x40000) != 0x0 ? occurrence.serverBaseline : s9;
        return new RecurringOccurrence(s10, dateTime4, dateTime5, s11, s12, b3, s13, s14, n3, b4, s15, dateTime6, list2, metadata, s16, s17, n4, s18, s19);
    }

    /**
     * As an Item the occurrence is sent with every field copied except modifiedAt, which becomes
     * the current UTC time, and replicationRevision, which becomes a new one
     * (Identifiable.generateVersionId).
     */
    @Override
    public final RecurringOccurrence withDefaultRevision() {
        // 524267 is 0x7FFFF with bits 0x4 and 0x10 cleared (524287 - 20).
        return mergeInto(this, null, null, DateTime.now(DateTimeZone.UTC), null, Identifiable.generateVersionId(this), false, null, null, null, false, null, null, null, null, null, null, 524267);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isSyncDeleted() {
        return this.isSyncDeleted;
    }

    /**
     * Mask 131051 is 0x1FFFF minus 0x14, so only bits 0x4 and 0x10 are clear: modifiedAt becomes
     * now in UTC, replicationRevision comes from Identifiable.generateVersionId, and every other
     * field, both flags included, is kept. That is the same choice of fields as
     * withDefaultRevision.
     */
    public final RecurringOccurrence touch() {
        return RecurringOccurrence.copy$default(this, null, null, DateTime.now(DateTimeZone.UTC), null, Identifiable.generateVersionId(this), null, null, null, null, null, null, 131051);
    }

    /**
     * Compares all nineteen fields, object fields through Intrinsics.areEqual and the two flags
     * and recurrenceRevision by ==, so two copies that differ only in modifiedAt, as after touch,
     * are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RecurringOccurrence)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((RecurringOccurrence)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.createdAt, ((RecurringOccurrence)other).createdAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.modifiedAt, ((RecurringOccurrence)other).modifiedAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.assumeRemoteRevision, ((RecurringOccurrence)other).assumeRemoteRevision)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.replicationRevision, ((RecurringOccurrence)other).replicationRevision)) {
            return false;
        }
        if(this.isSyncDeleted != ((RecurringOccurrence)other).isSyncDeleted) {
            return false;
        }
        if(!Intrinsics.areEqual(this.recurringId, ((RecurringOccurrence)other).recurringId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.day, ((RecurringOccurrence)other).day)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.orderIndex, ((RecurringOccurrence)other).orderIndex)) {
            return false;
        }
        if(this.isDetached != ((RecurringOccurrence)other).isDetached) {
            return false;
        }
        if(!Intrinsics.areEqual(this.detachedTask, ((RecurringOccurrence)other).detachedTask)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.completedAt, ((RecurringOccurrence)other).completedAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.subtasks, ((RecurringOccurrence)other).subtasks)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.metadata, ((RecurringOccurrence)other).metadata)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sharedGroupId, ((RecurringOccurrence)other).sharedGroupId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sharedLifecycleId, ((RecurringOccurrence)other).sharedLifecycleId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.serverReceivedAt, ((RecurringOccurrence)other).serverReceivedAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.serverBaseline, ((RecurringOccurrence)other).serverBaseline)) {
            return false;
        }
        return this.recurrenceRevision == ((RecurringOccurrence)other).recurrenceRevision;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, mapping nullable fields to 0.
        // The required fields are dereferenced directly, which the constructor's null checks make
        // possible.
        int result = this.id.hashCode();
        result = result * 0x1F + this.createdAt.hashCode();
        result = result * 0x1F + this.modifiedAt.hashCode();
        result = result * 0x1F + (this.assumeRemoteRevision == null ? 0 : this.assumeRemoteRevision.hashCode());
        result = result * 0x1F + this.replicationRevision.hashCode();
        result = result * 0x1F + Boolean.hashCode(this.isSyncDeleted);
        result = result * 0x1F + this.recurringId.hashCode();
        result = result * 0x1F + this.day.hashCode();
        result = result * 0x1F + (this.orderIndex == null ? 0 : this.orderIndex.hashCode());
        result = result * 0x1F + Boolean.hashCode(this.isDetached);
        result = result * 0x1F + (this.detachedTask == null ? 0 : this.detachedTask.hashCode());
        result = result * 0x1F + (this.completedAt == null ? 0 : this.completedAt.hashCode());
        result = result * 0x1F + this.subtasks.hashCode();
        result = result * 0x1F + this.metadata.hashCode();
        result = result * 0x1F + (this.sharedGroupId == null ? 0 : this.sharedGroupId.hashCode());
        // Folds sharedLifecycleId and then recurrenceRevision through Long.hashCode, keeping
        // declaration order.
        result = (result * 0x1F + (this.sharedLifecycleId == null ? 0 : this.sharedLifecycleId.hashCode())) * 0x1F + Long.hashCode(this.recurrenceRevision);
        result = result * 0x1F + (this.serverReceivedAt == null ? 0 : this.serverReceivedAt.hashCode());
        return result * 0x1F + (this.serverBaseline == null ? 0 : this.serverBaseline.hashCode());
    }

    @Override
    public String toString() {
        return "RecurringOccurrence(id=" + this.id + ", createdAt=" + this.createdAt + ", modifiedAt=" + this.modifiedAt + ", assumeRemoteRevision=" + this.assumeRemoteRevision + ", replicationRevision=" + this.replicationRevision + ", isSyncDeleted=" + this.isSyncDeleted + ", recurringId=" + this.recurringId + ", day=" + this.day + ", orderIndex=" + this.orderIndex + ", isDetached=" + this.isDetached + ", detachedTask=" + this.detachedTask + ", completedAt=" + this.completedAt + ", subtasks=" + this.subtasks + ", metadata=" + this.metadata + ", sharedGroupId=" + this.sharedGroupId + ", sharedLifecycleId=" + this.sharedLifecycleId + ", recurrenceRevision=" + this.recurrenceRevision + ", serverReceivedAt=" + this.serverReceivedAt + ", serverBaseline=" + this.serverBaseline + ')';
    }

    /**
     * Short form for a new entry: revision strings set to fixed values, both flags false,
     * detachedTask null, no subtasks, no shared ids and recurrenceRevision 0. Through the
     * seventeen-argument constructor, both server fields are null.
     */
    public RecurringOccurrence(String id, DateTime createdAt, DateTime modifiedAt, String recurringId, String day, Integer orderIndex, DateTime completedAt, TaskMetadata metadata) {
        this(id, createdAt, modifiedAt, "", "", false, recurringId, day, orderIndex, false, null, completedAt, EmptyList.INSTANCE, metadata, null, null, 0L);
    }
}
