/*
 * Checked exception signalling that authentication is required. Every instance equals every other
 * and has the same fixed hash code and text, so the shared AUTH_REQUIRED constant matches any
 * instance through equals.
 */
package unnamed;

public final class AuthRequiredException extends Exception {
    public static final AuthRequiredException AUTH_REQUIRED = new AuthRequiredException("User must be authenticated with Acme Sync.", null);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthRequiredException)) return false;
        // Message and cause are ignored, so any two instances compare equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return 102455509;
    }

    @Override
    public final String toString() {
        return "AuthRequired";
    }

    public AuthRequiredException(String str, Throwable th) {
        super(str, th);
    }
}
