package unnamed;

/** A failure with its message, as ConnectionFailure is one; its callers call no other member of it. */
public abstract class BaseFailure {

    public final String message;

    public BaseFailure(String message) {
        this.message = message;
    }
}
