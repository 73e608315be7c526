/*
 * Wraps a short and treats its 16 bits as an unsigned value from 0 to 65535 when ordering and
 * printing.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override
    public final int compareTo(Object obj) {
        short other = ((UnsignedShort) obj).value;
        // Masking makes (short) -1 compare as 65535, which sorts above 1.
        return Comparison.compare(this.value & 65535, other & 65535);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedShort) {
            short s = ((UnsignedShort) obj).value;
            if (this.value == s) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw short, matching equals, which also compares raw bits.
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints the unsigned form, so (short) -1 shows as "65535".
        return String.valueOf(this.value & 65535);
    }
}
