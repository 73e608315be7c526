/*
 * Serializable value pairing a timezone string with a double weight, ordered by weight alone.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class RecentTimezone implements Comparable {
    public static final RecentTimezoneCompanion Companion = new RecentTimezoneCompanion();
    public final String timezone;
    public final double weight;

    public RecentTimezone(double weight, String timezone) {
        this.timezone = timezone;
        this.weight = weight;
    }

    @Override
    public int compareTo(Object other) {
        return Double.compare(this.weight, ((RecentTimezone)other).weight);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RecentTimezone)) {
            return false;
        }
        if(!ValueChecks.areEqual(this.timezone, ((RecentTimezone)other).timezone)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Double.hashCode.
        return Double.compare(this.weight, ((RecentTimezone)other).weight) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.weight) + this.timezone.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "RecentTimezone(timezone=" + this.timezone + ", weight=" + this.weight + ')';
    }

    // Deserialization constructor; seen0 flags which fields were read.
    public RecentTimezone(double weight, int seen0, String timezone) {
        // Both low bits of seen0 must be set. For example, seen0 of 1 gives 1 & 3 = 1, so
        // throwBitDiff is called with the descriptor and, if it returns, throw null raises
        // NullPointerException.
        if(3 != (seen0 & 3)) {
            AppUtils.throwBitDiff(seen0, 3, RecentTimezoneSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timezone = timezone;
        this.weight = weight;
    }
}
