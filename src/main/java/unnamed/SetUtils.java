package unnamed;

import java.util.Set;

/** Sets as Kotlin's setOf makes them. */
public final class SetUtils {

    /** The elements in their order, without repeats. */
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
