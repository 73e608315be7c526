package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name that the code reads it by: UnitResult.INSTANCE is Unit.INSTANCE
 * (the value that a finished suspend step or a function of no result returns).
 */
public final class UnitResult {

    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
