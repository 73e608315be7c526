/*
 * Holds one task record as an immutable value: identity and owner, replication revision and schema
 * version, timestamps, deletion and visibility flags, scheduling data, display fields, JSON
 * sub-lists, metadata and sharing data. kotlinx.serialization builds instances through the
 * presence-mask constructor, which fills absent optional properties with null or an empty map, and
 * rejects input that lacks a required property. The all-fields constructor serves direct creation
 * and copy, which rebuilds an instance field by field from a source plus replacement values.
 * equals, hashCode and toString each walk every field in declaration order. Five accessors also
 * serve the BaseDto contract.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.joda.time.DateTime;

/**
 * Serialization is routed to TaskDtoSerializer, whose descriptor is also what the presence-mask
 * constructor hands to the missing-field exception.
 */
@kotlinx.serialization.Serializable(with = TaskDtoSerializer.class)
public final class TaskDto extends BaseDto {
    /**
     * In the childSerializers array below, slot i belongs to serialized property i. There are 34
     * slots because assumeRemoteRevision is not serialized, so slots 27, 28, 29, 31 and 33 are
     * subtasks, events, alerts, metadata and sharedWith. PUBLICATION mode lets racing threads each
     * build a serializer, but only one value is ever published.
     */
    public static final TaskDtoCompanion Companion = new TaskDtoCompanion();
    // Lazily created serializers for the collection and map properties; null where the default one is used.
    public static final kotlin.Lazy[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(2)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(3)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(4)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(5)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(6))};
    /**
     * getId returns this value. hashCode calls taskId.hashCode() directly, so a null taskId makes
     * hashCode throw a NullPointerException.
     */
    public final String taskId;
    public final String userId;
    public final String replicationRevision;
    /**
     * copy has no parameter for schemaVersion, so a copy always keeps the source's value, just as
     * it does for taskId and userId.
     */
    public final int schemaVersion;
    public final DateTime createdAt;
    public final DateTime modifiedAt;
    public final boolean isDeleted;
    public final String receivedAt;
    /**
     * Has no slot among the serialized properties. The presence-mask constructor always sets it to
     * null, so only the all-fields constructor and copy can give it a value.
     */
    public final String assumeRemoteRevision;
    public final String title;
    public final String symbol;
    public final boolean isSymbolSet;
    public final String color;
    public final String day;
    /**
     * Boxed so that absence can be null. equals goes through Float.equals, so NaN equals NaN while
     * 0.0f and -0.0f compare unequal.
     */
    public final Float startTime;
    public final String timezone;
    public final Integer duration;
    public final boolean isAllDay;
    public final boolean isInInbox;
    public final String note;
    public final int type;
    public final Integer orderIndex;
    public final Integer calendarDayIndex;
    public final boolean isReminderDetached;
    public final DateTime completedAt;
    public final int energyLevel;
    public final boolean isHidden;
    public final Boolean isHiddenFromOthers;
    public final List<JsonElement> subtasks;
    public final List<JsonElement> events;
    public final List<JsonElement> alerts;
    public final String alertSound;
    /**
     * Raw Map. When the property is absent from deserialized input it becomes an empty map rather
     * than null, but the all-fields constructor stores whatever it is given, null included.
     */
    public final Map metadata;
    public final String sharedGroupId;
    /**
     * Raw List that stays null when the property is absent from deserialized input.
     */
    public final List sharedWith;

    // Deserialization constructor: the two masks record which properties were present in the input.
    public TaskDto(int seenMask0, int seenMask1, String taskId, String userId, String replicationRevision, int schemaVersion, DateTime createdAt, DateTime modifiedAt, boolean isDeleted, String receivedAt, String title, String symbol, boolean isSymbolSet, String color, String day, Float startTime, String timezone, Integer duration, boolean isAllDay, boolean isInInbox, String note, int type, Integer orderIndex, Integer calendarDayIndex, boolean isReminderDetached, DateTime completedAt, int energyLevel, boolean isHidden, Boolean isHiddenFromOthers, List subtasks, List events, List alerts, String alertSound, Map metadata, String sharedGroupId, List sharedWith) {
        super();
        // Masking keeps only the required bits of seenMask0. The test passes only when every one
        // of them was seen. For example, a seenMask0 of 0 gives requiredBits 0, which skips
        // straight to the throw below. seenMask1 has no required bits, as the required array's
        // second entry of 0 shows.
        int requiredBits = seenMask0 & 995041151;
        if (995041151 == requiredBits) {
            this.taskId = taskId;
            this.userId = userId;
            this.replicationRevision = replicationRevision;
            this.schemaVersion = schemaVersion;
            this.createdAt = createdAt;
            this.modifiedAt = modifiedAt;
            this.isDeleted = isDeleted;
            // Bit 7 (128) is property 7, receivedAt. If it was not seen, the field is null no
            // matter what the receivedAt argument holds.
            if ((seenMask0 & 128) == 0) {
                this.receivedAt = null;
            } else {
                this.receivedAt = receivedAt;
            }
            // This constructor has no assumeRemoteRevision parameter, so the field is null on
            // every deserialized instance.
            this.assumeRemoteRevision = null;
            this.title = title;
            this.symbol = symbol;
            this.isSymbolSet = isSymbolSet;
            this.color = color;
            this.day = day;
            // Bits here follow serialized property order, where startTime is index 13 (8192).
            // copy's masks count assumeRemoteRevision as index 8, so from title onward its bit for
            // each field sits one higher, and startTime is 16384 there.
            if ((seenMask0 & 8192) == 0) {
                this.startTime = null;
            } else {
                this.startTime = startTime;
            }
            if ((seenMask0 & 16384) == 0) {
                this.timezone = null;
            } else {
                this.timezone = timezone;
            }
            if ((seenMask0 & 32768) == 0) {
                this.duration = null;
            } else {
                this.duration = duration;
            }
            this.isAllDay = isAllDay;
            this.isInInbox = isInInbox;
            this.note = note;
            this.type = type;
            // Bit 20 (1048576) is orderIndex, and bit 21 guards calendarDayIndex in the next test.
            if ((seenMask0 & 1048576) == 0) {
                this.orderIndex = null;
            } else {
                this.orderIndex = orderIndex;
            }
            if ((seenMask0 & 2097152) == 0) {
                this.calendarDayIndex = null;
            } else {
                this.calendarDayIndex = calendarDayIndex;
            }
            this.isReminderDetached = isReminderDetached;
            // Bit 23 (8388608) is completedAt, and bit 26 (67108864) guards isHiddenFromOthers
            // further down.
            if ((seenMask0 & 8388608) == 0) {
                this.completedAt = null;
            } else {
                this.completedAt = completedAt;
            }
            this.energyLevel = energyLevel;
            this.isHidden = isHidden;
            if ((seenMask0 & 67108864) == 0) {
                this.isHiddenFromOthers = null;
            } else {
                this.isHiddenFromOthers = isHiddenFromOthers;
            }
            // The three JSON lists are stored with no presence test, so whatever the serializer
            // passed is kept as is.
            this.subtasks = subtasks;
            this.events = events;
            this.alerts = alerts;
            // Bit 30 is alertSound. Property 31, metadata, then takes the sign bit.
            if ((1073741824 & seenMask0) == 0) {
                this.alertSound = null;
            } else {
                this.alertSound = alertSound;
            }
            // Bit 31 is the sign bit, so it is tested against Integer.MIN_VALUE. An absent
            // metadata gets the empty map rather than null.
            if ((seenMask0 & Integer.MIN_VALUE) == 0) {
                this.metadata = MapsKt.emptyMap();
            } else {
                this.metadata = metadata;
            }
            // Properties 32 and 33 overflow the first int, so seenMask1 bit 0 is sharedGroupId and
            // bit 1 is sharedWith.
            if ((seenMask1 & 1) == 0) {
                this.sharedGroupId = null;
            } else {
                this.sharedGroupId = sharedGroupId;
            }
            // Both branches return at once so that control never falls through to the
            // missing-field throw after the if block.
            if ((seenMask1 & 2) == 0) {
                this.sharedWith = null;
                return;
            } else {
                this.sharedWith = sharedWith;
                return;
            }
        }
        // Reached only when a required bit is missing. throwArrayMissingFieldException gets the
        // seen masks and the required
        // masks {995041151, 0}, together with the descriptor. The throw null that follows means
        // this constructor never returns normally on this path.
        PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seenMask0, seenMask1}, new int[]{995041151, 0}, TaskDtoSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    // Copy helper: a set bit in the masks keeps the source's value instead of the given one.
    public static TaskDto copy(TaskDto source, String newReplicationRevision, DateTime newCreatedAt, DateTime newModifiedAt, boolean newIsDeleted, String newReceivedAt, String newAssumeRemoteRevision, String newTitle, String newSymbol, boolean newIsSymbolSet, String newColor, String newDay, Float newStartTime, String newTimezone, Integer newDuration, boolean newIsAllDay, boolean newIsInInbox, String newNote, int newType, Integer newOrderIndex, Integer newCalendarDayIndex, boolean newIsReminderDetached, DateTime newCompletedAt, int newEnergyLevel, boolean newIsHidden, Boolean newIsHiddenFromOthers, List newSubtasks, List newEvents, List newAlerts, String newAlertSound, Map newMetadata, String newSharedGroupId, List newSharedWith, int defaultsMask0, int defaultsMask1) {
        // taskId and userId, index 0 and 1 in the mask numbering, always come from the source. The
        // first tested bit is index 2 (4) for replicationRevision, and bit 3 (8) is never tested
        // because schemaVersion is likewise taken from the source.
        String taskId = source.taskId;
        String userId = source.userId;
        // Example: a defaultsMask0 of -513, which is every bit but 512, with a defaultsMask1 of 7
        // keeps every field of source except title, which takes newTitle.
        String replicationRevision = (defaultsMask0 & 4) != 0 ? source.replicationRevision : newReplicationRevision;
        int schemaVersion = source.schemaVersion;
        DateTime createdAt = (defaultsMask0 & 16) != 0 ? source.createdAt : newCreatedAt;
        DateTime modifiedAt = (defaultsMask0 & 32) != 0 ? source.modifiedAt : newModifiedAt;
        boolean isDeleted = (defaultsMask0 & 64) != 0 ? source.isDeleted : newIsDeleted;
        String receivedAt = (defaultsMask0 & 128) != 0 ? source.receivedAt : newReceivedAt;
        // Bit 8 (256) is assumeRemoteRevision. This is why every later field's bit here is one
        // above its bit in the presence-mask constructor.
        String assumeRemoteRevision = (defaultsMask0 & 256) != 0 ? source.assumeRemoteRevision : newAssumeRemoteRevision;
        String title = (defaultsMask0 & 512) != 0 ? source.title : newTitle;
        String symbol = (defaultsMask0 & 1024) != 0 ? source.symbol : newSymbol;
        boolean isSymbolSet = (defaultsMask0 & 2048) != 0 ? source.isSymbolSet : newIsSymbolSet;
        String color = (defaultsMask0 & 4096) != 0 ? source.color : newColor;
        String day = (defaultsMask0 & 8192) != 0 ? source.day : newDay;
        Float startTime = (defaultsMask0 & 16384) != 0 ? source.startTime : newStartTime;
        String timezone = (defaultsMask0 & 32768) != 0 ? source.timezone : newTimezone;
        Integer duration = (defaultsMask0 & 65536) != 0 ? source.duration : newDuration;
        boolean isAllDay = (defaultsMask0 & 131072) != 0 ? source.isAllDay : newIsAllDay;
        boolean isInInbox = (defaultsMask0 & 262144) != 0 ? source.isInInbox : newIsInInbox;
        String note = (defaultsMask0 & 524288) != 0 ? source.note : newNote;
        int type = (defaultsMask0 & 1048576) != 0 ? source.type : newType;
        Integer orderIndex = (defaultsMask0 & 2097152) != 0 ? source.orderIndex : newOrderIndex;
        Integer calendarDayIndex = (defaultsMask0 & 4194304) != 0 ? source.calendarDayIndex : newCalendarDayIndex;
        boolean isReminderDetached = (defaultsMask0 & 8388608) != 0 ? source.isReminderDetached : newIsReminderDetached;
        DateTime completedAt = (defaultsMask0 & 16777216) != 0 ? source.completedAt : newCompletedAt;
        int energyLevel = (defaultsMask0 & 33554432) != 0 ? source.energyLevel : newEnergyLevel;
        boolean isHidden = (defaultsMask0 & 67108864) != 0 ? source.isHidden : newIsHidden;
        Boolean isHiddenFromOthers = (defaultsMask0 & 134217728) != 0 ? source.isHiddenFromOthers : newIsHiddenFromOthers;
        List subtasks = (defaultsMask0 & 268435456) != 0 ? source.subtasks : newSubtasks;
        List events = (defaultsMask0 & 536870912) != 0 ? source.events : newEvents;
        List alerts = (defaultsMask0 & 1073741824) != 0 ? source.alerts : newAlerts;
        // Bit 31 is the sign bit, so alertSound is tested with Integer.MIN_VALUE, and the three
        // fields that remain spill into defaultsMask1.
        String alertSound = (defaultsMask0 & Integer.MIN_VALUE) != 0 ? source.alertSound : newAlertSound;
        // defaultsMask1 bits 0, 1 and 2 cover metadata, sharedGroupId and sharedWith, the indices
        // 32 to 34 in copy's numbering.
        Map metadata = (defaultsMask1 & 1) != 0 ? source.metadata : newMetadata;
        String sharedGroupId = (defaultsMask1 & 2) != 0 ? source.sharedGroupId : newSharedGroupId;
        List sharedWith = (defaultsMask1 & 4) != 0 ? source.sharedWith : newSharedWith;
        // Builds the result through the all-fields constructor, which does no checks. Values kept
        // from source are shared references, so lists and maps are not duplicated.
        return new TaskDto(taskId, userId, replicationRevision, schemaVersion, createdAt, modifiedAt, isDeleted, receivedAt, assumeRemoteRevision, title, symbol, isSymbolSet, color, day, startTime, timezone, duration, isAllDay, isInInbox, note, type, orderIndex, calendarDayIndex, isReminderDetached, completedAt, energyLevel, isHidden, isHiddenFromOthers, subtasks, events, alerts, alertSound, metadata, sharedGroupId, sharedWith);
    }

    /**
     * Returns null on any deserialized instance, since the presence-mask constructor always clears
     * this field.
     */
    @Override
    public final String getAssumeRemoteRevision() {
        return this.assumeRemoteRevision;
    }

    /**
     * Null when the receivedAt property was absent from deserialized input.
     */
    @Override
    public final String getReceivedAt() {
        return this.receivedAt;
    }

    @Override
    public final String getReplicationRevision() {
        return this.replicationRevision;
    }

    @Override
    public final int getSchemaVersion() {
        return this.schemaVersion;
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips the field-by-field walk when both references are the same
        // object.
        if (this == obj) {
            return true;
        }
        // TaskDto is final, so this test admits TaskDto instances only, and null fails it as well.
        if (!(obj instanceof TaskDto)) {
            return false;
        }
        TaskDto taskDto = (TaskDto) obj;
        // Every reference field goes through Intrinsics.areEqual. Only the primitive fields use !=.
        if (!Intrinsics.areEqual(this.taskId, taskDto.taskId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, taskDto.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replicationRevision, taskDto.replicationRevision)) {
            return false;
        }
        if (this.schemaVersion != taskDto.schemaVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, taskDto.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiedAt, taskDto.modifiedAt)) {
            return false;
        }
        if (this.isDeleted != taskDto.isDeleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivedAt, taskDto.receivedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assumeRemoteRevision, taskDto.assumeRemoteRevision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, taskDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symbol, taskDto.symbol)) {
            return false;
        }
        if (this.isSymbolSet != taskDto.isSymbolSet) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, taskDto.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, taskDto.day)) {
            return false;
        }
        // Boxed Float equality: two NaN start times count as equal, while 0.0f and -0.0f do not.
        if (!Intrinsics.areEqual(this.startTime, taskDto.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, taskDto.timezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, taskDto.duration)) {
            return false;
        }
        if (this.isAllDay != taskDto.isAllDay) {
            return false;
        }
        if (this.isInInbox != taskDto.isInInbox) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, taskDto.note)) {
            return false;
        }
        if (this.type != taskDto.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderIndex, taskDto.orderIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarDayIndex, taskDto.calendarDayIndex)) {
            return false;
        }
        if (this.isReminderDetached != taskDto.isReminderDetached) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAt, taskDto.completedAt)) {
            return false;
        }
        if (this.energyLevel != taskDto.energyLevel) {
            return false;
        }
        if (this.isHidden != taskDto.isHidden) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isHiddenFromOthers, taskDto.isHiddenFromOthers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtasks, taskDto.subtasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, taskDto.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alerts, taskDto.alerts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertSound, taskDto.alertSound)) {
            return false;
        }
        // A deserialized instance with absent metadata holds an empty map, so it never equals an
        // instance built directly with null metadata, even when every other field matches.
        if (!Intrinsics.areEqual(this.metadata, taskDto.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedGroupId, taskDto.sharedGroupId)) {
            return false;
        }
        // The final comparison is returned directly instead of being tested and then followed by
        // return true.
        return Intrinsics.areEqual(this.sharedWith, taskDto.sharedWith);
    }

    @Override
    public final String getId() {
        return this.taskId;
    }

    @Override
    public final int hashCode() {
        // The hash starts from taskId, which is read without a null check, then folds in the other
        // fields one by one in declaration order with the multiplier 31. This keeps it in step
        // with the fields equals compares.
        int result = StringHashing.combine(StringHashing.combine(this.taskId.hashCode() * 31, this.userId, 31), this.replicationRevision, 31);
        result = IntHashing.combine(this.schemaVersion, result, 31);
        result = HashMixer.hashObject(this.createdAt, result, 31);
        result = HashMixer.hashObject(this.modifiedAt, result, 31);
        result = DataClassHelpers.hashBoolean(this.isDeleted, result, 31);
        // Nullable fields that the helpers do not handle inline add 0 when null, then the running
        // total is multiplied by 31 before the next field is added.
        result = (result + (this.receivedAt == null ? 0 : this.receivedAt.hashCode())) * 31;
        result = StringHashing.combine(StringHashing.combine((result + (this.assumeRemoteRevision == null ? 0 : this.assumeRemoteRevision.hashCode())) * 31, this.title, 31), this.symbol, 31);
        result = StringHashing.combine(DataClassHelpers.hashBoolean(this.isSymbolSet, result, 31), this.color, 31);
        result = (result + (this.day == null ? 0 : this.day.hashCode())) * 31;
        result = (result + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        result = (result + (this.timezone == null ? 0 : this.timezone.hashCode())) * 31;
        result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        result = DataClassHelpers.hashBoolean(this.isAllDay, result, 31);
        result = StringHashing.combine(DataClassHelpers.hashBoolean(this.isInInbox, result, 31), this.note, 31);
        result = IntHashing.combine(this.type, result, 31);
        result = (result + (this.orderIndex == null ? 0 : this.orderIndex.hashCode())) * 31;
        result = (result + (this.calendarDayIndex == null ? 0 : this.calendarDayIndex.hashCode())) * 31;
        result = DataClassHelpers.hashBoolean(this.isReminderDetached, result, 31);
        result = (result + (this.completedAt == null ? 0 : this.completedAt.hashCode())) * 31;
        result = IntHashing.combine(this.energyLevel, result, 31);
        result = DataClassHelpers.hashBoolean(this.isHidden, result, 31);
        result = (result + (this.isHiddenFromOthers == null ? 0 : this.isHiddenFromOthers.hashCode())) * 31;
        // The three JSON lists are folded in by list-specific helper calls, in the same order as
        // in equals.
        result = DataClassHelpers.hashList(this.subtasks, result, 31);
        result = DataClassHelpers.hashList(this.events, result, 31);
        result = DataClassHelpers.hashList(this.alerts, result, 31);
        // Here the helper's argument order differs from the calls above: the running total comes
        // first, then the multiplier, then the value.
        result = DataClassHelpers.mixValue((result + (this.alertSound == null ? 0 : this.alertSound.hashCode())) * 31, 31, this.metadata);
        result = (result + (this.sharedGroupId == null ? 0 : this.sharedGroupId.hashCode())) * 31;
        // The last term is added without a following multiplication, which closes the chain.
        return result + (this.sharedWith != null ? this.sharedWith.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String taskId = this.taskId;
        String userId = this.userId;
        String replicationRevision = this.replicationRevision;
        int schemaVersion = this.schemaVersion;
        DateTime createdAt = this.createdAt;
        DateTime modifiedAt = this.modifiedAt;
        boolean isDeleted = this.isDeleted;
        String receivedAt = this.receivedAt;
        String assumeRemoteRevision = this.assumeRemoteRevision;
        String title = this.title;
        String symbol = this.symbol;
        boolean isSymbolSet = this.isSymbolSet;
        String color = this.color;
        String day = this.day;
        Float startTime = this.startTime;
        String timezone = this.timezone;
        Integer duration = this.duration;
        boolean isAllDay = this.isAllDay;
        boolean isInInbox = this.isInInbox;
        String note = this.note;
        int type = this.type;
        Integer orderIndex = this.orderIndex;
        Integer calendarDayIndex = this.calendarDayIndex;
        boolean isReminderDetached = this.isReminderDetached;
        DateTime completedAt = this.completedAt;
        int energyLevel = this.energyLevel;
        boolean isHidden = this.isHidden;
        Boolean isHiddenFromOthers = this.isHiddenFromOthers;
        List subtasks = this.subtasks;
        List events = this.events;
        List alerts = this.alerts;
        String alertSound = this.alertSound;
        Map metadata = this.metadata;
        String sharedGroupId = this.sharedGroupId;
        List sharedWith = this.sharedWith;
        // The output labels taskId as "id". The helper calls below take the literal labels in
        // field order, so a new field's label must be placed at the matching spot in those
        // argument lists.
        StringBuilder builder = DataClassHelpers.startWith("TaskDto(id=", taskId, ", userId=", userId, ", replicationRevision=");
        builder.append(replicationRevision);
        builder.append(", schemaVersion=");
        builder.append(schemaVersion);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", modifiedAt=");
        builder.append(modifiedAt);
        builder.append(", isDeleted=");
        // This one call covers the isDeleted value, the receivedAt label and value, and the label
        // for assumeRemoteRevision.
        DataClassHelpers.appendBooleanString(builder, isDeleted, ", receivedAt=", receivedAt, ", assumeRemoteRevision=");
        DataClassHelpers.appendStringPair(builder, assumeRemoteRevision, ", title=", title, ", symbol=");
        builder.append(symbol);
        builder.append(", isSymbolSet=");
        builder.append(isSymbolSet);
        builder.append(", color=");
        DataClassHelpers.appendStringPair(builder, color, ", day=", day, ", startTime=");
        builder.append(startTime);
        builder.append(", timezone=");
        builder.append(timezone);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(", isAllDay=");
        builder.append(isAllDay);
        builder.append(", isInInbox=");
        // This call writes isInInbox, then the note label and value, and ends with the type label,
        // so type's value is appended next.
        DataClassHelpers.appendBooleanString(builder, isInInbox, ", note=", note, ", type=");
        builder.append(type);
        builder.append(", orderIndex=");
        builder.append(orderIndex);
        builder.append(", calendarDayIndex=");
        builder.append(calendarDayIndex);
        builder.append(", isReminderDetached=");
        builder.append(isReminderDetached);
        builder.append(", completedAt=");
        builder.append(completedAt);
        builder.append(", energyLevel=");
        builder.append(energyLevel);
        builder.append(", isHidden=");
        builder.append(isHidden);
        builder.append(", isHiddenFromOthers=");
        builder.append(isHiddenFromOthers);
        builder.append(", subtasks=");
        builder.append(subtasks);
        builder.append(", events=");
        builder.append(events);
        builder.append(", alerts=");
        builder.append(alerts);
        builder.append(", alertSound=");
        builder.append(alertSound);
        builder.append(", metadata=");
        builder.append(metadata);
        builder.append(", sharedGroupId=");
        builder.append(sharedGroupId);
        builder.append(", sharedWith=");
        builder.append(sharedWith);
        // The closing parenthesis ends the text, which mirrors a Kotlin data-class style.
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores every argument as given, with no null or range checks. The lists and the map are kept
     * by reference, so later changes made through the caller's references show up in this
     * instance.
     */
    public TaskDto(String taskId, String userId, String replicationRevision, int schemaVersion, DateTime createdAt, DateTime modifiedAt, boolean isDeleted, String receivedAt, String assumeRemoteRevision, String title, String symbol, boolean isSymbolSet, String color, String day, Float startTime, String timezone, Integer duration, boolean isAllDay, boolean isInInbox, String note, int type, Integer orderIndex, Integer calendarDayIndex, boolean isReminderDetached, DateTime completedAt, int energyLevel, boolean isHidden, Boolean isHiddenFromOthers, List subtasks, List events, List alerts, String alertSound, Map metadata, String sharedGroupId, List sharedWith) {
        this.taskId = taskId;
        this.userId = userId;
        this.replicationRevision = replicationRevision;
        this.schemaVersion = schemaVersion;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.isDeleted = isDeleted;
        this.receivedAt = receivedAt;
        this.assumeRemoteRevision = assumeRemoteRevision;
        this.title = title;
        this.symbol = symbol;
        this.isSymbolSet = isSymbolSet;
        this.color = color;
        this.day = day;
        this.startTime = startTime;
        this.timezone = timezone;
        this.duration = duration;
        this.isAllDay = isAllDay;
        this.isInInbox = isInInbox;
        this.note = note;
        this.type = type;
        this.orderIndex = orderIndex;
        this.calendarDayIndex = calendarDayIndex;
        this.isReminderDetached = isReminderDetached;
        this.completedAt = completedAt;
        this.energyLevel = energyLevel;
        this.isHidden = isHidden;
        this.isHiddenFromOthers = isHiddenFromOthers;
        this.subtasks = subtasks;
        this.events = events;
        this.alerts = alerts;
        this.alertSound = alertSound;
        this.metadata = metadata;
        this.sharedGroupId = sharedGroupId;
        this.sharedWith = sharedWith;
    }
}
