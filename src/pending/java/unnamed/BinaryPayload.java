/*
 * Abstract payload whose subclasses provide their content as a byte array.
 */
package unnamed;

public abstract class BinaryPayload extends PayloadBase {
    public abstract byte[] toBytes();
}
