/*
 * An AppException whose only content is the message passed to its superclass.
 */
package unnamed;

public final class MessageException extends AppException {
    public MessageException(String err) {
        super(err);
    }
}
