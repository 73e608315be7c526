/*
 * MessageParseException subclass that always carries a fixed invalid-wire-type message.
 */
package unnamed;

public final class BadWireTypeException extends MessageParseException {
   public BadWireTypeException() {
      super("Protocol message tag had invalid wire type.");
   }
}
