/*
 * A datetime field that counts whole units and wraps around every range, with values from 0 to
 * rangeSize - 1; the constructor rejects an imprecise range field or a range of fewer than two
 * units.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public class ModuloDateTimeField extends DateTimeFieldBase {
    public final DurationField rangeField;
    public final int rangeSize;

    public ModuloDateTimeField(DateTimeFieldType dateTimeFieldType, DurationField unitField, DurationField durationField) {
        super(dateTimeFieldType, unitField);
        if (!durationField.isPrecise()) {
            ErrorReporter.report("Range duration field must be precise");
            throw null;
        }
        long rangeMillis = durationField.getUnitMillis();
        // With a one-hour unit and a one-day range this gives 24.
        this.rangeSize = (int) (rangeMillis / unitMillis);
        if (this.rangeSize < 2) {
            ErrorReporter.report("The effective range must be at least 2");
            throw null;
        }
        this.rangeField = durationField;
    }

    @Override
    public final long set(int value, long instant) {
        Intrinsics.checkRange(this, value, 0, this.rangeSize - 1);
        // Moves the instant by whole units away from the current value, leaving the remainder
        // within the unit unchanged.
        return ((long) (value - get(instant))) * unitMillis + instant;
    }

    @Override
    public final int get(long instant) {
        if (instant >= 0) {
            return (int) ((instant / unitMillis) % this.rangeSize);
        }
        // Negative instants use instant + 1 so the count floors rather than truncates: with 1000
        // ms units and a size of 60, -1 and -1000 give 59, and -1001 gives 58.
        return (((int) (((instant + 1) / unitMillis) % ((long) this.rangeSize))) + this.rangeSize) - 1;
    }

    @Override
    public final int getMaximumValue() {
        return this.rangeSize - 1;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.rangeField;
    }
}
