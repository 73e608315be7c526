package unnamed;

/** Equality as generated equals methods compare their fields (Kotlin's Intrinsics.areEqual). */
public final class Objects2 {

    /** True when both are null or first equals second. */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The same comparison under the name that the other generated equals methods call. */
    public static boolean areEqual(Object first, Object second) {
        return equal(first, second);
    }
}
