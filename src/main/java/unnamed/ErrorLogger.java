package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** What an exhaustive choice does when a value matches none of its branches. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /** A value that no branch names (a newer enum constant): fails as Kotlin's exhaustive when does. */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A state that must not occur (Kotlin's error(message)): fails with an IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
