/*
 * Holds a mutable offset/extent pair whose default constructor marks both unset; toRange yields
 * EmptyRange.INSTANCE until isSet holds.
 */
package unnamed;

public final class TimeRange2 {
    public long offset;
    public long extent;

    public TimeRange2() {
        // Sentinel values marking both parts as unset.
        this.offset = -9223372034707292160L;
        this.extent = -1L;
    }

    public RangeValue toRange() {
        if (isSet()) {
            return ComposeHelpersKt.rangeOf(this.offset, this.extent);
        }
        return EmptyRange.INSTANCE;
    }

    public final boolean isSet() {
        // If either part is still at its sentinel, the pair counts as unset.
        return (Offset.isEqual(this.offset, -9223372034707292160L) || PackedOffset.isEqual(this.extent, -1L)) ? false : true;
    }

    /**
     * The int argument is not used.
     */
    public TimeRange2(long offset, long extent, int i) {
        this.offset = offset;
        this.extent = extent;
    }
}
