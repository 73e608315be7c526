/*
 * Three argument styles, each fixed to two flags: whether arguments are parenthesized, and whether
 * they always are.
 */
package unnamed;

public enum ArgumentsStyle {
    NO_ARGUMENTS(3),
    UNLESS_EMPTY(2),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean parenthesized;
    public final boolean alwaysParenthesized;

    ArgumentsStyle(int flags) {
        // Only bit 0 of flags is read, so 3 gives unparenthesized and 2 gives parenthesized.
        this((flags & 1) == 0, false);
    }

    ArgumentsStyle(final boolean parenthesized, final boolean alwaysParenthesized) {
        this.parenthesized = parenthesized;
        this.alwaysParenthesized = alwaysParenthesized;
    }

}
