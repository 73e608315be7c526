package unnamed;

/**
 * A failure of the backend's data service that carries its own fixed text as info
 * (AuthenticationUnavailable, RowLimitReached); the sync only logs the authentication one.
 */
public abstract class DataException extends Exception {
    public DataException(String message) {
        super(message);
    }

    public abstract String getInfo();
}
