/*
 * Pairs a converter whose behaviour depends on an int kind with static helpers. mergeInto combines
 * two FieldMaps and copies the base when it is not mutable. toCharSequence turns any non-null
 * value into a CharSequence. toDateTime combines a date string with a task's float start time in
 * the task's zone, then converts the result to the default zone. The type-info methods support
 * nothing: supports returns false and infoFor throws.
 */
package unnamed;

import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.IllegalInstantException;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public final class DateTimeConverter implements CoroutineContextKey, TypeInfoFactory {
    public final int kind;

/**
 * The argument is ignored and kind is fixed at 3.
 */
public DateTimeConverter(ResultLoader i) {
    this.kind = 3;
}

    public static final FieldMap mergeInto(Object base, Object addition) {
        FieldMap result = (FieldMap) base;
        AbstractMap other = (FieldMap)addition;
        // When the addition is empty, the base object itself is returned untouched.
        if (!other.isEmpty()) {
            // A non-mutable base is never written to: an empty one is replaced by a fresh map, and
            // a non-empty one is copied and the copy flagged mutable.
            if (!result.mutable) {
                if (result.isEmpty()) {
                    result = new FieldMap();
                } else {
                    result = new FieldMap(result);
                    result.mutable = true;
                }
            }
            result.ensureMutable();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }

    public static final CharSequence toCharSequence(Object value) {
        Objects.requireNonNull(value);
        // A null value throws NullPointerException from requireNonNull; any other non-CharSequence
        // value goes through toString().
        return value instanceof CharSequence ? (CharSequence)value : value.toString();
    }

    public DateTime toDateTime(Task taskSlot, String jDate) {
        float time = taskSlot.start;
        String timeZoneId = taskSlot.timezone;
        if (!StringUtil.isBlank(jDate)) {
            LocalTime localTime = AppUtils2.floatToTime(time);
            DateTimeZone dateTimeZone;
            // A null or blank id, or one equal to the system default id, falls back to
            // ResultLoader.defaultZone(). Any other id goes to DateTimeZone.forID, which throws
            // IllegalArgumentException for an id Joda does not know.
            if (timeZoneId != null && !StringUtil.isBlank(timeZoneId)) {
                String systemZoneId = ZoneId.systemDefault().getId();
                if (!timeZoneId.equals(systemZoneId)) {
                    dateTimeZone = DateTimeZone.forID(timeZoneId);
                } else {
                    dateTimeZone = ResultLoader.defaultZone();
                }
            } else {
                dateTimeZone = ResultLoader.defaultZone();
            }

            LocalDate localDate = new LocalDate(jDate);

            DateTime dateTime = localDate.u(dateTimeZone);
            // Setting the time can fall into a daylight-saving gap, which Joda reports as
            // IllegalInstantException; the retry uses localTime.s() instead.
            try {
                dateTime = dateTime.v(localTime);
            } catch (IllegalInstantException e) {
                dateTime = dateTime.v(localTime.s());
            }

            DateTime finalDateTime;
            // The start time picks the branch. For example, -1.0 applies m(1), 24.0 or 25.5
            // applies p(1), and 23.5 applies neither before the conversion to the default zone.
            if (time < 0.0f) {
               finalDateTime = dateTime.m(1).x(ResultLoader.defaultZone());
            } else if (time >= 24.0f) {
                finalDateTime = dateTime.p(1).x(ResultLoader.defaultZone());
            } else {
                finalDateTime = dateTime.x(ResultLoader.defaultZone());
            }
            return finalDateTime;
        } else {
            // A blank date string fails the requirement; if the logger returns, the result is
            // null.
            ErrorLogger.failedRequirement("Failed requirement.");

            return null;
        }
    }

    @Override
    public TypeInfo infoFor(Class jClass) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public String toString() {
        // Kind 1 prints as NULL_VALUE; every other kind uses Object's toString.
        if (kind == 1) return "NULL_VALUE";
        return super.toString();
    }

    @Override
    public boolean supports(Class clazz) {
        return false;
    }

    public DateTimeConverter(int kind) {
        this.kind = kind;
    }
}
