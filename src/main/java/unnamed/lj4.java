package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers of the Kotlin runtime under the shortened name the code calls (Intrinsics and
 * comparisons, merged into one class): only the members the built callers use, each passed to the
 * library.
 */
public final class lj4 {

    private lj4() {
    }

    /** Kotlin's == on two values (Intrinsics.areEqual). */
    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set: fails as Kotlin's does. */
    public static void M(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's compareValues of two comparable values. */
    public static int r(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Kotlin's compare of two longs (Intrinsics.compare). */
    public static int s(long first, long second) {
        return Intrinsics.compare(first, second);
    }
}
