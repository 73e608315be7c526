/*
 * IllegalArgumentException subtype whose constructors pass the message, and the optional cause,
 * straight to the superclass.
 */
package unnamed;

public class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String message) {
        super(message);
    }
    public InvalidArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
