package unnamed;

/**
 * Raises a failed requirement: an IllegalArgumentException with the message.
 */
public final class Failures {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
