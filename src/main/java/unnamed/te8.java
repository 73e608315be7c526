package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the shortened name that the code reads it by: te8.a is Unit.INSTANCE (the
 * value that a finished suspend step or a function of no result returns).
 */
public final class te8 {

    public static final Unit a = Unit.INSTANCE;

    private te8() {
    }
}
