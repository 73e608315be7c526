/*
 * An EdgeGroup that prints as "Edge". Its transform maps each PathEdge through the offset into a
 * new list, freezes that list and wraps it in a new EdgeSet, without touching this set's own list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class EdgeSet extends EdgeGroup {
    @Override // unnamed.EdgeGroup
    public final EdgeGroup transform(OffsetTransform offset) {
        GrowableList transformed = ListUtils.newList();
        final List list = this.edges;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            transformed.add(((PathEdge) list.get(i)).applyTransform(offset));
        }
        return new EdgeSet(Objects.requireNonNull(ListUtils.freeze(transformed)));
    }

    @Override // unnamed.EdgeGroup
    public final String toString() {
        return "Edge";
    }

    public EdgeSet(List list) {
        super(list);
    }
}
