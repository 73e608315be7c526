/*
 * Exception with a fixed message saying authentication is temporarily unavailable; the same text
 * is stored in info and returned by getInfo. Equality, hashing and toString use info alone, so any
 * two instances are equal and share one hash code.
 */
package unnamed;

public final class AuthenticationUnavailable
extends DataException {

    public final String info;

    public AuthenticationUnavailable() {
        super("Authentication is temporarily unavailable.");
        this.info = "Authentication is temporarily unavailable.";
    }

    @Override
    public final String getInfo() {
        return this.info;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuthenticationUnavailable)) {
            return false;
        }
        AuthenticationUnavailable authenticationUnavailable = (AuthenticationUnavailable)object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.info, authenticationUnavailable.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String text = this.info;
        int hash = text == null ? 0 : text.hashCode();
        return hash;
    }

    public final String toString() {
        return "AuthenticationUnavailable(info=" + this.info + ")";
    }
}
