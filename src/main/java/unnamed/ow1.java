package unnamed;

/**
 * Compose's Dp steps on the unboxed value under the shortened name the code calls: only the
 * members the built callers use, as the Dp stand-in does them.
 */
public final class ow1 {

    private ow1() {
    }

    /** Two Dp values are equal when their floats compare equal. */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** A Dp value's text: the value and ".dp". */
    public static String c(float value) {
        return value + ".dp";
    }
}
