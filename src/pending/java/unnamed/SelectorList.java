/*
 * Builds a PredicateList over the given type constructors whose matcher is a kind-3
 * SelectorMatcher around selector, and keeps selector itself as well.
 */
package unnamed;

import java.util.List;

public final class SelectorList extends PredicateList {
    public final TypeConstructor selector;

    public SelectorList( List<? extends TypeConstructor> list,  TypeConstructor selector) {
        super(list, new SelectorMatcher(selector, 3));
        this.selector = selector;
    }
}
