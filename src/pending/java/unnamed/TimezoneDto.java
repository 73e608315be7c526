/*
 * Immutable pair of a timezone string and a double weight with value equality. A second
 * constructor checks a bitmask of which fields are present.
 */
package unnamed;

@mo6
public final class TimezoneDto {
    public static final n68 Companion = new n68();

    public final String timezone;

    public final double weight;

    public TimezoneDto(final double weight, String timezone) {
        // getClass on null throws NullPointerException, so a null timezone is rejected.
        timezone.getClass();
        this.timezone = timezone;
        this.weight = weight;
    }

    public TimezoneDto(final double weight, final int seen, final String timezone) {
        // Both low bits of seen must be set; seen 1 or 2 goes to am5.W, and throw null raises
        // NullPointerException if that call returns.
        if (3 != (seen & 3)) {
            am5.W(seen, 3, m68.a.getDescriptor());
            throw null;
        }
        this.timezone = timezone;
        this.weight = weight;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TimezoneDto)) return false;
        final TimezoneDto timezoneDto = (TimezoneDto) o;
        if (!vq3.l(timezone, timezoneDto.timezone)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        return Double.compare(weight, timezoneDto.weight) == 0;
    }

    @Override
    public final int hashCode() {
        final int hashCode = timezone.hashCode();
        return Double.hashCode(weight) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "TimezoneDto(timezone=" + timezone + ", weight=" + weight + ")";
    }
}
