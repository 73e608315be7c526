package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/**
 * The failures that the code raises through one helper (Kotlin's error(), require(), first() and
 * exhaustive when, and a serializer's unknown field): each throws the library's exception.
 */
public final class Errors {

    private Errors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** An exhaustive when that met a value no branch names. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message, String detail) {
        throw new IllegalStateException(message + detail);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
