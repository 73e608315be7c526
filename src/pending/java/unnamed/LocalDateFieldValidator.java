/*
 * Reads three field values from a q70 source and validates them before returning them. G fills the
 * values through partial.b, checks each one against fixed bounds, then checks them against bounds
 * that receive the whole array, and throws IllegalFieldValueException at the first failure. a
 * returns the source's chronology, or ISOChronology.U() when that is null. c reports q70 as the
 * handled type.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.IllegalFieldValueException;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;

public final class LocalDateFieldValidator extends rc0 implements dh5 {

    /**
     * Single shared instance; the class keeps no state of its own.
     */
    public static final LocalDateFieldValidator INSTANCE = new LocalDateFieldValidator();

    @Override
    public final int[] G(LocalDate date, Object source, kq0 chronology) {
        q70 partial = (q70) source;
        // Step 1: for each of the three positions, partial.b receives date.e(index), and its int
        // result is stored.
        int[] values = new int[3];
        for (int index = 0; index < 3; index++) {
            values[index] = partial.b(date.e(index));
        }
        // Step 2 checks each value against field.t() and field.o(). The first value out of range
        // throws, naming the field by y() and reporting the bound it crossed, with the lower bound
        // as the third argument and the upper as the fourth.
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            wh1 field = date.d(index, date.c());
            if (value < field.t()) {
                throw new IllegalFieldValueException(field.y(), Integer.valueOf(value), Integer.valueOf(field.t()), null);
            } else if (value > field.o()) {
                throw new IllegalFieldValueException(field.y(), Integer.valueOf(value), null, Integer.valueOf(field.o()));
            }
        }
        // Step 3 repeats the check using v and r, which receive the full values array, so a bound
        // may depend on the other two values; it runs only after all three values pass step 2.
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            wh1 field = date.d(index, date.c());
            if (value < field.v(date, values)) {
                throw new IllegalFieldValueException(field.y(), Integer.valueOf(value), Integer.valueOf(field.v(date, values)), null);
            } else if (value > field.r(date, values)) {
                throw new IllegalFieldValueException(field.y(), Integer.valueOf(value), null, Integer.valueOf(field.r(date, values)));
            }
        }
        return values;
    }

    @Override
    public final kq0 a(Object source) {
        kq0 chronology = ((q70) source).c();
        AtomicReference cache = lj1.a;
        // A null chronology from the source falls back to ISOChronology.U().
        return chronology == null ? ISOChronology.U() : chronology;
    }

    @Override
    public final Class c() {
        return q70.class;
    }
}
