package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the shortened name that the code reads it by: f6a.a is Unit.INSTANCE (the
 * value that a finished suspend step or a function of no result returns).
 */
public final class f6a {

    public static final Unit a = Unit.INSTANCE;

    private f6a() {
    }
}
