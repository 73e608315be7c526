/*
 * Wraps a java.time Instant as a serializable, comparable timestamp. MIN and MAX wrap Instant.MIN
 * and Instant.MAX, and equality, hashing, ordering and the string form all come from the wrapped
 * instant. Adding a duration saturates at those bounds instead of failing when the sum falls out
 * of range.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.Instant;

@Serializable(with = TimestampSerializer.class)
public final class Timestamp implements Comparable {
    public static final TimestampCompanion Companion = new TimestampCompanion();
    public static final Timestamp MIN;
    public static final Timestamp MAX;
    public final Instant instant;

    static {
        Instant.ofEpochSecond(-3217862419201L, 999999999L);
        Instant.ofEpochSecond(3093527980800L, 0L);

        MIN = new Timestamp(Instant.MIN);
        MAX = new Timestamp(Instant.MAX);
    }


    public Timestamp(Instant instant) {
        this.instant = instant;
    }


    /**
     * The duration is split through DurationUtils into whole seconds and a nanosecond part, which
     * are added in two steps. If either step throws ArithmeticException or DateTimeException, the
     * result is clamped: a positive duration gives MAX, and zero or a negative duration gives MIN.
     * Any other exception is rethrown.
     */
    public final Timestamp plusSeconds(long duration) {
        DurationCompanion companion = DurationUtils.Companion;
        long seconds = DurationUtils.toLong(duration, TimeUnits.SECONDS);
        int nanos = DurationUtils.nanosComponent(duration);
        try {
            Instant fromEpochSeconds2 = this.instant.plusSeconds(seconds);
            Instant fromEpochSeconds3 = fromEpochSeconds2.plusNanos(nanos);
            return new Timestamp(fromEpochSeconds3);
        } catch (Exception e) {
            if (!(e instanceof ArithmeticException) && !(e instanceof DateTimeException)) {
                throw e;
            }
            if (duration > 0) {
                return Timestamp.MAX;
            }
            return Timestamp.MIN;
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Comparing with anything other than a Timestamp throws ClassCastException.
        Timestamp timestamp = (Timestamp) other;
        return this.instant.compareTo(timestamp.instant);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Timestamp) {
                Instant newInstant = ((Timestamp) other).instant;
                if (this.instant.equals(newInstant)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.instant.hashCode();
    }

    @Override
    public final String toString() {
        String instantStr = this.instant.toString();
        return instantStr;
    }
}
