/*
 * Mutable holder that adds a single long value to ValueHolderBase.
 */
package unnamed;

public final class LongValueHolder extends ValueHolderBase {
    public long value;
}
