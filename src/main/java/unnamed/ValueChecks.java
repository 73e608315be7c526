package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality test (Intrinsics.areEqual, what == compiles to) under the name that some
 * generated equals methods call; only the member the callers use, passed to the library.
 */
public final class ValueChecks {

    private ValueChecks() {
    }

    /** Kotlin's == on two values. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
