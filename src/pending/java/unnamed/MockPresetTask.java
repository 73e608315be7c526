/*
 * Holds one task's fourteen values as an immutable, serializable record with value-based equals,
 * hashCode and toString. The bitmask constructor builds an instance from a presence mask: a mask
 * that lacks any required field is rejected, and optional fields whose bit is clear become null.
 * The static serializers array keeps lazily built serializers in the slots that match field order,
 * leaving the slots for plain fields empty.
 */
package unnamed;

import java.util.List;

@SerializableAnnotation
public final class MockPresetTask {
    public static final MockPresetTaskCompanion Companion = new MockPresetTaskCompanion();
    /**
     * Has one slot per field in declaration order: slot 4 is for sourceType and slot 13 for
     * subtasks, and the other twelve slots are null.
     */
    public static final KSerializer[] serializers;
    public final String id;
    public final String title;
    public final Double startTime;
    public final Integer duration;
    public final SourceType sourceType;
    public final boolean isRecurring;
    public final boolean isCompleted;
    public final boolean isAllDay;
    public final boolean isInInbox;
    public final String symbol;
    public final String color;
    public final int energyLevel;
    public final String note;
    public final List subtasks;

    public MockPresetTask(
        String id,
        String title,
        Double startTime,
        Integer duration,
        SourceType sourceType,
        boolean isRecurring,
        boolean isCompleted,
        boolean isAllDay,
        boolean isInInbox,
        String symbol,
        String color,
        int energyLevel,
        String note,
        List subtasks
    ) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.duration = duration;
        this.sourceType = sourceType;
        this.isRecurring = isRecurring;
        this.isCompleted = isCompleted;
        this.isAllDay = isAllDay;
        this.isInInbox = isInInbox;
        this.symbol = symbol;
        this.color = color;
        this.energyLevel = energyLevel;
        this.note = note;
        this.subtasks = subtasks;
    }

    /**
     * Bit i of maskBits marks field i as present, counting id as 0, so startTime is bit 4,
     * duration bit 8 and symbol bit 512.
     */
    public MockPresetTask(
        int maskBits,
        String id,
        String title,
        Double startTime,
        Integer duration,
        SourceType sourceType,
        boolean isRecurring,
        boolean isCompleted,
        boolean isAllDay,
        boolean isInInbox,
        String symbol,
        String color,
        int energyLevel,
        String note,
        List subtasks
    ) {
        // Every field without a default value must have been present
        int modifiedMask = maskBits & 15859;
        int fieldMask = 15859;
        // 15859 is 16383 (bits 0 to 13) minus 4, 8 and 512, so every field except startTime,
        // duration and symbol is required. For example, a mask of 15859 passes with those three
        // null, while 15857 lacks title (bit 2) and goes to throwBitDiff.
        if (modifiedMask != 15859) {
            AppUtils.throwBitDiff(maskBits, fieldMask, MockPresetTaskSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.title = title;
            // When a bit is clear, the passed value is ignored and the field is set to null, even
            // if a non-null value was supplied.
            if ((4 & maskBits) == 0) {
                this.startTime = null;
            } else {
                this.startTime = startTime;
            }
            if ((8 & maskBits) == 0) {
                this.duration = null;
            } else {
                this.duration = duration;
            }
            this.sourceType = sourceType;
            this.isRecurring = isRecurring;
            this.isCompleted = isCompleted;
            this.isAllDay = isAllDay;
            this.isInInbox = isInInbox;
            if ((512 & maskBits) == 0) {
                this.symbol = null;
            } else {
                this.symbol = symbol;
            }
            this.color = color;
            this.energyLevel = energyLevel;
            this.note = note;
            this.subtasks = subtasks;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares every field in declaration order and returns false at the first difference;
        // booleans, energyLevel and the sourceType enum are compared directly, the rest with
        // null-aware equality.
        if (this == other) {
            return true;
        } else if (!(other instanceof MockPresetTask)) {
            return false;
        } else {
            MockPresetTask otherTask = (MockPresetTask) other;

            if (!ObjectUtils.areEqual(this.id, otherTask.id)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.title, otherTask.title)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.startTime, otherTask.startTime)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.duration, otherTask.duration)) {
                return false;
            } else if (this.sourceType != otherTask.sourceType) {
                return false;
            } else if (this.isRecurring != otherTask.isRecurring) {
                return false;
            } else if (this.isCompleted != otherTask.isCompleted) {
                return false;
            } else if (this.isAllDay != otherTask.isAllDay) {
                return false;
            } else if (this.isInInbox != otherTask.isInInbox) {
                return false;
            } else if (!ObjectUtils.areEqual(this.symbol, otherTask.symbol)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.color, otherTask.color)) {
                return false;
            } else if (this.energyLevel != otherTask.energyLevel) {
                return false;
            } else if (!ObjectUtils.areEqual(this.note, otherTask.note)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.subtasks, otherTask.subtasks)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on id here, and on sourceType and subtasks below, so those three
        // must be non-null; startTime, duration and symbol add 0 when null.
        int result = StringUtils2.addHash(this.id.hashCode() * 31, this.title, 31);
        Double startTime = this.startTime;
        result = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
        Integer duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        result = (this.sourceType.hashCode() + result) * 31;
        result = StringUtils2.addBooleanHash(this.isRecurring, result, 31);
        result = StringUtils2.addBooleanHash(this.isCompleted, result, 31);
        result = StringUtils2.addBooleanHash(this.isAllDay, result, 31);
        result = StringUtils2.addBooleanHash(this.isInInbox, result, 31);
        String symbol = this.symbol;
        result = StringUtils2.addHash((result + (symbol != null ? symbol.hashCode() : 0)) * 31, this.color, 31);
        result = StringUtils2.addHash(HashCombiner.addIntHash(this.energyLevel, result, 31), this.note, 31);
        // Each earlier step multiplies the running value by 31. Subtasks are added last without
        // that multiplier, which gives the usual polynomial hash over all fourteen fields.
        return this.subtasks.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order as name=value pairs, so two equal tasks render
        // identically.
        StringBuilder sb = MessageFormatter.builderOf("MockPresetTask(id=", this.id, ", title=", this.title, ", startTime=");
        sb.append(this.startTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", sourceType=");
        sb.append(this.sourceType);
        sb.append(", isRecurring=");
        sb.append(this.isRecurring);
        sb.append(", isCompleted=");
        StringUtils2.appendBooleanPair(sb, this.isCompleted, ", isAllDay=", this.isAllDay, ", isInInbox=");
        StringUtils2.appendBooleanAndString(sb, this.isInInbox, ", symbol=", this.symbol, ", color=");
        sb.append(this.color);
        sb.append(", energyLevel=");
        sb.append(this.energyLevel);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", subtasks=");
        sb.append(this.subtasks);
        sb.append(")");
        return sb.toString();
    }

    static {
        SerializerLambda sourceTypeSerializer = new SerializerLambda(14);

        // LazyThreadSafetyMode.PUBLICATION may run an initializer more than once under contention,
        // but all threads then use the first value published.
        serializers = new KSerializer[] {
            null,
            null,
            null,
            null,
            LazyKt.create(LazyThreadSafetyMode.PUBLICATION, sourceTypeSerializer),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            LazyKt.create(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(15))
        };
    }
}
