/*
 * Holds one task record of seventeen nullable fields, marked for kotlinx serialization: identity,
 * flags, title, notes, subtasks, source, type, start and end text, time zone, day, duration,
 * energy points, recurrence and update action. Two constructors fill it. One takes values plus a
 * mask whose set bits force a field to null. The other takes every field plus a mask whose clear
 * bits force it to null. The fields are final, so an instance never changes after construction,
 * and equals, hashCode and toString walk all seventeen fields in the second constructor's
 * parameter order.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

@kotlinx.serialization.Serializable
public final class ChatGptResultTask {
    public static final ChatGptResultTaskCompanion Companion = new ChatGptResultTaskCompanion();
    /**
     * One slot per field in the second constructor's parameter order, so the three lazy entries at
     * indices 6, 8 and 16 line up with subtasks, taskType and updateAction, and the other slots
     * are null. PUBLICATION mode lets several threads run an initializer at once, and the first
     * value stored is the one every caller then sees.
     */
    public static final Lazy[] $childSerializers = {null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(14)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(15)), null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(16))};
    public final String day;
    public final Integer duration;
    public final String end;
    public final Integer energyPoints;
    public final String id;
    public final Boolean isCompleted;
    public final Boolean isDeleted;
    public final Boolean isEditable;
    public final String notes;
    public final RecurrencePhase recurrenceRule;
    public final String source;
    public final String start;
    /**
     * Raw List, so its element type is not checked here; the second constructor stores whatever
     * List it is handed as the same reference.
     */
    public final List subtasks;
    public final TaskType taskType;
    public final String timeZone;
    public final String title;
    public final UpdateAction updateAction;

    // Each set bit of mask leaves the matching parameter at null; id is always taken.
    public ChatGptResultTask(String id, Boolean isEditable, String title, Boolean isCompleted, String notes, ArrayList subtasks, String source, TaskType taskType, String start, String end, String timeZone, String day, Integer duration, Integer energyPoints, RecurrencePhase recurrenceRule, int mask) {
        // Bit 1 (id) and bit 4 (isDeleted) are never tested, because id is always stored and
        // isDeleted is not a parameter; the other bits match the second constructor's layout. For
        // example, mask 2056 (8 + 2048) drops title and timeZone and keeps every other argument.
        Boolean isEditableValue = (mask & 2) != 0 ? null : isEditable;
        String titleValue = (mask & 8) != 0 ? null : title;
        Boolean isCompletedValue = (mask & 16) != 0 ? null : isCompleted;
        String notesValue = (mask & 32) != 0 ? null : notes;
        List subtasksValue = (mask & 64) != 0 ? null : subtasks;
        String sourceValue = (mask & 128) != 0 ? null : source;
        TaskType taskTypeValue = (mask & 256) != 0 ? null : taskType;
        String startValue = (mask & 512) != 0 ? null : start;
        String endValue = (mask & 1024) != 0 ? null : end;
        String timeZoneValue = (mask & 2048) != 0 ? null : timeZone;
        String dayValue = (mask & 4096) != 0 ? null : day;
        Integer durationValue = (mask & 8192) != 0 ? null : duration;
        Integer energyPointsValue = (mask & 16384) != 0 ? null : energyPoints;
        RecurrencePhase recurrenceRuleValue = (mask & 32768) != 0 ? null : recurrenceRule;
        this.id = id;
        this.isEditable = isEditableValue;
        // isDeleted and updateAction have no parameter here, so this constructor always leaves
        // them null.
        this.isDeleted = null;
        this.title = titleValue;
        this.isCompleted = isCompletedValue;
        this.notes = notesValue;
        this.subtasks = subtasksValue;
        this.source = sourceValue;
        this.taskType = taskTypeValue;
        this.start = startValue;
        this.end = endValue;
        this.timeZone = timeZoneValue;
        this.day = dayValue;
        this.duration = durationValue;
        this.energyPoints = energyPointsValue;
        this.recurrenceRule = recurrenceRuleValue;
        this.updateAction = null;
    }

    // Each clear bit of mask leaves the matching field at null.
    public ChatGptResultTask(int mask, String id, Boolean isEditable, Boolean isDeleted, String title, Boolean isCompleted, String notes, List subtasks, String source, TaskType taskType, String start, String end, String timeZone, String day, Integer duration, Integer energyPoints, RecurrencePhase recurrenceRule, UpdateAction updateAction) {
        // Bit n matches the field at index n of the parameters after mask, from id at bit 0 (value
        // 1) to updateAction at bit 16 (value 65536). For example, mask 9 (1 + 8) keeps only id
        // and title and nulls the other fifteen fields, even when non-null values are passed for
        // them.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.isEditable = null;
        } else {
            this.isEditable = isEditable;
        }
        if ((mask & 4) == 0) {
            this.isDeleted = null;
        } else {
            this.isDeleted = isDeleted;
        }
        if ((mask & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 16) == 0) {
            this.isCompleted = null;
        } else {
            this.isCompleted = isCompleted;
        }
        if ((mask & 32) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }
        if ((mask & 64) == 0) {
            this.subtasks = null;
        } else {
            this.subtasks = subtasks;
        }
        if ((mask & 128) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((mask & 256) == 0) {
            this.taskType = null;
        } else {
            this.taskType = taskType;
        }
        if ((mask & 512) == 0) {
            this.start = null;
        } else {
            this.start = start;
        }
        if ((mask & 1024) == 0) {
            this.end = null;
        } else {
            this.end = end;
        }
        if ((mask & 2048) == 0) {
            this.timeZone = null;
        } else {
            this.timeZone = timeZone;
        }
        if ((mask & 4096) == 0) {
            this.day = null;
        } else {
            this.day = day;
        }
        if ((mask & 8192) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((mask & 16384) == 0) {
            this.energyPoints = null;
        } else {
            this.energyPoints = energyPoints;
        }
        if ((32768 & mask) == 0) {
            this.recurrenceRule = null;
        } else {
            this.recurrenceRule = recurrenceRule;
        }
        if ((mask & 65536) == 0) {
            this.updateAction = null;
        } else {
            this.updateAction = updateAction;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatGptResultTask)) {
            return false;
        }
        ChatGptResultTask task = (ChatGptResultTask) other;
        // Intrinsics.areEqual tolerates nulls, so two null fields count as equal, while taskType
        // and updateAction are compared by reference with ==. Fields are checked in turn and the
        // first mismatch ends the chain.
        return Intrinsics.areEqual(this.id, task.id) && Intrinsics.areEqual(this.isEditable, task.isEditable) && Intrinsics.areEqual(this.isDeleted, task.isDeleted) && Intrinsics.areEqual(this.title, task.title) && Intrinsics.areEqual(this.isCompleted, task.isCompleted) && Intrinsics.areEqual(this.notes, task.notes) && Intrinsics.areEqual(this.subtasks, task.subtasks) && Intrinsics.areEqual(this.source, task.source) && this.taskType == task.taskType && Intrinsics.areEqual(this.start, task.start) && Intrinsics.areEqual(this.end, task.end) && Intrinsics.areEqual(this.timeZone, task.timeZone) && Intrinsics.areEqual(this.day, task.day) && Intrinsics.areEqual(this.duration, task.duration) && Intrinsics.areEqual(this.energyPoints, task.energyPoints) && Intrinsics.areEqual(this.recurrenceRule, task.recurrenceRule) && this.updateAction == task.updateAction;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Each null field adds 0, then the running sum is multiplied by 31 before the next field,
        // and int overflow simply wraps. With only id set to "a" (hash 97), the result is 97 times
        // 31 to the sixteenth power, wrapped to an int.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        Boolean isEditable = this.isEditable;
        result = (result + (isEditable == null ? 0 : isEditable.hashCode())) * 31;
        Boolean isDeleted = this.isDeleted;
        result = (result + (isDeleted == null ? 0 : isDeleted.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        Boolean isCompleted = this.isCompleted;
        result = (result + (isCompleted == null ? 0 : isCompleted.hashCode())) * 31;
        String notes = this.notes;
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        List subtasks = this.subtasks;
        result = (result + (subtasks == null ? 0 : subtasks.hashCode())) * 31;
        String source = this.source;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        TaskType taskType = this.taskType;
        result = (result + (taskType == null ? 0 : taskType.hashCode())) * 31;
        String start = this.start;
        result = (result + (start == null ? 0 : start.hashCode())) * 31;
        String end = this.end;
        result = (result + (end == null ? 0 : end.hashCode())) * 31;
        String timeZone = this.timeZone;
        result = (result + (timeZone == null ? 0 : timeZone.hashCode())) * 31;
        String day = this.day;
        result = (result + (day == null ? 0 : day.hashCode())) * 31;
        Integer duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Integer energyPoints = this.energyPoints;
        result = (result + (energyPoints == null ? 0 : energyPoints.hashCode())) * 31;
        RecurrencePhase recurrenceRule = this.recurrenceRule;
        result = (result + (recurrenceRule == null ? 0 : recurrenceRule.hashCode())) * 31;
        UpdateAction updateAction = this.updateAction;
        // The last field is added without a further multiply, so updateAction contributes its hash
        // directly.
        return result + (updateAction != null ? updateAction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChatGptResultTask(id=");
        builder.append(this.id);
        builder.append(", isEditable=");
        builder.append(this.isEditable);
        builder.append(", isDeleted=");
        builder.append(this.isDeleted);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", isCompleted=");
        builder.append(this.isCompleted);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", subtasks=");
        builder.append(this.subtasks);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", taskType=");
        builder.append(this.taskType);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        // The timeZone and day labels go in as arguments here, which is why the next line appends
        // day with no label of its own.
        StringUtils2.appendFields(builder, this.end, ", timeZone=", this.timeZone, ", day=");
        builder.append(this.day);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", energyPoints=");
        builder.append(this.energyPoints);
        builder.append(", recurrenceRule=");
        builder.append(this.recurrenceRule);
        builder.append(", updateAction=");
        builder.append(this.updateAction);
        builder.append(")");
        return builder.toString();
    }
}
