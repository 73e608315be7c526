/*
 * Number that keeps only its text and parses it again on each conversion call. Equality and
 * hashing compare the raw strings, so "1.0" and "1" are unequal even though both convert to the
 * same values.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object instanceof StringNumber) {
            String other = ((StringNumber) object).value;
            return (value == other) || value.equals(other);
        }

        return false;
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                // Text that fits a long but not an int keeps only its low 32 bits, so "4294967297"
                // (2^32 + 1) gives 1.
                return (int)Long.parseLong(value);
            } catch (NumberFormatException e2) {
                // BigDecimal accepts forms that the integer parsers reject and drops any fraction,
                // so "3.7" gives 3 and "1e3" gives 1000. Text that is not a number still throws
                // NumberFormatException.
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // This fallback lets fractional or exponent text convert, for example "2.5" gives 2.
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
