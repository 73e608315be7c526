/*
 * Immutable-looking value for one timeline block: an id, a start and an end minute, an optional
 * preceding gap and its entries, with value equality and hashing over all five fields. toString
 * prints the label TimelineSharingTaskBlockUiState, which is the text to search for in logs.
 */
package unnamed;

import java.util.ArrayList;

public final class TimelineBlockState {
    /**
     * The caller's list is stored as given, so changing it afterwards changes equals and hashCode
     * results for this block.
     */
    public final ArrayList entries;
    public final int endMinute;
    public final String id;
    /**
     * May be null; equals compares it through Equality.areEqual and hashCode counts null as 0,
     * while id and entries are dereferenced directly and must be non-null.
     */
    public final PrecedingGap precedingGap;
    public final int startMinute;

    public TimelineBlockState(String id, int startMinute, int endMinute, PrecedingGap precedingGap, ArrayList entries) {
        this.id = id;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.precedingGap = precedingGap;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TimelineBlockState) {
                TimelineBlockState other = (TimelineBlockState) o;
                // Fields are compared in the same order hashCode mixes them; a field added here
                // must also be added to hashCode so equal blocks keep equal hashes.
                if (this.id.equals(other.id) && this.startMinute == other.startMinute && this.endMinute == other.endMinute
                        && Equality.areEqual(this.precedingGap, other.precedingGap) && this.entries.equals(other.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain over id, startMinute, endMinute, precedingGap and entries,
        // with entries added last without a further multiply.
        int result = this.id.hashCode() * 31;
        int result1 = HashUtils.combine(this.startMinute, result, 31);
        int result2 = HashUtils.combine(this.endMinute, result1, 31);
        PrecedingGap precedingGap1 = this.precedingGap;
        int result3 = (result2 + (precedingGap1 == null ? 0 : precedingGap1.hashCode())) * 31;
        return this.entries.hashCode() + result3;
    }

    @Override
    public final String toString() {
        return "TimelineSharingTaskBlockUiState(id=" + this.id + ", startMinute=" + this.startMinute + ", endMinute=" + this.endMinute + ", precedingGap=" + this.precedingGap + ", entries=" + this.entries + ')';
    }
}
