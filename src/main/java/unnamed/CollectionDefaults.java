package unnamed;

import java.util.Set;

/** The empty set that generated constructors take as a default (Kotlin's emptySet()). */
public final class CollectionDefaults {
    public static final Set EMPTY = kotlin.collections.SetsKt.emptySet();
}
