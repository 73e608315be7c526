/*
 * Holds one subtask record as an immutable value: ids, title, order positions, timestamps and a
 * deleted flag. Two mask-driven helpers act as default arguments: the second constructor nulls
 * chosen optional values and copy$default swaps chosen fields, and both funnel into the full
 * constructor. equals, hashCode and toString cover all nine fields, so a change to any field
 * yields an unequal record.
 */
package unnamed;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Subtask {
    public final int orderIndex;
    public final DateTime modifiedAt;
    public final DateTime createdAt;
    public final Integer syncOrder;
    public final String subtaskId;
    public final String taskId;
    public final String title;
    public final DateTime completedAt;
    public final boolean isDeleted;

    /**
     * Full constructor that every other path ends in; its first parameter is orderIndex, and
     * syncOrder comes before the ids, unlike the order in the mask constructor.
     */
    public Subtask(int i, Integer syncOrder, String subtaskId, String taskId, String title, DateTime createdAt, DateTime completedAt, DateTime modifiedAt, boolean isDeleted) {
        this.orderIndex = i;
        this.syncOrder = syncOrder;
        this.subtaskId = subtaskId;
        this.taskId = taskId;
        this.title = title;
        this.createdAt = createdAt;
        this.completedAt = completedAt;
        this.modifiedAt = modifiedAt;
        this.isDeleted = isDeleted;
    }

    /**
     * Always builds a non-deleted subtask; only bits 0x10, 0x40 and 0x80 are read, and ids, title,
     * orderIndex and createdAt pass through as given. Example: mask 0xC0 drops completedAt and
     * modifiedAt but keeps syncOrder.
     */
    public Subtask(String subtaskId, String taskId, String title, int orderIndex, Integer syncOrder, DateTime createdAt, DateTime completedAt, DateTime modifiedAt, int mask) {
        // A set bit in mask leaves the matching optional value null.
        this(orderIndex, (mask & 0x10) != 0 ? null : syncOrder, subtaskId, taskId, title, createdAt,
                (mask & 0x40) != 0 ? null : completedAt, (mask & 0x80) != 0 ? null : modifiedAt, false);
    }

    // A set bit in mask keeps the value of subtask instead of the given one.
    public static Subtask copy$default(Subtask subtask, String subtaskId, String taskId, String title, Integer syncOrder, DateTime completedAt, DateTime modifiedAt, int mask) {
        // orderIndex, createdAt and isDeleted cannot be replaced here and always come from
        // subtask. Example: mask 0x07 keeps id, taskId and title from subtask and takes the given
        // syncOrder, completedAt and modifiedAt, even when those are null.
        String newSubtaskId = (mask & 1) != 0 ? subtask.subtaskId : subtaskId;
        String newTaskId = (mask & 2) != 0 ? subtask.taskId : taskId;
        String newTitle = (mask & 4) != 0 ? subtask.title : title;
        int orderIndex = subtask.orderIndex;
        Integer newSyncOrder = (mask & 0x10) != 0 ? subtask.syncOrder : syncOrder;
        DateTime createdAt = subtask.createdAt;
        DateTime newCompletedAt = (mask & 0x40) != 0 ? subtask.completedAt : completedAt;
        DateTime newModifiedAt = (mask & 0x80) != 0 ? subtask.modifiedAt : modifiedAt;
        boolean isDeleted = subtask.isDeleted;
        return new Subtask(orderIndex, newSyncOrder, newSubtaskId, newTaskId, newTitle, createdAt, newCompletedAt, newModifiedAt, isDeleted);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subtask)) {
            return false;
        }
        Subtask subtask = (Subtask) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the nullable fields such as syncOrder,
        // completedAt and modifiedAt compare without separate null checks.
        if (!Intrinsics.areEqual(this.subtaskId, subtask.subtaskId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskId, subtask.taskId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, subtask.title)) {
            return false;
        }
        if (this.orderIndex != subtask.orderIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncOrder, subtask.syncOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, subtask.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAt, subtask.completedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiedAt, subtask.modifiedAt)) {
            return false;
        }
        return this.isDeleted == subtask.isDeleted;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, passing 31 as the multiplier to
        // each helper; subtaskId is dereferenced directly, so it must be non-null here.
        int titleHash = StringHashing.combine(StringHashing.combine(this.subtaskId.hashCode() * 31, this.taskId, 31), this.title, 31);
        int orderHash = IntHashing.combine(this.orderIndex, titleHash, 31);
        Integer syncOrder = this.syncOrder;
        // Nullable fields add 0 when null, so records that are equal with a missing syncOrder,
        // completedAt or modifiedAt still hash the same.
        int syncHash = (orderHash + (syncOrder == null ? 0 : syncOrder.hashCode())) * 31;
        int e = HashMixer.hashObject(this.createdAt, syncHash, 31);
        DateTime completedAt = this.completedAt;
        int completedHash = (e + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        DateTime modifiedAt = this.modifiedAt;
        int modifiedHash = (completedHash + (modifiedAt != null ? modifiedAt.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isDeleted) + modifiedHash;
    }

    @Override
    public final String toString() {
        // subtaskId is printed under the label id, not subtaskId.
        StringBuilder sb = DataClassHelpers.startWith("Subtask(id=", this.subtaskId, ", taskId=", this.taskId, ", title=");
        sb.append(this.title);
        sb.append(", orderIndex=");
        sb.append(this.orderIndex);
        sb.append(", syncOrder=");
        sb.append(this.syncOrder);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", completedAt=");
        sb.append(this.completedAt);
        sb.append(", modifiedAt=");
        sb.append(this.modifiedAt);
        sb.append(", isDeleted=");
        return DataClassHelpers.finish(sb, this.isDeleted, ")");
    }
}
