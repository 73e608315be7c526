/*
 * Immutable serializable value describing an item's timing: day offset, start, duration, time-zone
 * source, optional time zone and a DST resolution. The decoding constructor checks which fields
 * were supplied, and equals, hashCode and toString cover all seven fields.
 */
package unnamed;

@SerialForm
public final class MockItemTiming {
    public static final MockItemTimingCompanion Companion = new MockItemTimingCompanion();
    public final String itemId;
    public final int dayOffset;
    public final String start;
    public final int duration;
    public final String timeZoneSource;
    public final String timeZone;
    public final String dstResolution;

    /**
     * The bitmask marks which fields the decoder supplied; bit 32, the time zone, is the only
     * optional one.
     */
    public MockItemTiming(int bitmask, String itemId, int dayOffset, String start, int duration, String timeZoneSource, String timeZone, String dstResolution) {
        // 95 is 1+2+4+8+16+64, so every one of those bits must be set: 127 and 95 pass, while 94
        // lacks bit 1 and fails.
        if (95 != (bitmask & 95)) {
            RememberHelpers.throwUnchangedBits(bitmask, 95, MockItemTimingSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throwing null then raises a
            // NullPointerException, so construction still stops.
            throw null;
        }
        this.itemId = itemId;
        this.dayOffset = dayOffset;
        this.start = start;
        this.duration = duration;
        this.timeZoneSource = timeZoneSource;
        // With bitmask 95 the time-zone argument is ignored and the field is null; with 127 the
        // argument is kept.
        if ((bitmask & 32) == 0) {
            this.timeZone = null;
        } else {
            this.timeZone = timeZone;
        }
        this.dstResolution = dstResolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MockItemTiming)) {
            return false;
        }
        MockItemTiming other = (MockItemTiming) obj;
        if (!lj4.n(this.itemId, other.itemId)) {
            return false;
        }
        if (this.dayOffset != other.dayOffset) {
            return false;
        }
        if (!lj4.n(this.start, other.start)) {
            return false;
        }
        if (this.duration != other.duration) {
            return false;
        }
        if (!lj4.n(this.timeZoneSource, other.timeZoneSource)) {
            return false;
        }
        if (!lj4.n(this.timeZone, other.timeZone)) {
            return false;
        }
        if (!lj4.n(this.dstResolution, other.dstResolution)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31; a null time zone adds 0, while itemId and
        // dstResolution are dereferenced directly.
        int hash = Messages.hashInt(this.dayOffset, this.itemId.hashCode() * 31, 31);
        int hash2 = MessageBuilder.hashWith(Messages.hashInt(this.duration, MessageBuilder.hashWith(hash, this.start, 31), 31), this.timeZoneSource, 31);
        String str = this.timeZone;
        return this.dstResolution.hashCode() + ((hash2 + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MockItemTiming(itemId=");
        sb.append(this.itemId);
        sb.append(", dayOffset=");
        sb.append(this.dayOffset);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", timeZoneSource=");
        // Appends the time-zone source, the time-zone label and value, and the DST label in one
        // helper call before the closing parenthesis.
        HashCodeUtil.appendAll(sb, this.timeZoneSource, ", timeZone=", this.timeZone, ", dstResolution=");
        return SqlBuilder.finish(sb, this.dstResolution, ")");
    }
}
