package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's == under the name RecurringOccurrenceDto's equals calls, passed to the library. */
public final class CoreUtils {

    private CoreUtils() {
    }

    /** Kotlin's == on two values (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
