/*
 * Immutable holder that pairs an element key value with its owner and an integer position.
 */
package unnamed;

public final class KeyedValueHolder {
    public final Object value;
    public final Owner owner;
    public final int position;

    public KeyedValueHolder(ElementKey value, Owner owner, int position) {
        this.value = value;
        this.owner = owner;
        this.position = position;
    }
}
