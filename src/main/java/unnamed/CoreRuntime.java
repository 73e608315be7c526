package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's runtime equality step under the name that generated equals methods call. */
public final class CoreRuntime {

    /** Both null, or equal (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
