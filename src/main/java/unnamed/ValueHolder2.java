/*
 * Wraps one Source in a final public field that only the constructor sets.
 */
package unnamed;

public final class ValueHolder2 {
    public final Source delegate;

    public ValueHolder2(Source delegate) {
        this.delegate = delegate;
    }
}
