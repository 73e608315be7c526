/*
 * Immutable value holding one dark-theme flag. Equality, hashing and the text form all come from
 * that single boolean, so two instances with the same flag are interchangeable as map keys or in
 * state comparisons.
 */
package unnamed;

public final class DarkThemeState {
    public final boolean isDarkTheme;

    public DarkThemeState(boolean isDarkTheme) {
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DarkThemeState)) {
            return false;
        }
        DarkThemeState darkThemeState = (DarkThemeState) other;
        return this.isDarkTheme == darkThemeState.isDarkTheme;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives different hashes for true and false, which stays consistent with
        // equals comparing only the flag.
        return Boolean.hashCode(this.isDarkTheme);
    }

    @Override
    public final String toString() {
        return "DarkTheme(isDarkTheme=" + this.isDarkTheme + ")";
    }
}
