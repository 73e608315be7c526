/*
 * MemberLookup with nothing to find, shared through the EMPTY singleton: single-item searches
 * return null, findAll returns bv2.v, and the three set accessors return iv2.v.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class EmptyLookup implements MemberLookup {
    public static final EmptyLookup EMPTY = new EmptyLookup();

    @Override
    public final Set keySet() {
        return iv2.v;
    }

    @Override
    public final IndexedMember findItem(NodeName name) {
        // The name is still null-checked, so a null argument throws NullPointerException even
        // though its value is otherwise ignored.
        name.getClass();
        return null;
    }
    @Override
    public final Collection findAll(NodeName name) {
        name.getClass();
        return bv2.v;
    }
    @Override
    public final ReflectedField findOne(NodeName name) {
        name.getClass();
        return null;
    }

    @Override
    public final Set getChildren() {
        return iv2.v;
    }

    @Override
    public final Set getNames() {
        return iv2.v;
    }
}
