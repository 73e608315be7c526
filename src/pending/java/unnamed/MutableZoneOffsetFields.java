/*
 * Holds an offset's sign, hours, minutes and seconds as nullable boxed values that setters may
 * change at any time, and turns them into a java.time ZoneOffset wrapped in ZoneOffsetValue. copy
 * puts the four current values into a new instance, so later setter calls on either one do not
 * change the other's fields.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.util.Objects;

public final class MutableZoneOffsetFields implements ZoneOffsetSetters, ZoneOffsetGetters {
    public Boolean negative;
    public Integer hours;
    public Integer minutes;
    public Integer seconds;

    public MutableZoneOffsetFields(Boolean negative, Integer hours, Integer minutes, Integer seconds) {
        this.negative = negative;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public final void setHours(Integer hours) {
        this.hours = hours;
    }

    @Override
    public final void setSeconds(Integer seconds) {
        this.seconds = seconds;
    }

    @Override
    public final Object copy() {
        return new MutableZoneOffsetFields(this.negative, this.hours, this.minutes, this.seconds);
    }

    public final ZoneOffsetValue toZoneOffset() {
        int sign;
        // Sign is -1 when negative compares equal to Boolean.TRUE, else +1; it is multiplied into
        // each component that is present, and absent ones stay null.
        if (CoreHelpers.areEqual(this.negative, Boolean.TRUE)) {
            sign = -1;
        } else {
            sign = 1;
        }
        Integer hoursValue = this.hours;
        Integer h = hoursValue != null ? Integer.valueOf(hoursValue.intValue() * sign) : null;
        Integer minutesValue = this.minutes;
        Integer m = minutesValue != null ? Integer.valueOf(minutesValue.intValue() * sign) : null;
        Integer secondsValue = this.seconds;
        Integer s = secondsValue != null ? Integer.valueOf(secondsValue.intValue() * sign) : null;
        ListCache listCache = DateFormats.OFFSET_PARSER_A;
        try {
            // With hours present, missing minutes and seconds count as 0: negative with 5 hours
            // and 30 minutes gives -5, -30, 0, i.e. -05:30. java.time rejects mixed signs or
            // out-of-range parts, which surfaces as IllegalArgumentException.
            if (h != null) {
                ZoneOffset offsetHoursSeconds = ZoneOffset.ofHoursMinutesSeconds(h.intValue(), m != null ? m.intValue() : 0, s != null ? s.intValue() : 0);
                return new ZoneOffsetValue(Objects.requireNonNull(offsetHoursSeconds));
            } else if (m != null) {
                // Minutes alone are split into hours and remaining minutes
                int totalMinutes = m.intValue();
                // Java's / and % truncate toward zero, so both parts keep the sign: 90 gives 1 h
                // 30 m, and -90 gives -1 h -30 m, i.e. -01:30.
                ZoneOffset ofHoursMinutesSeconds = ZoneOffset.ofHoursMinutesSeconds(totalMinutes / 60, totalMinutes % 60, s != null ? s.intValue() : 0);
                return new ZoneOffsetValue(Objects.requireNonNull(ofHoursMinutesSeconds));
            } else {
                // Only seconds, or nothing at all, remain; all three null yields a zero offset.
                ZoneOffset ofTotalSeconds = ZoneOffset.ofTotalSeconds(s != null ? s.intValue() : 0);
                return new ZoneOffsetValue(Objects.requireNonNull(ofTotalSeconds));
            }
        } catch (DateTimeException e) {
            // The java.time error is rethrown as IllegalArgumentException with the original as its
            // cause.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Integer getHours() {
        return this.hours;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another MutableZoneOffsetFields can be equal; all four fields are compared with
        // areEqual.
        if ((other instanceof MutableZoneOffsetFields) && CoreHelpers.areEqual(this.negative, ((MutableZoneOffsetFields) other).negative) && CoreHelpers.areEqual(this.hours, ((MutableZoneOffsetFields) other).hours) && CoreHelpers.areEqual(this.minutes, ((MutableZoneOffsetFields) other).minutes) && CoreHelpers.areEqual(this.seconds, ((MutableZoneOffsetFields) other).seconds)) {
            return true;
        }
        return false;
    }

    @Override
    public final Integer getSeconds() {
        return this.seconds;
    }

    @Override
    public final int hashCode() {
        int hash;
        Boolean negativeValue = this.negative;
        int hoursHash = 0;
        if (negativeValue != null) {
            hash = negativeValue.hashCode();
        } else {
            hash = 0;
        }
        Integer hoursValue = this.hours;
        if (hoursValue != null) {
            hoursHash = hoursValue.hashCode();
        }
        // Null parts count as 0 and parts are simply summed, so hours 1 with minutes 2 and hours 2
        // with minutes 1 share a hash, while equals still tells them apart.
        int combined = hash + hoursHash;
        Integer minutesValue = this.minutes;
        if (minutesValue != null) {
            combined += minutesValue.hashCode();
        }
        Integer secondsValue = this.seconds;
        if (secondsValue != null) {
            return combined + secondsValue.hashCode();
        }
        return combined;
    }

    @Override
    public final Boolean isNegative() {
        return this.negative;
    }

    @Override
    public final Integer getMinutes() {
        return this.minutes;
    }

    @Override
    public final String toString() {
        // Text is the sign then hours:minutes:seconds without padding, with a space for an unset
        // sign and ?? for each unset part: false, 5, 30, null prints +5:30:??.
        Object sign;
        Boolean negativeValue = this.negative;
        if (negativeValue != null) {
            if (negativeValue.booleanValue()) {
                sign = "-";
            } else {
                sign = "+";
            }
        } else {
            sign = " ";
        }
        Object hoursText = this.hours;
        if (hoursText == null) {
            hoursText = "??";
        }
        Object minutesText = this.minutes;
        if (minutesText == null) {
            minutesText = "??";
        }
        Object secondsText = this.seconds;
        if (secondsText == null) {
            secondsText = "??";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(sign);
        sb.append(hoursText);
        sb.append(':');
        sb.append(minutesText);
        sb.append(':');
        sb.append(secondsText);
        return sb.toString();
    }

    @Override
    public final void setNegative(Boolean negative) {
        this.negative = negative;
    }

    @Override
    public final void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }
}
