/*
 * Wraps a single packed long as a value object: equals, hashCode and toString all depend only on
 * that long, and the static helpers a and b do the same comparison and formatting on raw longs.
 */
package unnamed;

public final class TransformOrigin {
    public final long packedValue;

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    public static final boolean a(long j, long j2) {
        return j == j2;
    }

    public static String b(long j) {
        return "TransformOrigin(packedValue=" + j + ')';
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    /**
     * Long.hashCode folds the two 32-bit halves together, so equal packed values always give equal
     * hashes, as equals requires.
     */
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return b(this.packedValue);
    }
}
