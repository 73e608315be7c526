/*
 * Date-time field that shows a wrapped field's value modulo a fixed modulus, which is 100 with the
 * first constructor. Rounding and remainder delegate unchanged to the wrapped field. get maps the
 * wrapped value into 0 to modulus-1, and set keeps the wrapped value's block while replacing the
 * position within it.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public final class ModuloYearField extends DateTimeFieldBase {
    public final int modulus;
    public final DurationSpan durationField;
    public final DurationSpan rangeDurationField;

    public ModuloYearField(WrappedField field, DurationSpan rangeDurationField) {
        super(field, DateTimeFieldType.u);
        this.rangeDurationField = rangeDurationField;
        this.durationField = field.getDurationField();
        this.modulus = 100;
    }

    public ModuloYearField(ModuloSpec spec) {
        this(spec, spec.wrappedField.getDurationField(), spec.fieldType);
    }

    @Override
    public long roundFloor(long instant) {
        return wrappedField.roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return wrappedField.roundCeiling(instant);
    }

    @Override
    public long roundHalfFloor(long instant) {
        return wrappedField.roundHalfFloor(instant);
    }

    @Override
    public long roundHalfCeiling(long instant) {
        return wrappedField.roundHalfCeiling(instant);
    }

    @Override
    public long roundHalfEven(long instant) {
        return wrappedField.roundHalfEven(instant);
    }

    @Override
    public long remainder(long instant) {
        return wrappedField.remainder(instant);
    }

    @Override
    public long set(int year, long instant) {
        // Rejects a year outside 0 to modulus-1 before reading the instant.
        ParamSetter.checkValueBounds(this, year, 0, modulus - 1);

        WrappedField field = wrappedField;

        int wrappedFieldValue = field.get(instant);

        int quotient;
        // Uses floor division, so negative values land in the block below. Wrapped 1999 with year
        // 5 gives 1905; wrapped -1 gives quotient -1, so year 5 becomes -95.
        if (wrappedFieldValue >= 0) {
            quotient = wrappedFieldValue / modulus;
        } else {
            quotient = ((wrappedFieldValue + 1) / modulus) - 1;
        }

        int value = quotient * modulus + year;

        return field.set(value, instant);
    }

    @Override
    public int get(long instant) {
        int year = this.wrappedField.get(instant);
        int mod = this.modulus;
        // Negative values count down from modulus-1: with modulus 100, -1 gives 99, -100 gives 0
        // and -101 gives 99.
        if (year >= 0) {
            return year % mod;
        } else {
            return ((year + 1) % mod) + (mod - 1);
        }
    }

    @Override
    public DurationSpan getDurationField() {
        return durationField;
    }

    @Override
    public int getMaximumValue() {
        return modulus - 1;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public DurationSpan getRangeDurationField() {
        return rangeDurationField;
    }

    /**
     * Copies modulus and range duration from the spec; the single-argument constructor passes in
     * the spec's wrapped duration field and field type.
     */
    public ModuloYearField(ModuloSpec spec, DurationSpan durationField, DateTimeFieldType fieldType) {
        super(spec.wrappedField, fieldType);
        this.modulus = spec.modulus;
        this.durationField = durationField;
        this.rangeDurationField = spec.rangeDurationField;
    }
}
