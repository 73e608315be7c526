package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers of the Kotlin runtime under the shortened name the code calls (Intrinsics): only
 * the members the built callers use, each passed to the library.
 */
public final class vq3 {

    private vq3() {
    }

    /** Kotlin's == on two values (Intrinsics.areEqual). */
    public static boolean l(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's compare of two ints (Intrinsics.compare). */
    public static int p(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
