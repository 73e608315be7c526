/*
 * Holds an optional energy level with optional start and end dates as an immutable serializable
 * value. Two constructors fill the same three fields. One takes them directly; the other takes a
 * presence bitmask and keeps only the arguments whose bit is set, leaving the rest null. Equality,
 * hashing and the text form all cover level, start and end together, so two instances with the
 * same three values are interchangeable.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import org.joda.time.LocalDate;

@Serializable
public final class DailyEnergyLevelDto {
    public static final DailyEnergyLevelDtoCompanion Companion = new DailyEnergyLevelDtoCompanion();
    public final LocalDate end;
    public final Integer level;
    public final LocalDate start;

    /**
     * Bit 1 keeps level, bit 2 keeps start and bit 4 keeps end; a clear bit stores null even when
     * an argument was passed. For example, i = 5 (binary 101) keeps level and end and leaves start
     * null, and i = 0 yields an all-null instance.
     */
    public DailyEnergyLevelDto(int i, Integer num, LocalDate localDate, LocalDate localDate2) {
        if ((i & 1) == 0) {
            this.level = null;
        } else {
            this.level = num;
        }
        if ((i & 2) == 0) {
            this.start = null;
        } else {
            this.start = localDate;
        }
        if ((i & 4) == 0) {
            this.end = null;
        } else {
            this.end = localDate2;
        }
    }

    public DailyEnergyLevelDto(Integer num, LocalDate localDate, LocalDate localDate2) {
        this.level = num;
        this.start = localDate;
        this.end = localDate2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyEnergyLevelDto)) {
            return false;
        }
        DailyEnergyLevelDto dailyEnergyLevelDto = (DailyEnergyLevelDto) obj;
        if (!ObjectUtils.areEqual(this.level, dailyEnergyLevelDto.level)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.start, dailyEnergyLevelDto.start)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.end, dailyEnergyLevelDto.end)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.level;
        int i = 0;
        // Fields are folded in the order level, start, end with multiplier 31, and a null field
        // adds 0, so an instance with all three null hashes to 0. This matches equals, which
        // compares the same three fields with null-aware equality.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        LocalDate localDate = this.start;
        int iHashCode2 = (iHashCode + (localDate == null ? 0 : localDate.hashCode())) * 31;
        LocalDate localDate2 = this.end;
        if (localDate2 != null) {
            i = localDate2.hashCode();
        }
        return iHashCode2 + i;
    }

    public final String toString() {
        return "DailyEnergyLevelDto(level=" + this.level + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
