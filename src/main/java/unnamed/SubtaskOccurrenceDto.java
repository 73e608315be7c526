/*
 * Holds one completed occurrence of a subtask as three values: an occurrence id, a subtask id and
 * an optional completion time. Two constructors fill it. The first is used directly. The second
 * takes a bitmask of which fields a decoder found and enforces which ones are required. Equality
 * and hashing cover all three fields, and completedAt is the only one treated as possibly null.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import org.joda.time.DateTime;

@Serializable
public final class SubtaskOccurrenceDto {
    public final String occurrenceId;
    public final DateTime completedAt;
    public final String subtaskId;
    public static final SubtaskOccurrenceDtoCompanion Companion = new SubtaskOccurrenceDtoCompanion();

    /**
     * The argument order here puts subtaskId before the DateTime, which differs from the order the
     * fields are declared in.
     */
    public SubtaskOccurrenceDto(String occurrenceId, String subtaskId, DateTime dateTime) {
        this.occurrenceId = occurrenceId;
        this.subtaskId = subtaskId;
        this.completedAt = dateTime;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed for occurrenceId is "id", not the field's name.
        sb.append("SubtaskOccurrenceDto(id=");
        sb.append(this.occurrenceId);
        sb.append(", subtaskId=");
        sb.append(this.subtaskId);
        sb.append(", completedAt=");
        sb.append(this.completedAt);
        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.occurrenceId.hashCode();
        int result2 = this.subtaskId.hashCode();
        DateTime dateTime = this.completedAt;
        // The usual 31-multiplier chain, with a null completedAt contributing 0, so two instances
        // that both lack a time hash the same.
        return ((result * 31) + result2) * 31 + (dateTime == null ? 0 : dateTime.hashCode());
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtaskOccurrenceDto)) {
            return false;
        }
        SubtaskOccurrenceDto subtaskOccurrenceDto = (SubtaskOccurrenceDto) other;
        return Objects2.areEqual(this.occurrenceId, subtaskOccurrenceDto.occurrenceId) && Objects2.areEqual(this.subtaskId, subtaskOccurrenceDto.subtaskId) && Objects2.areEqual(this.completedAt, subtaskOccurrenceDto.completedAt);
    }

    /**
     * In seen0, bit 1 marks occurrenceId, bit 2 marks subtaskId and bit 4 marks completedAt. Both
     * ids must be present. For example, seen0 = 3 builds the object with completedAt null, and
     * seen0 = 7 keeps the given time.
     */
    public SubtaskOccurrenceDto(int seen0, String occurrenceId, String subtaskId, DateTime completedAt) {
        if ((seen0 & 3) == 3) {
            this.occurrenceId = occurrenceId;
            this.subtaskId = subtaskId;
            if ((seen0 & 4) == 0) {
                this.completedAt = null;
                return;
            } else {
                this.completedAt = completedAt;
                return;
            }
        }
        // Reached when either required bit is missing, for example seen0 = 5. The mask 3 and the
        // serializer's descriptor are passed on for the failure report.
        AppUtils.throwBitDiff(seen0, 3, SubtaskOccurrenceDtoSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
