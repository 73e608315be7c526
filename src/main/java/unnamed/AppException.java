package unnamed;

/** An error of the app with its message, as MessageException is one. */
public abstract class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }
}
