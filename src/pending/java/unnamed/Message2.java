/*
 * Event that wraps one MessageContent; two instances are equal, and hash alike, when their
 * messages are equal.
 */
package unnamed;

public final class Message2 extends Event{
    public final MessageContent message;

    public Message2(MessageContent message) {
        this.message = message;
    } 

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            // Any object that is not a Message2, including null, is unequal.
            return other instanceof Message2 ? this.message.equals(((Message2)other).message) : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Message(message=" + this.message + ")";
    }
}
