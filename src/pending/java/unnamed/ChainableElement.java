package unnamed;

public interface ChainableElement {
    boolean all(zu2 predicate);

    Object foldIn(Object initial, dv2 operation);

    // Chaining with the empty element leaves this element unchanged.
    default ChainableElement then(ChainableElement other) {
        // Only the right side is checked, so an empty receiver still yields a combined element.
        return other == FillModifier.empty ? this : new PredicateAnd(this, other);
    }
}
