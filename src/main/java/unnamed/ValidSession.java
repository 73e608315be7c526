/*
 * Immutable session value with id, email, a loading flag and an optional error message, extending
 * SetupState; copy$default derives a new one that keeps id and email. The constructor takes
 * errorMessage before loading, while the fields and toString list loading first.
 */
package unnamed;

public final class ValidSession extends SetupState {
    public final String id;
    public final String email;
    public final boolean loading;
    public final String errorMessage;

    public ValidSession(String id, String email, String errorMessage, boolean loading) {
        this.id = id;
        this.email = email;
        this.loading = loading;
        this.errorMessage = errorMessage;
    }

    /**
     * loading always comes from the argument. Bit 8 of mask keeps the old errorMessage; otherwise
     * the argument replaces it, null included. For example, copy$default(s, true, null, 8) yields
     * s with loading set to true.
     */
    public static ValidSession copy$default(ValidSession validSession, boolean loading, String errorMessage, int mask) {
        if((mask & 8) != 0) {
            errorMessage = validSession.errorMessage;
        }
        return new ValidSession(validSession.id, validSession.email, errorMessage, loading);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ValidSession)) {
            return false;
        }
        if(!ValueChecks.areEqual(this.id, ((ValidSession)other).id)) {
            return false;
        }
        if(!ValueChecks.areEqual(this.email, ((ValidSession)other).email)) {
            return false;
        }
        if(this.loading != ((ValidSession)other).loading) {
            return false;
        }
        return ValueChecks.areEqual(this.errorMessage, ((ValidSession)other).errorMessage);
    }

    @Override
    public int hashCode() {
        // id and email are dereferenced here, so both must be non-null; a null errorMessage hashes
        // as 0.
        int idHash = this.id.hashCode();
        int result = (idHash * 0x1F + this.email.hashCode()) * 0x1F + Boolean.hashCode(this.loading);
        return result * 0x1F + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "ValidSession(id=" + this.id + ", email=" + this.email + ", loading=" + this.loading + ", errorMessage=" + this.errorMessage + ')';
    }
}
