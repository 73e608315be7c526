package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality test (Intrinsics.areEqual, what == compiles to) under the name that the
 * generated equals methods call; only the members the callers use, each passed to the library.
 */
public final class Equality {

    private Equality() {
    }

    /** Kotlin's == on two values. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's == on two values. */
    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
