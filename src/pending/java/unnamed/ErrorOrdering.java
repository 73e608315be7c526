/*
 * compareTo compares ERROR with itself, so it returns 0 for any argument.
 */
package unnamed;

public final class ErrorOrdering implements Comparable {
    @Override
    public final int compareTo(Object other) {
        return ErrorSeverity.ERROR.compareTo(ErrorSeverity.ERROR);
    }
}
