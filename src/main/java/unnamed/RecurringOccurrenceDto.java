/*
 * Holds one occurrence of a recurring item as an immutable value that kotlinx.serialization reads
 * and writes through RecurringOccurrenceSerializer, together with the replication fields exposed
 * through BaseDto. The serializer builds instances through the mask constructor, which fills
 * absent optional fields with defaults and leaves assumeRemoteRevision null. Application code
 * builds them through the twenty-argument constructor, which rejects null in eight fields.
 * copyWith derives a modified instance from an existing one through that same constructor, so its
 * null checks apply to copies too. equals, hashCode and toString all cover the twenty fields in
 * declaration order.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

@Serializable(with = RecurringOccurrenceSerializer.class)
public final class RecurringOccurrenceDto extends BaseDto {
    public static final RecurringOccurrenceDtoCompanion Companion = new RecurringOccurrenceDtoCompanion();
    /**
     * Holds one slot per serialized field, nineteen in all, in the order the mask constructor
     * takes them. Only positions 14 and 15, which are subtaskOccurrences and metadata in that
     * order, carry a lazily built child serializer. PUBLICATION mode lets concurrent first
     * accesses each run the factory, while a single result is kept.
     */
    public static final kotlin.Lazy[] serializers;
    public final String occurrenceId;
    public final String userId;
    public final String replicationRevision;
    public final int schemaVersion;
    public final DateTime createdAt;
    public final DateTime modifiedAt;
    public final boolean isDeleted;
    public final String receivedAt;
    /**
     * Has no slot in the serialized form: the mask constructor always sets it to null, so only the
     * public constructor or copyWith can give it a value.
     */
    public final String assumeRemoteRevision;
    public final String recurringId;
    public final String day;
    public final DateTime completedAt;
    public final Integer orderIndex;
    public final boolean isDetached;
    public final String detachedTask;
    public final List subtaskOccurrences;
    /**
     * Defaults to an empty map when absent from the serialized form; the public constructor
     * rejects null.
     */
    public final Map metadata;
    public final String sharedGroupId;
    public final String sharedLifecycleId;
    /**
     * Defaults to 0 when absent from the serialized form.
     */
    public final long recurrenceRevision;

    static {
        ChildSerializerFactory listFactory = new ChildSerializerFactory(14);
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        serializers = new kotlin.Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, kotlin.LazyKt.lazy(mode, listFactory),
                kotlin.LazyKt.lazy(mode, new ChildSerializerFactory(15)), null, null, null};
    }

    // Used by the generated serializer; each bit of mask marks a field that was read.
    public RecurringOccurrenceDto(int mask, String occurrenceId, String userId, String replicationRevision, int schemaVersion,
            DateTime createdAt, DateTime modifiedAt, boolean isDeleted, String receivedAt, String recurringId,
            String day, DateTime completedAt, Integer orderIndex, boolean isDetached, String detachedTask,
            List subtaskOccurrences, Map metadata, String sharedGroupId, String sharedLifecycleId, long recurrenceRevision) {
        super();
        // Bits here follow this constructor's parameter order, which has no assumeRemoteRevision,
        // so receivedAt is bit 7 and recurringId is bit 8. 0x537f sets bits 0 to 6, 8, 9, 12 and
        // 14, so occurrenceId through isDeleted, recurringId, day, isDetached and
        // subtaskOccurrences are required. A mask of 0x537e, which lacks occurrenceId, fails the
        // test and the missing fields are reported.
        if (21375 != (mask & 0x537f)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 21375, RecurringOccurrenceSerializer.INSTANCE.getDescriptor());
            // Only reached if the helper returns; throwing null then raises a
            // NullPointerException, so no instance is built either way.
            throw null;
        }
        this.occurrenceId = occurrenceId;
        this.userId = userId;
        this.replicationRevision = replicationRevision;
        this.schemaVersion = schemaVersion;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.isDeleted = isDeleted;
        // Each optional field whose bit is clear gets its default, and whatever was passed for
        // that unread field is ignored.
        if ((mask & 0x80) == 0) {
            this.receivedAt = null;
        } else {
            this.receivedAt = receivedAt;
        }
        // The serialized form has no slot for this field, so a deserialized instance never carries
        // one.
        this.assumeRemoteRevision = null;
        this.recurringId = recurringId;
        this.day = day;
        if ((mask & 0x400) == 0) {
            this.completedAt = null;
        } else {
            this.completedAt = completedAt;
        }
        if ((mask & 0x800) == 0) {
            this.orderIndex = null;
        } else {
            this.orderIndex = orderIndex;
        }
        this.isDetached = isDetached;
        if ((mask & 0x2000) == 0) {
            this.detachedTask = null;
        } else {
            this.detachedTask = detachedTask;
        }
        this.subtaskOccurrences = subtaskOccurrences;
        // With only the required bits set, as in 0x537f, the instance gets null receivedAt,
        // completedAt, orderIndex, detachedTask, sharedGroupId and sharedLifecycleId, an empty
        // metadata map and recurrenceRevision 0.
        this.metadata = (0x8000 & mask) == 0 ? kotlin.collections.MapsKt.emptyMap() : metadata;
        if ((0x10000 & mask) == 0) {
            this.sharedGroupId = null;
        } else {
            this.sharedGroupId = sharedGroupId;
        }
        if ((0x20000 & mask) == 0) {
            this.sharedLifecycleId = null;
        } else {
            this.sharedLifecycleId = sharedLifecycleId;
        }
        this.recurrenceRevision = (mask & 0x40000) == 0 ? 0L : recurrenceRevision;
    }

    // Copies source; a set bit in mask keeps the source's value instead of the given one.
    public static RecurringOccurrenceDto copyWith(RecurringOccurrenceDto source, boolean isDeleted, String recurringId, String day,
            DateTime completedAt, Integer orderIndex, boolean isDetached, String detachedTask, List subtaskOccurrences,
            Map metadata, String sharedLifecycleId, long recurrenceRevision, int mask) {
        // The fields that have no parameter here always come from source: id, userId,
        // replicationRevision, schemaVersion, createdAt, modifiedAt, receivedAt,
        // assumeRemoteRevision and sharedGroupId.
        String id = source.occurrenceId;
        String userId = source.userId;
        String replicationRevision = source.replicationRevision;
        int schemaVersion = source.schemaVersion;
        DateTime createdAt = source.createdAt;
        DateTime modifiedAt = source.modifiedAt;
        // Bits here number the twenty fields in declaration order, unlike the mask constructor, so
        // isDeleted is 0x40, day is 0x400 and recurrenceRevision is 0x80000. Mask 0x400 keeps
        // source.day and takes every other parameter as passed. In the mask constructor, the same
        // 0x400 marks completedAt.
        boolean newIsDeleted = (mask & 0x40) != 0 ? source.isDeleted : isDeleted;
        String receivedAt = source.receivedAt;
        String assumeRemoteRevision = source.assumeRemoteRevision;
        String newRecurringId;
        if ((mask & 0x200) != 0) {
            newRecurringId = source.recurringId;
        } else {
            newRecurringId = recurringId;
        }
        String newDay;
        if ((mask & 0x400) != 0) {
            newDay = source.day;
        } else {
            newDay = day;
        }
        DateTime newCompletedAt = (mask & 0x800) != 0 ? source.completedAt : completedAt;
        Integer newOrderIndex = (mask & 0x1000) != 0 ? source.orderIndex : orderIndex;
        boolean newIsDetached = (mask & 0x2000) != 0 ? source.isDetached : isDetached;
        String newDetachedTask = (mask & 0x4000) != 0 ? source.detachedTask : detachedTask;
        List newSubtaskOccurrences = (mask & 0x8000) != 0 ? source.subtaskOccurrences : subtaskOccurrences;
        Map newMetadata;
        if ((mask & 0x10000) != 0) {
            newMetadata = source.metadata;
        } else {
            newMetadata = metadata;
        }
        String sharedGroupId = source.sharedGroupId;
        String newSharedLifecycleId;
        if ((mask & 0x40000) != 0) {
            newSharedLifecycleId = source.sharedLifecycleId;
        } else {
            newSharedLifecycleId = sharedLifecycleId;
        }
        long newRecurrenceRevision = (mask & 0x80000) != 0 ? source.recurrenceRevision : recurrenceRevision;
        // Rejects null in the values the copy requires before building it. getClass on null throws
        // NullPointerException, so for example a copy with a null day or metadata fails here.
        source.getClass();
        id.getClass();
        userId.getClass();
        replicationRevision.getClass();
        createdAt.getClass();
        modifiedAt.getClass();
        newRecurringId.getClass();
        newDay.getClass();
        newSubtaskOccurrences.getClass();
        newMetadata.getClass();
        return new RecurringOccurrenceDto(id, userId, replicationRevision, schemaVersion, createdAt, modifiedAt, newIsDeleted,
                receivedAt, assumeRemoteRevision, newRecurringId, newDay, newCompletedAt, newOrderIndex, newIsDetached,
                newDetachedTask, newSubtaskOccurrences, newMetadata, sharedGroupId, newSharedLifecycleId, newRecurrenceRevision);
    }

    @Override
    public final String getAssumeRemoteRevision() {
        return assumeRemoteRevision;
    }

    @Override
    public final String getReceivedAt() {
        return receivedAt;
    }

    @Override
    public final String getReplicationRevision() {
        return replicationRevision;
    }

    @Override
    public final int getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    public final String getUserId() {
        return userId;
    }

    /**
     * Compares every field in declaration order and returns false at the first difference;
     * primitives use ==, and all other fields go through CoreUtils.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecurringOccurrenceDto)) {
            return false;
        }
        RecurringOccurrenceDto other = (RecurringOccurrenceDto) o;
        if (!CoreUtils.areEqual(occurrenceId, other.occurrenceId)) {
            return false;
        }
        if (!CoreUtils.areEqual(userId, other.userId)) {
            return false;
        }
        if (!CoreUtils.areEqual(replicationRevision, other.replicationRevision)) {
            return false;
        }
        if (schemaVersion != other.schemaVersion) {
            return false;
        }
        if (!CoreUtils.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (!CoreUtils.areEqual(modifiedAt, other.modifiedAt)) {
            return false;
        }
        if (isDeleted != other.isDeleted) {
            return false;
        }
        if (!CoreUtils.areEqual(receivedAt, other.receivedAt)) {
            return false;
        }
        if (!CoreUtils.areEqual(assumeRemoteRevision, other.assumeRemoteRevision)) {
            return false;
        }
        if (!CoreUtils.areEqual(recurringId, other.recurringId)) {
            return false;
        }
        if (!CoreUtils.areEqual(day, other.day)) {
            return false;
        }
        if (!CoreUtils.areEqual(completedAt, other.completedAt)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.orderIndex, other.orderIndex)) {
            return false;
        }
        if (isDetached != other.isDetached) {
            return false;
        }
        if (!CoreUtils.areEqual(detachedTask, other.detachedTask)) {
            return false;
        }
        if (!CoreUtils.areEqual(subtaskOccurrences, other.subtaskOccurrences)) {
            return false;
        }
        if (!CoreUtils.areEqual(metadata, other.metadata)) {
            return false;
        }
        if (!CoreUtils.areEqual(sharedGroupId, other.sharedGroupId)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.sharedLifecycleId, other.sharedLifecycleId)) {
            return false;
        }
        return recurrenceRevision == other.recurrenceRevision;
    }

    /**
     * The occurrenceId field serves as the BaseDto id, and toString prints it under the label id.
     */
    @Override
    public final String getId() {
        return occurrenceId;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in the same order that equals checks them, multiplying the running
        // value by 31 before each next field is added. occurrenceId is dereferenced directly,
        // unlike the nullable fields further down.
        int hash = DataClassHelpers.hashField(DataClassHelpers.hashField(this.occurrenceId.hashCode() * 31, this.userId, 31), this.replicationRevision, 31);
        int withVersion = TextHelpers.hashInt(schemaVersion, hash, 31);
        int withCreated = DataClassFormat.hashObject(createdAt, withVersion, 31);
        int withModified = DataClassFormat.hashObject(modifiedAt, withCreated, 31);
        int withDeleted = DataClassFormat.hashBoolean(this.isDeleted, withModified, 31);
        int zero = 0;
        String receivedAt = this.receivedAt;
        // Each nullable field inlined here adds 0 when null, so an absent value still advances the
        // chain by one multiplication; with withDeleted at 5 and receivedAt null, withReceived is
        // (5 + 0) * 31 = 155.
        int withReceived = (withDeleted + (receivedAt == null ? 0 : receivedAt.hashCode())) * 31;
        String assumeRemoteRevision = this.assumeRemoteRevision;
        int withDay = DataClassHelpers.hashField(DataClassHelpers.hashField((withReceived + (assumeRemoteRevision == null ? 0 : assumeRemoteRevision.hashCode())) * 31, recurringId, 31), day, 31);
        DateTime completedAt = this.completedAt;
        int withCompleted = (withDay + (completedAt == null ? 0 : completedAt.hashCode())) * 31;
        Integer orderIndex = this.orderIndex;
        int withOrder = (withCompleted + (orderIndex == null ? 0 : orderIndex.hashCode())) * 31;
        int withDetached = DataClassFormat.hashBoolean(isDetached, withOrder, 31);
        String detachedTask = this.detachedTask;
        int withTask = (withDetached + (detachedTask == null ? 0 : detachedTask.hashCode())) * 31;
        int withMetadata = DataClassHelpers.hashMapField(ListHashing.hashList(subtaskOccurrences, withTask, 31), 31, metadata);
        String sharedGroupId = this.sharedGroupId;
        int withGroup = (withMetadata + (sharedGroupId == null ? 0 : sharedGroupId.hashCode())) * 31;
        String sharedLifecycleId = this.sharedLifecycleId;
        int withLifecycle = (withGroup + (sharedLifecycleId != null ? sharedLifecycleId.hashCode() : zero)) * 31;
        // The last field is added without a further multiplication, which ends the chain.
        return Long.hashCode(recurrenceRevision) + withLifecycle;
    }

    @Override
    public final String toString() {
        // Output has the form RecurringOccurrenceDto(id=..., userId=..., ...,
        // recurrenceRevision=...), with occurrenceId shown under the label id; fields appended
        // directly print a null value as the text null.
        StringBuilder builder = DataClassFormat.startBuilder("RecurringOccurrenceDto(id=", occurrenceId, ", userId=", userId, ", replicationRevision=");
        builder.append(replicationRevision);
        builder.append(", schemaVersion=");
        builder.append(schemaVersion);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", modifiedAt=");
        builder.append(modifiedAt);
        builder.append(", isDeleted=");
        DataClassHelpers.appendBooleanField(builder, isDeleted, ", receivedAt=", receivedAt, ", assumeRemoteRevision=");
        DataClassFormat.appendStringField(builder, assumeRemoteRevision, ", recurringId=", recurringId, ", day=");
        return builder.append(day).append(", completedAt=").append(completedAt).append(", orderIndex=").append(orderIndex)
                .append(", isDetached=").append(isDetached).append(", detachedTask=").append(detachedTask).append(", subtaskOccurrences=")
                .append(subtaskOccurrences).append(", metadata=").append(metadata).append(", sharedGroupId=").append(sharedGroupId)
                .append(", sharedLifecycleId=").append(sharedLifecycleId).append(", recurrenceRevision=").append(recurrenceRevision).append(")")
                .toString();
    }

    /**
     * Used by application code and by copyWith: every field is taken as given, and no defaults are
     * applied.
     */
    public RecurringOccurrenceDto(String occurrenceId, String userId, String replicationRevision, int schemaVersion,
            DateTime createdAt, DateTime modifiedAt, boolean isDeleted, String receivedAt, String assumeRemoteRevision,
            String recurringId, String day, DateTime completedAt, Integer orderIndex, boolean isDetached,
            String detachedTask, List subtaskOccurrences, Map metadata, String sharedGroupId, String sharedLifecycleId,
            long recurrenceRevision) {
        super();
        // Checks the eight required reference fields for null; getClass on null throws
        // NullPointerException before any field is assigned. The remaining references, including
        // subtaskOccurrences, may be null.
        occurrenceId.getClass();
        userId.getClass();
        replicationRevision.getClass();
        createdAt.getClass();
        modifiedAt.getClass();
        recurringId.getClass();
        day.getClass();
        metadata.getClass();
        this.occurrenceId = occurrenceId;
        this.userId = userId;
        this.replicationRevision = replicationRevision;
        this.schemaVersion = schemaVersion;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.isDeleted = isDeleted;
        this.receivedAt = receivedAt;
        this.assumeRemoteRevision = assumeRemoteRevision;
        this.recurringId = recurringId;
        this.day = day;
        this.completedAt = completedAt;
        this.orderIndex = orderIndex;
        this.isDetached = isDetached;
        this.detachedTask = detachedTask;
        this.subtaskOccurrences = subtaskOccurrences;
        this.metadata = metadata;
        this.sharedGroupId = sharedGroupId;
        this.sharedLifecycleId = sharedLifecycleId;
        this.recurrenceRevision = recurrenceRevision;
    }
}
