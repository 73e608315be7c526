/*
 * Float helpers for angles and for offsets packed into a long by OffsetFactory.
 */
package unnamed;

public abstract class PolarMathKt {
    public static final long ZERO_OFFSET = OffsetFactory.offset(0.0f, 0.0f);
    public static final float PI = 3.1415927f;
    public static final float TAU = 6.2831855f;

    /**
     * Adds TAU before the modulo so the angle lands in [0, TAU): (0, -1) gives atan2 = -PI/2,
     * which becomes 3PI/2.
     */
    public static final float angleOf(float f, float f2) {
        return (((float) Math.atan2(f2, f)) + TAU) % TAU;
    }

    public static final float lerp(float start, float other, float fraction) {
        float remaining = 1.0f - fraction;
        return (other * fraction) + (start * remaining);
    }

    /**
     * Example: (-1, 3) gives -1 % 3 = -1, plus 3 is 2, and 2 % 3 = 2.
     */
    public static final float positiveModulo(float f, float f2) {
        return ((f % f2) + f2) % f2;
    }

    public static long rotateOffset(float f, float f2) {
        return OffsetMath.plus(OffsetMath.times(f, OffsetFactory.offset((float) Math.cos(f2), (float) Math.sin(f2))), ZERO_OFFSET);
    }

    /**
     * Scales (f, f2) to unit length; a zero vector goes to ErrorHelpers instead of being divided
     * by zero.
     */
    public static final long fromVector(float f, float f2) {
        float distance = (float) Math.sqrt((f2 * f2) + (f * f));
        if (distance > 0.0f) {
            return OffsetFactory.offset(f / distance, f2 / distance);
        }
        ErrorHelpers.throwIllegalArgument("Required distance greater than zero");
        return 0L;
    }
}
