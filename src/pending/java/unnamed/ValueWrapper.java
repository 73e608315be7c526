/*
 * Abstract holder of one value whose equality, hash and text come from getValue, with subclasses
 * building a node from it.
 */
package unnamed;

public abstract class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object obj) {
        this.value = obj;
    }

    public abstract NodeType buildNode(NodeScope scope);

    public Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2 = null;
        if (this == obj) {
            return true;
        }
        ValueWrapper other = obj instanceof ValueWrapper ? (ValueWrapper) obj : null;
        // Only the values are compared, so two different subclasses wrapping equal values are
        // equal.
        if (other == null || !lj4.n(getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = getValue();
        // A null value hashes to 0, matching equals, which treats two null values as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        Object value = getValue();
        return String.valueOf(value);
    }
}
