/*
 * Identifies a vertical anchor by id, index and layout reference; two anchors are equal only when
 * all three match, and the hash mixes all three.
 */
package unnamed;

public final class VerticalAnchor {

    public final Object id;

    public final int index;

    public final LayoutReference reference;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalAnchor)) {
            return false;
        }
        VerticalAnchor verticalAnchor = (VerticalAnchor) other;
        // Both id and reference must be non-null, since equals and hashCode call methods on them.
        if (this.id.equals(verticalAnchor.id) && this.index == verticalAnchor.index && this.reference.equals(verticalAnchor.reference)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the reference's hash to HashCombiner.combine applied to the index, the id's hash
        // times 31, and 31.
        return this.reference.hashCode() + HashCombiner.combine(this.index, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "VerticalAnchor(id=" + this.id + ", index=" + this.index + ", reference=" + this.reference + ')';
    }

    public VerticalAnchor(Object id, int index, LayoutReference reference) {
        this.id = id;
        this.index = index;
        this.reference = reference;
    }
}
