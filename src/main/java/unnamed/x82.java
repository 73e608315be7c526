package unnamed;

import java.util.List;

/** The empty list that generated constructors take as a default (Kotlin's emptyList()). */
public final class x82 {
    public static final List m = kotlin.collections.CollectionsKt.emptyList();
}
