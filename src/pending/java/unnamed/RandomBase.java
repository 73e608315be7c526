/*
 * Base random generator built on two primitives, nextBits and nextInt32, from which bounded ints
 * and longs are derived. Power-of-two ranges use a bit shortcut, and other ranges use rejection
 * sampling. Invalid ranges are reported through ErrorLogger and answered with 0. A static
 * initializer picks an Implementation by Sdk.apiLevel.
 */
package unnamed;

public abstract class RandomBase {
    public static final DefaultRandom Default = new DefaultRandom();
    public static final Implementation implStorage;

    static {
        final Integer apiLevel = Sdk.apiLevel;
        Implementation implementation;
        // Below API level 34, Implementation2 is used; a null level, or 34 and above, selects
        // Implementation3.
        if (apiLevel != null && apiLevel.intValue() < 34) {
            implementation = new Implementation2();
        }
        else {
            implementation = new Implementation3();
        }
        implStorage = implementation;
    }

    public RandomBase() {}

    public RandomBase(final int flags) {}

    public abstract int nextBits(final int bitCount);

    public int nextIntBounded(final int bound) {
        return this.nextIntUntil(bound);
    }

    public int nextIntUntil(final int bound) {
        if (bound > 0) {
            if (bound <= 0 && bound != Integer.MIN_VALUE) {
                int value;
                do {
                    value = this.nextInt32();
                } while (value < 0 || value >= bound);
                return value;
            }
            // -bound & bound keeps only the lowest set bit, so it equals bound only for powers of
            // two; bound 8 has 28 leading zeros, giving nextBits(3) and a value in 0..7.
            if ((-bound & bound) == bound) {
                return this.nextBits(31 - Integer.numberOfLeadingZeros(bound));
            }
            int raw;
            int result;
            int check;
            do {
                raw = this.nextInt32();
                final int shifted = raw >>> 1;
                final int remainder = shifted % bound;
                final int base = shifted - remainder;
                result = remainder;
                // check wraps negative when the block of bound values starting at base runs past
                // Integer.MAX_VALUE, and such draws are retried; with bound 3, shifted 2147483646
                // gives check 2147483648, which wraps.
                check = bound - 1 + base;
            } while (check < 0);
            return result;
        }
        ErrorLogger.reportIllegalArgument(MathUtils.rangeErrorMessage(0, bound));
        return 0;
    }

    public abstract int nextInt32();

    public long nextLongRaw() {
        return ((long) this.nextInt32() << 32) + this.nextInt32();
    }

    public long nextLongUntil(final long from, final long until) {
        if (until > from) {
            final long range = until - from;
            long value;
            if (range > 0L) {
                long offset;
                // For a power-of-two range, the offset is built from bits. Ranges below 2^32 use
                // nextBits on the low word, and 2^32 itself uses one whole unsigned int. Larger
                // ranges take nextBits on the high word plus a full low word; for example, range
                // 2^33 takes one high bit, giving 0..2^33-1.
                if ((-range & range) == range) {
                    final int lowBits = (int) range;
                    final int highBits = (int) (range >>> 32);
                    if (lowBits != 0) {
                        offset = (this.nextBits(31 - Integer.numberOfLeadingZeros(lowBits)) & 0xFFFFFFFFL);
                    }
                    else if (highBits != 1) {
                        offset = ((long) this.nextBits(31 - Integer.numberOfLeadingZeros(highBits)) << 32) + (this.nextInt32() & 0xFFFFFFFFL);
                    }
                    else {
                        offset = (this.nextInt32() & 0xFFFFFFFFL);
                    }
                }
                else {
                    long result;
                    long remainder;
                    long check;
                    do {
                        final long raw = this.nextLongRaw();
                        final long shifted = raw >>> 1;
                        remainder = shifted % range;
                        final long base = shifted - remainder;
                        result = remainder;
                        check = range - 1L + base;
                    } while (check < 0L);
                    offset = result;
                }
                value = from + offset;
            }
            else {
                // Here until - from overflowed, so the span exceeds Long.MAX_VALUE, and raw longs
                // are drawn until one lies in [from, until).
                long candidate;
                do {
                    candidate = this.nextLongRaw();
                } while (from > candidate || candidate >= until);
                value = candidate;
            }
            return value;
        }
        ErrorLogger.reportIllegalArgument(MathUtils.rangeErrorMessage(from, until));
        return 0L;
    }
}
