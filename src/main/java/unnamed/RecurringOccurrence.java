package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringOccurrence implements Identifiable {
    public final String id;
    public final DateTime createdAt;
    public final DateTime modifiedAt;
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
    public final long recurrenceRevision;

    public RecurringOccurrence(String id, DateTime createdAt, DateTime modifiedAt, String assumeRemoteRevision, String replicationRevision, boolean isSyncDeleted, String recurringId, String day, Integer orderIndex, boolean isDetached, String detachedTask, DateTime completedAt, List subtasks, TaskMetadata metadata, String sharedGroupId, String sharedLifecycleId, long recurrenceRevision) {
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
    }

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
        return new RecurringOccurrence(newId, newCreatedAt, newModifiedAt, newAssumeRemoteRevision, newReplicationRevision, newIsSyncDeleted, newRecurringId, newDay, newOrderIndex, newIsDetached, newDetachedTask, newCompletedAt, newSubtasks, occurrence.metadata, occurrence.sharedGroupId, occurrence.sharedLifecycleId, occurrence.recurrenceRevision);
    }

    public final RecurringOccurrence touch() {
        return RecurringOccurrence.copy$default(this, null, null, DateTime.now(DateTimeZone.UTC), null, Identifiable.generateVersionId(this), null, null, null, null, null, null, 131051);
    }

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
        return this.recurrenceRevision == ((RecurringOccurrence)other).recurrenceRevision;
    }

    @Override
    public int hashCode() {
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
        return (result * 0x1F + (this.sharedLifecycleId == null ? 0 : this.sharedLifecycleId.hashCode())) * 0x1F + Long.hashCode(this.recurrenceRevision);
    }

    @Override
    public String toString() {
        return "RecurringOccurrence(id=" + this.id + ", createdAt=" + this.createdAt + ", modifiedAt=" + this.modifiedAt + ", assumeRemoteRevision=" + this.assumeRemoteRevision + ", replicationRevision=" + this.replicationRevision + ", isSyncDeleted=" + this.isSyncDeleted + ", recurringId=" + this.recurringId + ", day=" + this.day + ", orderIndex=" + this.orderIndex + ", isDetached=" + this.isDetached + ", detachedTask=" + this.detachedTask + ", completedAt=" + this.completedAt + ", subtasks=" + this.subtasks + ", metadata=" + this.metadata + ", sharedGroupId=" + this.sharedGroupId + ", sharedLifecycleId=" + this.sharedLifecycleId + ", recurrenceRevision=" + this.recurrenceRevision + ')';
    }

    public RecurringOccurrence(String id, DateTime createdAt, DateTime modifiedAt, String recurringId, String day, Integer orderIndex, DateTime completedAt, TaskMetadata metadata) {
        this(id, createdAt, modifiedAt, "", "", false, recurringId, day, orderIndex, false, null, completedAt, EmptyList.INSTANCE, metadata, null, null, 0L);
    }
}
